/*
 * Keeps typed references to the views of R.layout.activity_camera: a CameraView from the
 * otaliastudios library, a LinearLayout, a FrameLayout, three ImageViews and two TextViews.
 * inflate creates the tree and passes its root to bind. bind looks up all nine views by id in a
 * fixed order and hands them, with the root, to the constructor. Nothing is included from another
 * layout, so every field is a plain view.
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
import com.otaliastudios.cameraview.CameraView;
import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_camera.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the root passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each field here is bound from an id of the same spelling, so renaming an id in the layout
   * means renaming it in bind too.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final FrameLayout layoutResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvRecapture;

  @NonNull
  public final TextView tvConfirm;

  public ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView, @NonNull LinearLayout layoutControl, @NonNull ImageView ivBack, @NonNull ImageView ivCapture, @NonNull ImageView ivSwitchCamera, @NonNull FrameLayout layoutResult, @NonNull ImageView ivResult, @NonNull TextView tvRecapture, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.layoutControl = layoutControl;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutResult = layoutResult;
    this.ivResult = ivResult;
    this.tvRecapture = tvRecapture;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by hand below, so the binding
    // still wraps the layout root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by its id; a missing one is reported by its id name. */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View root) {
    int id;
    // Each failed lookup breaks out with id set to that view's id; only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(root, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      LinearLayout layoutControl = ViewBindings.findChildViewById(root, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      ImageView ivCapture = ViewBindings.findChildViewById(root, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(root, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      FrameLayout layoutResult = ViewBindings.findChildViewById(root, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(root, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvRecapture;
      TextView tvRecapture = ViewBindings.findChildViewById(root, id);
      if (tvRecapture == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ActivityCameraBinding((FrameLayout) root, cameraView, layoutControl, ivBack, ivCapture, ivSwitchCamera, layoutResult, ivResult, tvRecapture, tvConfirm);
    }
    // Reached only after a break. The name comes back as package:id/entry, for example ending in
    // id/tvConfirm when that TextView is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
