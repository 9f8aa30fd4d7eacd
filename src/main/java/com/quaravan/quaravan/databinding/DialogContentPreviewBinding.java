/*
 * Gives typed access to the close image and content text of the dialog_content_preview layout, so
 * callers need no findViewById calls of their own. inflate builds the view tree and passes it to
 * bind; bind checks each required id in turn and either returns a filled binding or throws.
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
 * Binding for R.layout.dialog_content_preview.
 */
public final class DialogContentPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  /**
   * Public, so a caller can also build one directly; that path skips every id check, and the
   * caller must supply the right three views.
   */
  public DialogContentPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout parameters from parent,
    // while attaching stays optional and happens on the next line; attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_content_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by its id; a missing one is reported by its id name. */
  @NonNull
  public static DialogContentPreviewBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // The field names differ from the ids: closeButton is found by ivClose and contentText by
      // tvContent, so a layout edit must keep those id names.
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(root, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown instead of a binding.
      return new DialogContentPreviewBinding((LinearLayout) root, closeButton, contentText);
    }
    // After a break, id still holds the last id tried, which is the one that came back null;
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
