/*
 * Wraps the views of R.layout.activity_note: the toolbar icons, the container that holds the note,
 * the menu view and the delete and restore actions. inflate creates the layout and delegates to
 * bind. bind resolves the nine child views one by one and either returns a fully filled instance
 * or throws naming the first ID not found. All fields are final, so a new instance is needed
 * whenever a new root is inflated.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.NoteMenuView;

/**
 * Binding for R.layout.activity_note.
 */
public final class ActivityNoteBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivMore;

  /**
   * A FrameLayout found under R.id.noteViewContainer; bind checks only that it exists, not what it
   * holds.
   */
  @NonNull
  public final FrameLayout noteViewContainer;

  /**
   * Found under R.id.noteMenuView; the generic lookup casts on assignment, so a view of another
   * class under that ID throws ClassCastException.
   */
  @NonNull
  public final NoteMenuView noteMenuView;

  /**
   * layoutRecycled, llDelete and llRestore are found under R.id.layoutRecycle, layoutDelete and
   * layoutRestore, whose names differ from the fields.
   */
  @NonNull
  public final LinearLayout layoutRecycled;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRestore;

  public ActivityNoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivUndo, @NonNull ImageView ivRedo, @NonNull ImageView ivMore, @NonNull FrameLayout noteViewContainer, @NonNull NoteMenuView noteMenuView, @NonNull LinearLayout layoutRecycled, @NonNull LinearLayout llDelete, @NonNull LinearLayout llRestore) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUndo = ivUndo;
    this.ivRedo = ivRedo;
    this.ivMore = ivMore;
    this.noteViewContainer = noteViewContainer;
    this.noteMenuView = noteMenuView;
    this.layoutRecycled = layoutRecycled;
    this.llDelete = llDelete;
    this.llRestore = llRestore;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand rather than by the inflater; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by its id; a missing one is reported by its id name. */
  @NonNull
  public static ActivityNoteBinding bind(@NonNull View root) {
    int id;
    // After a break, id still holds the ID just tried; for example, a missing layoutDelete leaves
    // id at R.id.layoutDelete, and that name appears in the exception.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(root, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(root, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(root, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.noteViewContainer;
      FrameLayout noteViewContainer = ViewBindings.findChildViewById(root, id);
      if (noteViewContainer == null) {
        break missingId;
      }

      id = R.id.noteMenuView;
      NoteMenuView noteMenuView = ViewBindings.findChildViewById(root, id);
      if (noteMenuView == null) {
        break missingId;
      }

      id = R.id.layoutRecycle;
      LinearLayout layoutRecycled = ViewBindings.findChildViewById(root, id);
      if (layoutRecycled == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(root, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.layoutRestore;
      LinearLayout llRestore = ViewBindings.findChildViewById(root, id);
      if (llRestore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityNoteBinding((FrameLayout) root, ivBack, ivUndo, ivRedo, ivMore, noteViewContainer, noteMenuView, layoutRecycled, llDelete, llRestore);
    }
    // getResourceName renders the numeric ID as package:type/entry so the message is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
