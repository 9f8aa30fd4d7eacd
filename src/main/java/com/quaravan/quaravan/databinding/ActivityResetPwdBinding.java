/*
 * Binds the views of R.layout.activity_reset_pwd: two password rows, each with its own edit field
 * and visibility toggle, a reset text and a loading overlay. inflate builds the layout and passes
 * the root to bind, which resolves ten views in a fixed order and throws naming the first missing
 * ID. Each row's field and toggle are separate objects, so toggling one leaves the other as it was
 * unless calling code links them.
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
 * Binding for R.layout.activity_reset_pwd: the new password, typed twice.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * ibBack, llPwd and cbShowPwd are found under R.id.ivBack, layoutPwd and civPwdVisibility, the
   * same IDs the login and register bindings use.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final CheckedTextView cbShowPwd;

  /**
   * llConfirmPwd and cbShowConfirmPwd are found under R.id.layoutConfirmPwd and
   * civConfirmPwdVisibility.
   */
  @NonNull
  public final LinearLayout llConfirmPwd;

  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final CheckedTextView cbShowConfirmPwd;

  @NonNull
  public final TextView tvReset;

  /**
   * Created from the R.id.layoutLoading view through IncludeLoadingBinding.bind.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  public ActivityResetPwdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ibBack, @NonNull LinearLayout llPwd, @NonNull ClearEditText etPwd, @NonNull CheckedTextView cbShowPwd, @NonNull LinearLayout llConfirmPwd, @NonNull ClearEditText etConfirmPwd, @NonNull CheckedTextView cbShowConfirmPwd, @NonNull TextView tvReset, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ibBack = ibBack;
    this.llPwd = llPwd;
    this.etPwd = etPwd;
    this.cbShowPwd = cbShowPwd;
    this.llConfirmPwd = llConfirmPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.cbShowConfirmPwd = cbShowConfirmPwd;
    this.tvReset = tvReset;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View root) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the missing view's ID. If
    // etConfirmPwd is absent, the first six lookups pass and the message names R.id.etConfirmPwd.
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

      id = R.id.layoutConfirmPwd;
      LinearLayout llConfirmPwd = ViewBindings.findChildViewById(root, id);
      if (llConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etConfirmPwd;
      ClearEditText etConfirmPwd = ViewBindings.findChildViewById(root, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.civConfirmPwdVisibility;
      CheckedTextView cbShowConfirmPwd = ViewBindings.findChildViewById(root, id);
      if (cbShowConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(root, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // Reached only when all ten lookups succeed; root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityResetPwdBinding((FrameLayout) root, layoutContent, ibBack, llPwd, etPwd, cbShowPwd, llConfirmPwd, etConfirmPwd, cbShowConfirmPwd, tvReset, loadingLayout);
    }
    // getResourceName turns the numeric ID into a package:type/entry string so the error names the
    // view readably.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
