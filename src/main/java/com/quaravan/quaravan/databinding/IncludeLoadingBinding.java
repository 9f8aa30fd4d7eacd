/*
 * Wraps the inflated loading overlay layout, whose root FrameLayout is its only bound view, so
 * callers can inflate or wrap it and reach the root through getRoot.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.include_loading: a touch-blocking overlay with a spinner.
 */
public final class IncludeLoadingBinding implements ViewBinding {
  /**
   * The inflated layout root; with no child IDs bound, it is the whole binding.
   */
  @NonNull
  public final FrameLayout rootView;

  public IncludeLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent, while false
    // defers attaching to the addView call below.
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View root) {
    return new IncludeLoadingBinding((FrameLayout) root);
  }
}
