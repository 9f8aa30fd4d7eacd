/*
 * Gives typed access to the views of R.layout.activity_change_pwd: a back icon, three TextViews,
 * two LinearLayout rows and the included loading layout's binding. inflate builds the tree and
 * hands the root to bind. bind finds seven views by id in a fixed order and constructs the binding
 * only when all of them are present.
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
 * Binding for R.layout.activity_change_pwd: the rows choosing where the code for a new password goes.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.tvSubtitle.
   */
  @NonNull
  public final TextView tvHint;

  /**
   * Bound from R.id.tvTip; the field name does not match the id.
   */
  @NonNull
  public final TextView tvAction;

  /**
   * Bound from R.id.layoutEmail; phoneItem comes from R.id.layoutPhone.
   */
  @NonNull
  public final LinearLayout emailItem;

  @NonNull
  public final LinearLayout phoneItem;

  /**
   * Built by IncludeLoadingBinding.bind from the view with id R.id.layoutLoading.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  public ActivityChangePwdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvHint, @NonNull TextView tvAction, @NonNull LinearLayout emailItem, @NonNull LinearLayout phoneItem, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.tvAction = tvAction;
    this.emailItem = emailItem;
    this.phoneItem = phoneItem;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View root) {
    int id;
    // A break carries id, the lookup that just failed, to the error code after this block.
    missingId: {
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

      id = R.id.tvTip;
      TextView tvAction = ViewBindings.findChildViewById(root, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout emailItem = ViewBindings.findChildViewById(root, id);
      if (emailItem == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout phoneItem = ViewBindings.findChildViewById(root, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Looked up as a plain View, since the include's own binding class binds its inner views.
      View loadingLayoutView = ViewBindings.findChildViewById(root, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityChangePwdBinding((FrameLayout) root, ivBack, tvTitle, tvHint, tvAction, emailItem, phoneItem, loadingLayout);
    }
    // For example, with no view under R.id.tvTip the message ends in the resource name id/tvTip;
    // the field name tvAction never appears.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
