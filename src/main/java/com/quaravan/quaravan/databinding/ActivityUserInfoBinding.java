/*
 * Gives the account page code typed access to its title bar, back image, the phone, email,
 * password and delete-account rows with their texts, a logout text and an included loading layout.
 * The root is a FrameLayout, so the layout's top element must be one. bind finds eleven views in a
 * fixed order, wraps the included one in its own IncludeLoadingBinding, and throws naming the
 * first absent ID.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_user_info: the account page.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout clPhone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout clEmail;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout clChangePwd;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final LinearLayout clDeleteAccount;

  @NonNull
  public final TextView tvLogout;

  /**
   * A nested binding rather than a view; bind fills it from the view found under layoutLoading,
   * and the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  /**
   * Public and unchecked; bind is the path that verifies each view before building an instance.
   */
  public ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout titleBar, @NonNull ImageView ivBack, @NonNull LinearLayout clPhone, @NonNull TextView phoneText, @NonNull LinearLayout clEmail, @NonNull TextView emailText, @NonNull LinearLayout clChangePwd, @NonNull TextView passwordText, @NonNull LinearLayout clDeleteAccount, @NonNull TextView tvLogout, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.clPhone = clPhone;
    this.phoneText = phoneText;
    this.clEmail = clEmail;
    this.emailText = emailText;
    this.clChangePwd = clChangePwd;
    this.passwordText = passwordText;
    this.clDeleteAccount = clDeleteAccount;
    this.tvLogout = tvLogout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind casts to
    // FrameLayout; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      // Field names differ from the IDs for the rows: clPhone from layoutPhone, phoneText from
      // tvPhone, clEmail from layoutEmail, emailText from tvEmail, clChangePwd from layoutPwd,
      // passwordText from tvPwd and clDeleteAccount from layoutDelete.
      id = R.id.layoutPhone;
      LinearLayout clPhone = ViewBindings.findChildViewById(root, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phoneText = ViewBindings.findChildViewById(root, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout clEmail = ViewBindings.findChildViewById(root, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailText = ViewBindings.findChildViewById(root, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.layoutPwd;
      LinearLayout clChangePwd = ViewBindings.findChildViewById(root, id);
      if (clChangePwd == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView passwordText = ViewBindings.findChildViewById(root, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout clDeleteAccount = ViewBindings.findChildViewById(root, id);
      if (clDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(root, id);
      if (tvLogout == null) {
        break missingId;
      }

      // This lookup checks only that the included layout's root exists; its inner views are left
      // to IncludeLoadingBinding.bind.
      id = R.id.layoutLoading;
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // Runs only after the included root was found, so IncludeLoadingBinding.bind never gets null
      // from this method.
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // The cast needs the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityUserInfoBinding((FrameLayout) root, titleBar, ivBack, clPhone, phoneText, clEmail, emailText, clChangePwd, passwordText, clDeleteAccount, tvLogout, loadingLayout);
    }
    // id still holds the ID of the lookup that broke out, so the message names the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
