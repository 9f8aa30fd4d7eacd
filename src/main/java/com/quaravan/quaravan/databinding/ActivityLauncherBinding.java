/*
 * Binds the launcher layout: inflate creates it, and bind requires exactly one child, the PAGView
 * at R.id.pagView, before casting the root to FrameLayout.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;
import org.libpag.PAGView;

/**
 * Binding for R.layout.activity_launcher: the start logo animation.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PAGView pagView;

  public ActivityLauncherBinding(@NonNull FrameLayout rootView, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the result is the layout root itself. Attaching,
    // if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View root) {
    // Holds R.id.pagView when the lookup fails, so the message names that ID.
    int id;
    missingId: {
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(root, id);
      if (pagView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivityLauncherBinding((FrameLayout) root, pagView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
