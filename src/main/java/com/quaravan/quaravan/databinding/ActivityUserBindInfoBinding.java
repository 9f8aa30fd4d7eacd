/*
 * Holds typed references for a screen that shows an account entry, a tip and an action control.
 * Instances come from inflate, which inflates the layout and hands it to bind, or from bind
 * directly. The public constructor also accepts views as they are, without the existence checks
 * bind performs. bind looks up six views in a fixed order and throws naming the first one absent.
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
 * Binding for R.layout.activity_user_bind_info: the bound email or phone and the bind/change button.
 */
public final class ActivityUserBindInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout btnBind;

  @NonNull
  public final TextView actionText;

  /**
   * Takes the views unchecked; only bind verifies that each one was found.
   */
  public ActivityUserBindInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView titleText, @NonNull TextView accountText, @NonNull TextView tipText, @NonNull FrameLayout btnBind, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleText = titleText;
    this.accountText = accountText;
    this.tipText = tipText;
    this.btnBind = btnBind;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root itself for bind; attaching is done afterwards
    // by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_user_bind_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityUserBindInfoBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookups use IDs that differ from the field names: titleText from tvTitle, accountText
      // from tvAccount, tipText from tvTip, btnBind from layoutControl and actionText from
      // tvContent.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView accountText = ViewBindings.findChildViewById(root, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(root, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      // btnBind is declared as a FrameLayout, so the element under layoutControl must be one, or
      // the assignment throws ClassCastException.
      FrameLayout btnBind = ViewBindings.findChildViewById(root, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView actionText = ViewBindings.findChildViewById(root, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityUserBindInfoBinding((LinearLayout) root, ivBack, titleText, accountText, tipText, btnBind, actionText);
    }
    // id still holds the failed lookup's ID because break skipped the later assignments; its
    // resource name goes into the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
