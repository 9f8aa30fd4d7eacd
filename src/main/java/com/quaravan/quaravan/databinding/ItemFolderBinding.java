/*
 * Binds a swipeable folder row: a CornersFrameLayout root wrapping a SwipeMenuLayout with a
 * content area, name and count labels, two action views and a divider. Either inflate overload
 * builds the tree and passes it to bind, which looks up the seven children in a fixed order and
 * builds the binding only when all are found; otherwise it throws NullPointerException naming the
 * first absent ID.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.CornersFrameLayout;

/**
 * Binding for R.layout.item_folder: a folder row with its note count; swiping shows rename and delete.
 */
public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  public final CornersFrameLayout rootView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  /**
   * Looked up under R.id.layoutContent and typed only as View, so callers get no layout-specific
   * API from it.
   */
  @NonNull
  public final View content;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from R.id.tvNoteCount.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Bound from R.id.tvEdit; kept as a plain View, so its exact widget type in the layout does not
   * matter to this class.
   */
  @NonNull
  public final View firstAction;

  /**
   * Bound from R.id.layoutDelete, also as a plain View.
   */
  @NonNull
  public final View secondAction;

  @NonNull
  public final View divider;

  /**
   * Public, so a binding can be assembled from existing views, bypassing the lookups in bind.
   */
  public ItemFolderBinding(@NonNull CornersFrameLayout rootView, @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull View content, @NonNull TextView tvName, @NonNull TextView tvCount, @NonNull View firstAction, @NonNull View secondAction, @NonNull View divider) {
    this.rootView = rootView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.content = content;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final CornersFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ItemFolderBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(root, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      // The order of checks fixes the reported ID: a row with swipeMenuLayout and layoutContent
      // but no tvName breaks here at the third step and reports R.id.tvName, leaving tvNoteCount
      // onward unchecked.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoteCount;
      TextView tvCount = ViewBindings.findChildViewById(root, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      View firstAction = ViewBindings.findChildViewById(root, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      View secondAction = ViewBindings.findChildViewById(root, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemFolderBinding((CornersFrameLayout) root, swipeMenuLayout, content, tvName, tvCount, firstAction, secondAction, divider);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
