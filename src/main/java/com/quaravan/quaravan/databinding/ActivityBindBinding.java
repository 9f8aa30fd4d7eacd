/*
 * Gives typed access to the views of R.layout.activity_bind. inflate builds the tree from that
 * layout and hands its root to bind. bind looks up twelve views by id in a fixed order and passes
 * them, with the root itself, to the constructor. The included loading layout is wrapped in its
 * own IncludeLoadingBinding rather than kept as a plain view. Every field is final and set once.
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
 * Binding for R.layout.activity_bind: a new email or phone number to bind.
 */
public final class ActivityBindBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.layoutRoot, not under an id spelled like this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.tvSubtitle; the field name and the id differ.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * From R.id.layoutCountryCode; countryCodeButton below comes from R.id.ivCountryCodeIcon.
   */
  @NonNull
  public final LinearLayout countryCodeGroup;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final ImageView countryCodeButton;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * A TextView bound from R.id.tvSendCode, despite the btn prefix.
   */
  @NonNull
  public final TextView btnSendCode;

  /**
   * Built by IncludeLoadingBinding.bind from the view with id R.id.layoutLoading.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  public ActivityBindBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvHint, @NonNull ClearEditText etEmail, @NonNull LinearLayout phoneLayout, @NonNull LinearLayout countryCodeGroup, @NonNull TextView tvCountryCode, @NonNull ImageView countryCodeButton, @NonNull ClearEditText etPhone, @NonNull TextView btnSendCode, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.etEmail = etEmail;
    this.phoneLayout = phoneLayout;
    this.countryCodeGroup = countryCodeGroup;
    this.tvCountryCode = tvCountryCode;
    this.countryCodeButton = countryCodeButton;
    this.etPhone = etPhone;
    this.btnSendCode = btnSendCode;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes get no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityBindBinding bind(@NonNull View root) {
    int id;
    // Each break leaves this block with id still holding the lookup that failed, which skips the
    // return and reaches the error code below.
    missingId: {
      id = R.id.layoutRoot;
      // findChildViewById searches only the children of root and their subtrees, so root's own id
      // is never matched. If several children share an id, the first child's subtree wins.
      LinearLayout rootLayout = ViewBindings.findChildViewById(root, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvHint = ViewBindings.findChildViewById(root, id);
      if (tvHint == null) {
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
      LinearLayout countryCodeGroup = ViewBindings.findChildViewById(root, id);
      if (countryCodeGroup == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(root, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.ivCountryCodeIcon;
      ImageView countryCodeButton = ViewBindings.findChildViewById(root, id);
      if (countryCodeButton == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView btnSendCode = ViewBindings.findChildViewById(root, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Found as a plain View so the included layout's own binding can bind its inner views.
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityBindBinding((FrameLayout) root, rootLayout, ivBack, tvTitle, tvHint, etEmail, phoneLayout, countryCodeGroup, tvCountryCode, countryCodeButton, etPhone, btnSendCode, loadingLayout);
    }
    // getResourceName gives a name of the form package:id/etPhone, so the message shows the id and
    // not the field name tvHint or btnSendCode.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
