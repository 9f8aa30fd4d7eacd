/*
 * Binds the dialog_feedback layout's close image and three text views, named by their ids tvEmail,
 * tvCopyEmail and tvFeedback, over a LinearLayout root. Each field carries the same name as its
 * id. inflate creates the tree and passes it to bind, which checks the four ids in a fixed order
 * and throws on the first absent one. The binding attaches no listeners, so any copying or sending
 * is done by the code that owns it.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.dialog_feedback, the contact dialog. The fields keep the one-letter names
 * the dialog uses: a root, b close, c copy the address, d the address, e open feedback.
 */
public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvCopyEmail;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Private, so every instance comes from bind with all four views verified non-null.
   */
  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvEmail, @NonNull TextView tvCopyEmail, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEmail = tvEmail;
    this.tvCopyEmail = tvCopyEmail;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never done by the inflater itself; it happens only through addView below, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is ivClose, tvEmail, tvCopyEmail, tvFeedback; a layout missing several of
      // them is reported by the earliest one in this order.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvCopyEmail;
      TextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFeedbackBinding((LinearLayout) rootView, ivClose, tvEmail, tvCopyEmail, tvFeedback);
    }
    // Example: if tvCopyEmail is absent, id holds R.id.tvCopyEmail at the break, the message ends
    // in id/tvCopyEmail, and tvFeedback is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
