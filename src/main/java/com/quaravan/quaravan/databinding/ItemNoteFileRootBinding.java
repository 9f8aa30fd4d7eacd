/*
 * Holds the two fixed entries of the note folder list, each with its count label. bind looks up
 * the Unclassified entry, its count, the Recycle bin entry and its count, in that order, and stops
 * at the first absent ID. getRoot returns the LinearLayout that holds them for the list to show.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.item_note_file_root: the Unclassified and Recycle bin entries with their counts.
 */
public final class ItemNoteFileRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.layoutUnclassified.
   */
  @NonNull
  public final View firstEntry;

  /**
   * Bound to R.id.tvUnclassifiedNoteCount.
   */
  @NonNull
  public final TextView tvRootCount;

  /**
   * Bound to R.id.layoutRecycle.
   */
  @NonNull
  public final View secondEntry;

  /**
   * Bound to R.id.tvRecycleNoteCount.
   */
  @NonNull
  public final TextView tvRecycleCount;

  public ItemNoteFileRootBinding(@NonNull LinearLayout rootView, @NonNull View firstEntry, @NonNull TextView tvRootCount, @NonNull View secondEntry, @NonNull TextView tvRecycleCount) {
    this.rootView = rootView;
    this.firstEntry = firstEntry;
    this.tvRootCount = tvRootCount;
    this.secondEntry = secondEntry;
    this.tvRecycleCount = tvRecycleCount;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteFileRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteFileRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives parent-based layout params. The view is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_note_file_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ItemNoteFileRootBinding bind(@NonNull View root) {
    int id;
    // Lookups run in field order, and id is set before each search. So when several IDs are
    // absent, only the first is reported, such as R.id.layoutUnclassified, because the break skips
    // the rest.
    missingId: {
      id = R.id.layoutUnclassified;
      View firstEntry = ViewBindings.findChildViewById(root, id);
      if (firstEntry == null) {
        break missingId;
      }

      id = R.id.tvUnclassifiedNoteCount;
      TextView tvRootCount = ViewBindings.findChildViewById(root, id);
      if (tvRootCount == null) {
        break missingId;
      }

      id = R.id.layoutRecycle;
      View secondEntry = ViewBindings.findChildViewById(root, id);
      if (secondEntry == null) {
        break missingId;
      }

      id = R.id.tvRecycleNoteCount;
      TextView tvRecycleCount = ViewBindings.findChildViewById(root, id);
      if (tvRecycleCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ItemNoteFileRootBinding((LinearLayout) root, firstEntry, tvRootCount, secondEntry, tvRecycleCount);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
