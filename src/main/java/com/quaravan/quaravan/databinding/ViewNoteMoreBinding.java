package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.ShadowLayout;

/**
 * Binding for R.layout.view_note_more. Its root must be a ConstraintLayout, or the final cast in
 * inflate throws ClassCastException.
 */
public final class ViewNoteMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView delLabel;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final TextView delteItem;

  public ViewNoteMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delLabel,
      @NonNull TextView deleteLabel, @NonNull TextView delteItem) {
    this.rootView = rootView;
    this.delLabel = delLabel;
    this.deleteLabel = deleteLabel;
    this.delteItem = delteItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the menu binding: a true attachToParent needs a non-null parent, and root is
   * attached before the lookups run.
   */
  @NonNull
  public static ViewNoteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_note_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131231074;
      // moreIcon and middlePanelShadow must be present for inflate to succeed, but neither is
      // stored in the binding.
      ImageView moreIcon = ViewBindings.findChildViewById(root, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = 2131231162;
      TextView delLabel = ViewBindings.findChildViewById(root, id);
      if (delLabel == null) {
        break missingId;
      }

      id = 2131231174;
      ShadowLayout middlePanelShadow = ViewBindings.findChildViewById(root, id);
      if (middlePanelShadow == null) {
        break missingId;
      }

      id = 2131231175;
      TextView deleteLabel = ViewBindings.findChildViewById(root, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = 2131231189;
      TextView delteItem = ViewBindings.findChildViewById(root, id);
      if (delteItem == null) {
        break missingId;
      }

      return new ViewNoteMoreBinding((ConstraintLayout) root, delLabel, deleteLabel, delteItem);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
