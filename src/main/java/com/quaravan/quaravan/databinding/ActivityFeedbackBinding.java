/*
 * Gives the feedback screen typed access to its views: inflate creates the layout, bind finds each
 * view by ID beneath the root, and the private constructor stores them in final fields. The three
 * attachment slots are bound as parallel sets of four views with suffixes 1 to 3 (container,
 * image, play mark, delete mark). No array groups these sets, so each slot is reached only through
 * its own named fields. Unlike the login and password-reset bindings, the loading overlay here is
 * a plain FrameLayout rather than an included binding.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for R.layout.activity_feedback: the description and its counter, three picture/video
 * slots (each with its play and delete marks), the contact, submit and the loading overlay.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Not looked up by ID; bind casts the view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from R.id.etContent.
   */
  @NonNull
  public final EditText contentInput;

  /**
   * Filled from R.id.tvContentCount; it is a separate view from tvImageCount below.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tvImageCount;

  /**
   * The first slot's container. Slots 2 and 3 repeat the same container, image, play mark and
   * delete mark pattern under IDs ending in 2 and 3.
   */
  @NonNull
  public final FrameLayout imageLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivPlayIcon1;

  @NonNull
  public final ImageView ivDeleteImage1;

  @NonNull
  public final FrameLayout imageLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPlayIcon2;

  @NonNull
  public final ImageView ivDeleteImage2;

  @NonNull
  public final FrameLayout imageLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivPlayIcon3;

  @NonNull
  public final ImageView ivDeleteImage3;

  /**
   * Filled from R.id.etContactInformation.
   */
  @NonNull
  public final EditText connectionInput;

  /**
   * Filled from R.id.tvSubmit.
   */
  @NonNull
  public final TextView submit;

  /**
   * Bound as a bare FrameLayout from R.id.layoutLoading, so its children have no typed fields
   * here.
   */
  @NonNull
  public final FrameLayout loadingView;

  /**
   * Private, which leaves bind as the only caller. The arguments follow the field order.
   */
  private ActivityFeedbackBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout titleBar, @NonNull ImageView ivBack, @NonNull EditText contentInput, @NonNull TextView countText, @NonNull TextView tvImageCount, @NonNull FrameLayout imageLayout1, @NonNull ImageView imageView1, @NonNull ImageView ivPlayIcon1, @NonNull ImageView ivDeleteImage1, @NonNull FrameLayout imageLayout2, @NonNull ImageView imageView2, @NonNull ImageView ivPlayIcon2, @NonNull ImageView ivDeleteImage2, @NonNull FrameLayout imageLayout3, @NonNull ImageView imageView3, @NonNull ImageView ivPlayIcon3, @NonNull ImageView ivDeleteImage3, @NonNull EditText connectionInput, @NonNull TextView submit, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.contentInput = contentInput;
    this.countText = countText;
    this.tvImageCount = tvImageCount;
    this.imageLayout1 = imageLayout1;
    this.imageView1 = imageView1;
    this.ivPlayIcon1 = ivPlayIcon1;
    this.ivDeleteImage1 = ivDeleteImage1;
    this.imageLayout2 = imageLayout2;
    this.imageView2 = imageView2;
    this.ivPlayIcon2 = ivPlayIcon2;
    this.ivDeleteImage2 = ivDeleteImage2;
    this.imageLayout3 = imageLayout3;
    this.imageView3 = imageView3;
    this.ivPlayIcon3 = ivPlayIcon3;
    this.ivDeleteImage3 = ivDeleteImage3;
    this.connectionInput = connectionInput;
    this.submit = submit;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind, the FrameLayout that holds all the bound views.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root, which is what
    // bind expects; with attachToRoot true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if imageView2 is absent, this is
    // R.id.imageView2 at the break, and the error names that ID.
    int id;
    // Breaking out of this block is the only way to reach the throw below; full success returns
    // from inside.
    missingId: {
      id = R.id.titleBar;
      // Lookups happen in field order, and the first null ends binding.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.imageLayout1;
      FrameLayout imageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon1;
      ImageView ivPlayIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon1 == null) {
        break missingId;
      }

      id = R.id.ivDeleteImage1;
      ImageView ivDeleteImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage1 == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      FrameLayout imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon2;
      ImageView ivPlayIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon2 == null) {
        break missingId;
      }

      id = R.id.ivDeleteImage2;
      ImageView ivDeleteImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage2 == null) {
        break missingId;
      }

      id = R.id.imageLayout3;
      FrameLayout imageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon3;
      ImageView ivPlayIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon3 == null) {
        break missingId;
      }

      id = R.id.ivDeleteImage3;
      ImageView ivDeleteImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage3 == null) {
        break missingId;
      }

      id = R.id.etContactInformation;
      EditText connectionInput = ViewBindings.findChildViewById(rootView, id);
      if (connectionInput == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException even when
      // every child is present.
      return new ActivityFeedbackBinding((FrameLayout) rootView, titleBar, ivBack, contentInput, countText, tvImageCount, imageLayout1, imageView1, ivPlayIcon1, ivDeleteImage1, imageLayout2, imageView2, ivPlayIcon2, ivDeleteImage2, imageLayout3, imageView3, ivPlayIcon3, ivDeleteImage3, connectionInput, submit, loadingView);
    }
    // Resolves the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
