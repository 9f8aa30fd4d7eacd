/*
 * inflate builds the tree from R.layout.activity_ai_square and passes the root to bind. bind looks
 * six views up by id in a fixed order and hands them, with the root, to a private constructor.
 * inflate and bind are therefore the only ways to get an instance. The two lists come from ids
 * that differ only in spelling, and the loading view is wrapped in its own IncludeLoadingBinding.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_ai_square, the AI square list: the draw card list (rvDraw), the topic
 * list and the loading overlay.
 */
public final class ActivityElleToBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.recycler_view. recyclerView below comes from R.id.recyclerView, a different
   * id, so swapping the two binds the wrong list.
   */
  @NonNull
  public final RecyclerView rvDraw;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built from the view with id R.id.loading, not R.id.layoutLoading as in the other loading
   * bindings.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  private ActivityElleToBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout titleBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView rvDraw, @NonNull RecyclerView recyclerView, @NonNull IncludeLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rvDraw = rvDraw;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElleToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElleToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below, so bind always receives the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_ai_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ActivityElleToBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the lookup that failed; only a full set of views reaches the
    // return.
    missingId: {
      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView rvDraw = ViewBindings.findChildViewById(rootView, id);
      if (rvDraw == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View; the include's binding then binds its inner views.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(loadingLayoutView);

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityElleToBinding((FrameLayout) rootView, titleBar, ivBack, tvTitle, rvDraw, recyclerView, loadingLayout);
    }
    // For example, with no view under R.id.recyclerView the message ends in id/recyclerView, not
    // in the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
