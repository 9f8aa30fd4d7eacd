/*
 * Binds the cancel and delete text views of the dialog_delete_account layout to final fields over
 * a LinearLayout root. inflate creates the tree and hands it to bind, which resolves the ids in a
 * fixed order and stops at the first one it cannot find.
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
 * Binding for R.layout.dialog_delete_account: the confirm step of deleting the account.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  /**
   * Public constructor: it runs no id check of its own, so views passed in directly are trusted as
   * given.
   */
  public DialogDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView delete) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // Ids and fields differ: cancel is looked up by tvCancel, and delete by tvDeleteAccount.
      // Because tvCancel is checked first, a layout lacking both is reported as id/tvCancel.
      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(root, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView delete = ViewBindings.findChildViewById(root, id);
      if (delete == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((LinearLayout) root, cancel, delete);
    }
    // id still names the lookup that returned null, so the exception text ends in something like
    // id/tvDeleteAccount.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
