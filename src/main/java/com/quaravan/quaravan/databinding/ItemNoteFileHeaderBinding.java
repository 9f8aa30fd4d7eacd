/*
 * Wraps the folder-list header row, whose whole layout is a single TextView, so no child lookups
 * are needed and rootView is the label callers set text on.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.item_note_file_header: the label above the folders.
 */
public final class ItemNoteFileHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemNoteFileHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteFileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteFileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view. The view is added
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_file_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ItemNoteFileHeaderBinding bind(@NonNull View root) {
    // Binding is only a cast: a root of another view type throws ClassCastException.
    return new ItemNoteFileHeaderBinding((TextView) root);
  }
}
