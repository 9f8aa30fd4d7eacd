/*
 * Binds nine views of dialog_draw_promote2 over a FrameLayout root: an image container with its
 * cover and detail text, a video container with a TextureView, replay and download texts, and a
 * close image. inflate creates the tree and passes it to bind. bind runs eight lookups in a fixed
 * order, from the image half through the video half to close, and throws on the first one that
 * returns null. The binding keeps no state about which container is showing, so any switching
 * between imageLayout and videoLayout is done by the caller.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.dialog_draw_promote2, the second drawing promotion: a cover with "learn
 * more", then a video with replay and download.
 */
public final class DialogDrawPromote2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * imageLayout and videoLayout are bound as separate containers; the binding changes no
   * visibility, so both appear as the layout XML declares them.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * A TextureView's SurfaceTexture becomes available only after the view is attached to a window,
   * so playback set-up has to wait for that, not just for bind.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView close;

  /**
   * Private, so every instance comes from bind with all eight child views already checked
   * non-null.
   */
  private DialogDrawPromote2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout imageLayout, @NonNull ImageView cover, @NonNull TextView knowMore, @NonNull LinearLayout videoLayout, @NonNull TextureView textureView, @NonNull TextView replay, @NonNull TextView download, @NonNull ImageView close) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.cover = cover;
    this.knowMore = knowMore;
    this.videoLayout = videoLayout;
    this.textureView = textureView;
    this.replay = replay;
    this.download = download;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawPromote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawPromote2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so bind always receives the layout's own root; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draw_promote2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static DialogDrawPromote2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutImage;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // cover uses the id imageView, the same id that DialogDrawPromote1Binding uses for its
      // image.
      id = R.id.imageView;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // knowMore is found by tvDetails, and replay further down by tvRecapture; the field names
      // and the ids do not match.
      id = R.id.tvDetails;
      TextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvRecapture;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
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
      return new DialogDrawPromote2Binding((FrameLayout) rootView, imageLayout, cover, knowMore, videoLayout, textureView, replay, download, close);
    }
    // Example: with textureView absent, the first four lookups succeed, the fifth breaks with id
    // equal to R.id.textureView, and replay, download and close are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
