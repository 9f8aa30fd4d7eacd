/*
 * Holds typed references for the login screen's views. inflate builds the hierarchy, detached
 * unless asked to attach, and bind then resolves eighteen views by ID in field order. The view at
 * R.id.layoutLoading is wrapped in IncludeLoadingBinding, and everything is passed with the root
 * to the public constructor. The email input, phone input, password and code mode switches, and
 * agreement check are all required, so the layout must include each of them. Many field names
 * differ from their IDs.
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
 * Binding for R.layout.activity_login: code or password login by phone (with country code) or email.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout countryCodePicker;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Filled from R.id.ivCountryCodeIcon.
   */
  @NonNull
  public final ImageView useOtherAreaCode;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Filled from R.id.tvSendCode, the same ID the password-reset binding uses for its submitButton.
   */
  @NonNull
  public final TextView tvGetCode;

  /**
   * tvPassword and tvCode come from R.id.tvPwdLogin and R.id.tvCodeLogin.
   */
  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvCode;

  /**
   * Filled from R.id.tvForgetPwd.
   */
  @NonNull
  public final TextView forgetPwdLink;

  /**
   * useEmail and usePhone come from R.id.tvEmail and R.id.tvPhone.
   */
  @NonNull
  public final TextView useEmail;

  @NonNull
  public final TextView usePhone;

  /**
   * A CheckedTextView from R.id.civAgreement; the checked state lives on this view, not in the
   * binding.
   */
  @NonNull
  public final CheckedTextView cbAgreement;

  /**
   * Filled from R.id.tvAgreement.
   */
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView backBtn, @NonNull TextView loginTitle, @NonNull ClearEditText etEmail, @NonNull LinearLayout phoneLayout, @NonNull LinearLayout countryCodePicker, @NonNull TextView tvCountryCode, @NonNull ImageView useOtherAreaCode, @NonNull ClearEditText etPhone, @NonNull TextView tvGetCode, @NonNull TextView tvPassword, @NonNull TextView tvCode, @NonNull TextView forgetPwdLink, @NonNull TextView useEmail, @NonNull TextView usePhone, @NonNull CheckedTextView cbAgreement, @NonNull TextView agreementText, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.backBtn = backBtn;
    this.loginTitle = loginTitle;
    this.etEmail = etEmail;
    this.phoneLayout = phoneLayout;
    this.countryCodePicker = countryCodePicker;
    this.tvCountryCode = tvCountryCode;
    this.useOtherAreaCode = useOtherAreaCode;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvPassword = tvPassword;
    this.tvCode = tvCode;
    this.forgetPwdLink = forgetPwdLink;
    this.useEmail = useEmail;
    this.usePhone = usePhone;
    this.cbAgreement = cbAgreement;
    this.agreementText = agreementText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View root) {
    // Tracks the ID being looked up. For example, if the agreement check is absent,
    // R.id.civAgreement stays here and the message names it, not cbAgreement.
    int id;
    // Any break skips the return and lands on the throw below.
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

      id = R.id.tvTitle;
      TextView loginTitle = ViewBindings.findChildViewById(root, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ClearEditText etEmail = ViewBindings.findChildViewById(root, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(root, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      LinearLayout countryCodePicker = ViewBindings.findChildViewById(root, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(root, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.ivCountryCodeIcon;
      ImageView useOtherAreaCode = ViewBindings.findChildViewById(root, id);
      if (useOtherAreaCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvGetCode = ViewBindings.findChildViewById(root, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPwdLogin;
      TextView tvPassword = ViewBindings.findChildViewById(root, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvCodeLogin;
      TextView tvCode = ViewBindings.findChildViewById(root, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView forgetPwdLink = ViewBindings.findChildViewById(root, id);
      if (forgetPwdLink == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView useEmail = ViewBindings.findChildViewById(root, id);
      if (useEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView usePhone = ViewBindings.findChildViewById(root, id);
      if (usePhone == null) {
        break missingId;
      }

      id = R.id.civAgreement;
      CheckedTextView cbAgreement = ViewBindings.findChildViewById(root, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView agreementText = ViewBindings.findChildViewById(root, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Found as a plain View and then wrapped; the null check comes first, so
      // IncludeLoadingBinding.bind only ever receives a real view.
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // The root is cast rather than searched for, so it must itself be a FrameLayout.
      return new ActivityLoginBinding((FrameLayout) root, layoutContent, backBtn, loginTitle, etEmail, phoneLayout, countryCodePicker, tvCountryCode, useOtherAreaCode, etPhone, tvGetCode, tvPassword, tvCode, forgetPwdLink, useEmail, usePhone, cbAgreement, agreementText, loadingLayout);
    }
    // Maps the failed ID to its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
