/*
 * Holds the views of one note row, found once so that list code can reach them without repeated
 * lookups. Either inflate overload builds the row from R.layout.item_note and passes it to bind,
 * which resolves nine child views by ID and fails fast, naming the first missing one. bind can
 * also wrap a row that is already inflated. The four action fields are plain Views, so callers set
 * click listeners and visibility on them directly.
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
 * Binding for R.layout.item_note: a note row; swiping shows move and delete, or for a recycled note restore and delete forever.
 */
public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  public final CornersFrameLayout rootView;

  /**
   * Bound to R.id.swipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Bound to R.id.layoutContent.
   */
  @NonNull
  public final View content;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Bound to R.id.layoutMove.
   */
  @NonNull
  public final View firstAction;

  /**
   * Bound to R.id.layoutDelete.
   */
  @NonNull
  public final View secondAction;

  /**
   * Bound to R.id.layoutRestore.
   */
  @NonNull
  public final View recycledFirstAction;

  /**
   * Bound to R.id.ivDelete, and exposed only as a View.
   */
  @NonNull
  public final View recycledSecondAction;

  @NonNull
  public final View divider;

  public ItemNoteBinding(@NonNull CornersFrameLayout rootView, @NonNull SwipeMenuLayout swipeLayout, @NonNull View content, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View firstAction, @NonNull View secondAction, @NonNull View recycledFirstAction, @NonNull View recycledSecondAction, @NonNull View divider) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.content = content;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.recycledFirstAction = recycledFirstAction;
    this.recycledSecondAction = recycledSecondAction;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final CornersFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the row. The row is added below only when asked, and attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ItemNoteBinding bind(@NonNull View root) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing view for the message below. Lookups run in field order.
    missingId: {
      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(root, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.layoutMove;
      View firstAction = ViewBindings.findChildViewById(root, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      View secondAction = ViewBindings.findChildViewById(root, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.layoutRestore;
      View recycledFirstAction = ViewBindings.findChildViewById(root, id);
      if (recycledFirstAction == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      View recycledSecondAction = ViewBindings.findChildViewById(root, id);
      if (recycledSecondAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CornersFrameLayout; any other root throws
      // ClassCastException.
      return new ItemNoteBinding((CornersFrameLayout) root, swipeLayout, content, tvName, tvTime, firstAction, secondAction, recycledFirstAction, recycledSecondAction, divider);
    }
    // getResourceName gives the full name, so when tvTime is absent the message ends in
    // package:id/tvTime rather than a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
