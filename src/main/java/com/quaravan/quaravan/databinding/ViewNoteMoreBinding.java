/*
 * Inflates the view_note_more layout and checks that five child views exist by resource ID. It
 * keeps three of them, all TextViews, plus the top-level ConstraintLayout as public final fields.
 * The one-argument inflate delegates with no parent. The three-argument form inflates, optionally
 * attaches, and runs the lookups in a labeled block. It then either constructs the binding or
 * throws a NullPointerException naming the first missing ID.
 */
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

public final class ViewNoteMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutDelete;

  @NonNull
  public final TextView layoutMove;

  @NonNull
  public final TextView layoutShare;

  public ViewNoteMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView layoutDelete,
      @NonNull TextView layoutMove, @NonNull TextView layoutShare) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutMove = layoutMove;
    this.layoutShare = layoutShare;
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

  @NonNull
  public static ViewNoteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated view for the ConstraintLayout
    // cast; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_note_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = 2131231074;
      // ivArrow and layoutMenu must be present for inflate to succeed, but neither is
      // stored in the binding.
      ImageView ivArrow = ViewBindings.findChildViewById(root, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = 2131231162;
      TextView layoutDelete = ViewBindings.findChildViewById(root, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = 2131231174;
      ShadowLayout layoutMenu = ViewBindings.findChildViewById(root, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = 2131231175;
      TextView layoutMove = ViewBindings.findChildViewById(root, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = 2131231189;
      TextView layoutShare = ViewBindings.findChildViewById(root, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; ivArrow and layoutMenu are dropped
      // here after their presence check.
      return new ViewNoteMoreBinding((ConstraintLayout) root, layoutDelete, layoutMove, layoutShare);
    }
    // id still holds the value of the lookup that failed, so when only the layoutMove view is
    // absent it holds the ID set just before that lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
