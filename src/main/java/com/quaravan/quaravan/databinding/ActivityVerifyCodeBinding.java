/*
 * Gives the verification-code screen typed access to its content column, back image, tip text, the
 * code EditText, four code TextViews, the resend text and an included loading layout. Callers use
 * inflate, which creates the tree and delegates to bind, or call bind on an existing tree. bind
 * looks up ten views in a fixed order, wraps the included one in IncludeLoadingBinding, and throws
 * with the name of the first ID not found.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_verify_code: a hidden code input mirrored into four boxes.
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTips;

  /**
   * The only EditText among the bound views; tvCode1 to tvCode4 are plain TextViews.
   */
  @NonNull
  public final EditText etCode;

  /**
   * The four code views are separate fields rather than an array, so code that handles them
   * together has to name each one.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  /**
   * Public and unchecked; only bind confirms that each view exists before constructing.
   */
  public ActivityVerifyCodeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ivBack, @NonNull TextView tvTips, @NonNull EditText etCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvResend, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivBack = ivBack;
    this.tvTips = tvTips;
    this.etCode = etCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvResend = tvResend;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's FrameLayout root for bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      // Two field names differ from their IDs: tvTips comes from R.id.tvTip and tvResend from
      // R.id.tvSendAgain.
      id = R.id.tvTip;
      TextView tvTips = ViewBindings.findChildViewById(root, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(root, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvCode1;
      TextView tvCode1 = ViewBindings.findChildViewById(root, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = ViewBindings.findChildViewById(root, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = ViewBindings.findChildViewById(root, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = ViewBindings.findChildViewById(root, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvSendAgain;
      TextView tvResend = ViewBindings.findChildViewById(root, id);
      if (tvResend == null) {
        break missingId;
      }

      // Checks only that the included layout's root exists; its inner views are resolved by
      // IncludeLoadingBinding.bind.
      id = R.id.layoutLoading;
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // Runs only after the included root was found, so this call never gets null from here.
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // The cast needs the layout's top element to be a FrameLayout, or ClassCastException is
      // thrown.
      return new ActivityVerifyCodeBinding((FrameLayout) root, layoutContent, ivBack, tvTips, etCode, tvCode1, tvCode2, tvCode3, tvCode4, tvResend, loadingLayout);
    }
    // Reached only through a break, with id naming the first view not found; its full resource
    // name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
