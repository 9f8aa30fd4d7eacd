/*
 * Holds the three views of R.layout.activity_note_file_move. inflate builds the layout and passes
 * its root to bind, which finds each view in order and throws with the first missing ID's name.
 * All fields are set once by the constructor.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_note_file_move: back, new folder and the destination list.
 */
public final class ActivityNoteFileMoveBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View btnBack;

  /**
   * Found under R.id.ivNewFolder and typed only as View.
   */
  @NonNull
  public final View btnNewFolder;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityNoteFileMoveBinding(@NonNull LinearLayout rootView, @NonNull View btnBack, @NonNull View btnNewFolder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNewFolder = btnNewFolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_note_file_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityNoteFileMoveBinding bind(@NonNull View root) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing view's ID; a
    // missing recyclerView leaves id at R.id.recyclerView.
    missingId: {
      id = R.id.btnBack;
      View btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivNewFolder;
      View btnNewFolder = ViewBindings.findChildViewById(root, id);
      if (btnNewFolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityNoteFileMoveBinding((LinearLayout) root, btnBack, btnNewFolder, recyclerView);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
