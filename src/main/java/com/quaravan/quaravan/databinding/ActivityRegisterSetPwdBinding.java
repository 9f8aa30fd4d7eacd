/*
 * Keeps typed references to the views of R.layout.activity_register_set_pwd: a password row with a
 * visibility toggle, confirm and skip texts, and a loading overlay. inflate builds the layout and
 * passes its root to bind. bind resolves the nine views in order and throws on the first missing
 * one. Its first six lookups use the same IDs as the login password binding, under different field
 * names.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.ClearEditText;

/**
 * Binding for R.layout.activity_register_set_pwd: the password of a new account, or skip.
 */
public final class ActivityRegisterSetPwdBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * ibBack, llPwd and cbShowPwd are found under R.id.ivBack, layoutPwd and civPwdVisibility.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final CheckedTextView cbShowPwd;

  /**
   * Found under R.id.tvConfirm, not an ID named after the field.
   */
  @NonNull
  public final TextView tvNext;

  /**
   * Found under R.id.tvSkip.
   */
  @NonNull
  public final TextView tvPass;

  /**
   * Created by passing the R.id.layoutLoading view to IncludeLoadingBinding.bind.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  public ActivityRegisterSetPwdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ibBack, @NonNull TextView tvTip, @NonNull LinearLayout llPwd, @NonNull ClearEditText etPwd, @NonNull CheckedTextView cbShowPwd, @NonNull TextView tvNext, @NonNull TextView tvPass, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ibBack = ibBack;
    this.tvTip = tvTip;
    this.llPwd = llPwd;
    this.etPwd = etPwd;
    this.cbShowPwd = cbShowPwd;
    this.tvNext = tvNext;
    this.tvPass = tvPass;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches the view instead, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityRegisterSetPwdBinding bind(@NonNull View root) {
    int id;
    // The order of lookups decides which ID is reported: if both tvConfirm and tvSkip are missing,
    // the break happens at tvConfirm, so only that ID is named.
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ibBack = ViewBindings.findChildViewById(root, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(root, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.layoutPwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(root, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(root, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.civPwdVisibility;
      CheckedTextView cbShowPwd = ViewBindings.findChildViewById(root, id);
      if (cbShowPwd == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvNext = ViewBindings.findChildViewById(root, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvPass = ViewBindings.findChildViewById(root, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // Reached only when every lookup succeeds; root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityRegisterSetPwdBinding((FrameLayout) root, layoutContent, ibBack, tvTip, llPwd, etPwd, cbShowPwd, tvNext, tvPass, loadingLayout);
    }
    // id still holds the failed lookup's ID; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
