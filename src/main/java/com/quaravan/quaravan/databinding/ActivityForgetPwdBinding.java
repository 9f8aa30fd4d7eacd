/*
 * Collects the password-reset screen's views into one object with public final fields. inflate
 * creates the layout, detached by default, and passes the root to bind. bind resolves each view
 * under that root by ID, wraps the included loading layout in its own IncludeLoadingBinding, and
 * then calls the constructor. The constructor is public, so a binding can also be assembled from
 * views a caller already holds, without the ID checks that bind makes. Both the email field and
 * the phone group are required, so the layout must contain both.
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
import com.quaravan.quaravan.widget.ClearEditText;

/**
 * Binding for R.layout.activity_forget_pwd: where to send the code for a password reset.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.layoutContent.
   */
  @NonNull
  public final LinearLayout keyboardArea;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from R.id.tvTip.
   */
  @NonNull
  public final TextView overseasNotice;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final LinearLayout phoneInputContainer;

  @NonNull
  public final LinearLayout countryCodeView;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Filled from R.id.tvSendCode.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView emailTab;

  @NonNull
  public final TextView phoneTab;

  /**
   * Wraps the view found at R.id.layoutLoading in a nested binding instead of storing that view
   * directly.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  public ActivityForgetPwdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout keyboardArea, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView overseasNotice, @NonNull ClearEditText etEmail, @NonNull LinearLayout phoneInputContainer, @NonNull LinearLayout countryCodeView, @NonNull TextView countryCodeText, @NonNull ClearEditText etPhone, @NonNull TextView submitButton, @NonNull TextView emailTab, @NonNull TextView phoneTab, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.keyboardArea = keyboardArea;
    this.backButton = backButton;
    this.titleText = titleText;
    this.overseasNotice = overseasNotice;
    this.etEmail = etEmail;
    this.phoneInputContainer = phoneInputContainer;
    this.countryCodeView = countryCodeView;
    this.countryCodeText = countryCodeText;
    this.etPhone = etPhone;
    this.submitButton = submitButton;
    this.emailTab = emailTab;
    this.phoneTab = phoneTab;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View root) {
    // Updated before every lookup so the error path knows which ID failed. For example, a missing
    // R.id.tvSendCode is reported under that name even though the field is submitButton.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout keyboardArea = ViewBindings.findChildViewById(root, id);
      if (keyboardArea == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView overseasNotice = ViewBindings.findChildViewById(root, id);
      if (overseasNotice == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ClearEditText etEmail = ViewBindings.findChildViewById(root, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout phoneInputContainer = ViewBindings.findChildViewById(root, id);
      if (phoneInputContainer == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      LinearLayout countryCodeView = ViewBindings.findChildViewById(root, id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView countryCodeText = ViewBindings.findChildViewById(root, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView submitButton = ViewBindings.findChildViewById(root, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailTab = ViewBindings.findChildViewById(root, id);
      if (emailTab == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phoneTab = ViewBindings.findChildViewById(root, id);
      if (phoneTab == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Looked up as a plain View; its concrete type is left to IncludeLoadingBinding.
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind is never handed null.
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // Casts the root to FrameLayout; a root of any other type throws ClassCastException here.
      return new ActivityForgetPwdBinding((FrameLayout) root, keyboardArea, backButton, titleText, overseasNotice, etEmail, phoneInputContainer, countryCodeView, countryCodeText, etPhone, submitButton, emailTab, phoneTab, loadingLayout);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
