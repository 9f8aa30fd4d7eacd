/*
 * Binds the image, download text and close image of dialog_draw_promote1 over a FrameLayout root.
 * inflate creates the tree and passes it to bind, which looks up the three ids in order and fails
 * on the first absent one. The binding holds only these references; it keeps no other state.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.dialog_draw_promote1, the first drawing promotion: an image and a
 * download button.
 */
public final class DialogDrawPromote1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView close;

  /**
   * Private, so bind is the only way to get an instance, and every field in it has passed its null
   * check.
   */
  private DialogDrawPromote1Binding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView download, @NonNull ImageView close) {
    this.rootView = rootView;
    this.image = image;
    this.download = download;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawPromote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawPromote1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters for the root, but attaching is left to the next step so
    // the result can always be bound first.
    View root = inflater.inflate(R.layout.dialog_draw_promote1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static DialogDrawPromote1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is found by the id imageView, not by a name like its own; download uses tvDownload,
      // and close uses ivClose.
      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogDrawPromote1Binding((FrameLayout) rootView, image, download, close);
    }
    // Example: if tvDownload is absent, the break leaves id at R.id.tvDownload, the message ends
    // in id/tvDownload, and ivClose is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
