/*
 * Keeps typed references to the views of R.layout.activity_login_pwd so a screen needs no lookups
 * of its own. Callers either use inflate, which builds the layout and hands its root to bind, or
 * call bind on a root they already hold. bind searches for each required view in a fixed order,
 * then either builds the instance or throws with the first ID it could not find. Every field is
 * final and set once by the constructor.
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
 * Binding for R.layout.activity_login_pwd: the password step of a known account.
 */
public final class ActivityLoginPwdBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * backBtn, protocolWarn, loginPwdContent, cbVisible and loginBtn are found under R.id.ivBack,
   * tvTip, layoutPwd, civPwdVisibility and tvLogin, so search by ID, not by field name, when
   * editing the layout.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView protocolWarn;

  @NonNull
  public final LinearLayout loginPwdContent;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final CheckedTextView cbVisible;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView forgetPwd;

  /**
   * Built by passing the view with R.id.layoutLoading to IncludeLoadingBinding.bind, so it is held
   * as a nested binding rather than a bare View.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  public ActivityLoginPwdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView backBtn, @NonNull TextView protocolWarn, @NonNull LinearLayout loginPwdContent, @NonNull ClearEditText etPwd, @NonNull CheckedTextView cbVisible, @NonNull TextView loginBtn, @NonNull TextView forgetPwd, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.backBtn = backBtn;
    this.protocolWarn = protocolWarn;
    this.loginPwdContent = loginPwdContent;
    this.etPwd = etPwd;
    this.cbVisible = cbVisible;
    this.loginBtn = loginBtn;
    this.forgetPwd = forgetPwd;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params; attachToRoot stays
    // false and the view is added below instead. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View root) {
    // id always holds the ID of the lookup just tried, so after a break it names the missing view.
    // For example, if R.id.tvTip is absent, layoutContent and ivBack are found, id is left at
    // tvTip, and the message ends with tvTip's resource name.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backBtn = ViewBindings.findChildViewById(root, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView protocolWarn = ViewBindings.findChildViewById(root, id);
      if (protocolWarn == null) {
        break missingId;
      }

      id = R.id.layoutPwd;
      LinearLayout loginPwdContent = ViewBindings.findChildViewById(root, id);
      if (loginPwdContent == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(root, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.civPwdVisibility;
      CheckedTextView cbVisible = ViewBindings.findChildViewById(root, id);
      if (cbVisible == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView loginBtn = ViewBindings.findChildViewById(root, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView forgetPwd = ViewBindings.findChildViewById(root, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // Reached only when all nine lookups succeed; root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ActivityLoginPwdBinding((FrameLayout) root, layoutContent, backBtn, protocolWarn, loginPwdContent, etPwd, cbVisible, loginBtn, forgetPwd, loadingLayout);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the error names
    // the view as the layout does.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
