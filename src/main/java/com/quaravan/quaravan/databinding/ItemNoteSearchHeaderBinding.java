/*
 * Holds the search result header: a FrameLayout root and the count label, found under
 * R.id.tvSearchResultCount and exposed as tvCount. inflate builds R.layout.item_note_search_header
 * and calls bind. bind throws a NullPointerException naming that ID when the label is absent.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.item_note_search_header: the number of results.
 */
public final class ItemNoteSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCount;

  public ItemNoteSearchHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without the inflater attaching the view. attachToParent
    // true adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ItemNoteSearchHeaderBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.tvSearchResultCount;
      TextView tvCount = ViewBindings.findChildViewById(root, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or ClassCastException is thrown.
      return new ItemNoteSearchHeaderBinding((FrameLayout) root, tvCount);
    }
    // getResourceName turns the int ID into a name such as package:id/tvSearchResultCount, so the
    // exception text is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
