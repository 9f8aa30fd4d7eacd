/*
 * Binds the title, the folder-name input and two text buttons of dialog_new_folder over a
 * LinearLayout root. The input is the app's ClearEditText widget rather than a platform class.
 * inflate creates the tree and passes it to bind, which checks four ids in order and throws on the
 * first one absent.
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
import com.quaravan.quaravan.widget.ClearEditText;

/**
 * Binding for R.layout.dialog_new_folder: title, name field, cancel and confirm.
 */
public final class DialogNewFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ClearEditText: if the layout puts another view class at etFolderName, the lookup
   * below throws ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final ClearEditText etFolderName;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Public constructor: it performs no checks, so views passed here directly bypass bind's
   * lookups.
   */
  public DialogNewFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ClearEditText etFolderName, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etFolderName = etFolderName;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done only by addView below, and only on request; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_new_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static DialogNewFolderBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.etFolderName;
      ClearEditText etFolderName = ViewBindings.findChildViewById(root, id);
      if (etFolderName == null) {
        break missingId;
      }

      // btnCancel is found by tvCancel and btnConfirm by tvConfirm, so the button fields and their
      // ids do not share names.
      id = R.id.tvCancel;
      TextView btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNewFolderBinding((LinearLayout) root, tvTitle, etFolderName, btnCancel, btnConfirm);
    }
    // Example: if etFolderName is absent, the title is found, the break leaves id at
    // R.id.etFolderName, and the message ends in id/etFolderName.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
