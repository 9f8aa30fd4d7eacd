/*
 * Wraps the reset-password success screen's inflated view tree and keeps direct references to its
 * back image and back-to-login text, so callers avoid repeated lookups. Callers get an instance
 * from either inflate overload or from bind on a view they already inflated. Both inflate paths
 * end in bind, the only place where the views are looked up and checked.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_reset_pwd_success.
 */
public final class ActivityResetPwdSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView tvBackToLogin;

  /**
   * Stores the views as given, with no lookup or null check; only bind makes sure each one exists
   * in the layout.
   */
  public ActivityResetPwdSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibBack, @NonNull TextView tvBackToLogin) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvBackToLogin = tvBackToLogin;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // which is the view bind expects; attaching is then done by hand. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_pwd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityResetPwdSuccessBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.ivBack;
      // Field and ID names differ: ibBack is filled from R.id.ivBack and tvBackToLogin from
      // R.id.tvBack, so renaming an ID in the layout has to be matched here.
      ImageView ibBack = ViewBindings.findChildViewById(root, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBackToLogin = ViewBindings.findChildViewById(root, id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityResetPwdSuccessBinding((LinearLayout) root, ibBack, tvBackToLogin);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
