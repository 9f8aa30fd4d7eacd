/*
 * Binds five star images and a skip text from dialog_grade over a LinearLayout root. inflate
 * creates the tree and passes it to bind, which resolves six ids in order, from star1_img through
 * star5_img and then tvSkip, and throws on the first one missing. The stars are five separate
 * fields rather than an array, so code that walks them has to build its own ordered list.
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
 * Binding for R.layout.dialog_grade.
 */
public final class DialogGradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * star1Img through star5Img are bound one to one to star1_img through star5_img; their order
   * here is the only ordering the binding gives them.
   */
  @NonNull
  public final ImageView star1Img;

  @NonNull
  public final ImageView star2Img;

  @NonNull
  public final ImageView star3Img;

  @NonNull
  public final ImageView star4Img;

  @NonNull
  public final ImageView star5Img;

  @NonNull
  public final TextView tvSkip;

  /**
   * Public constructor: it does no id checks, so anyone calling it must pass the six views in this
   * exact order.
   */
  public DialogGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1Img, @NonNull ImageView star2Img, @NonNull ImageView star3Img, @NonNull ImageView star4Img, @NonNull ImageView star5Img, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.star1Img = star1Img;
    this.star2Img = star2Img;
    this.star3Img = star3Img;
    this.star4Img = star4Img;
    this.star5Img = star5Img;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent but is attached only by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by its id; a missing one is reported by its id name. */
  @NonNull
  public static DialogGradeBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // The layout ids use snake_case (star1_img) while the fields use camelCase (star1Img);
      // tvSkip keeps one name in both places.
      id = R.id.star1_img;
      ImageView star1Img = ViewBindings.findChildViewById(root, id);
      if (star1Img == null) {
        break missingId;
      }

      id = R.id.star2_img;
      ImageView star2Img = ViewBindings.findChildViewById(root, id);
      if (star2Img == null) {
        break missingId;
      }

      id = R.id.star3_img;
      ImageView star3Img = ViewBindings.findChildViewById(root, id);
      if (star3Img == null) {
        break missingId;
      }

      id = R.id.star4_img;
      ImageView star4Img = ViewBindings.findChildViewById(root, id);
      if (star4Img == null) {
        break missingId;
      }

      id = R.id.star5_img;
      ImageView star5Img = ViewBindings.findChildViewById(root, id);
      if (star5Img == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(root, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogGradeBinding((LinearLayout) root, star1Img, star2Img, star3Img, star4Img, star5Img, tvSkip);
    }
    // Example: if star4_img is absent, three stars are found, the break leaves id at
    // R.id.star4_img, and star5_img and tvSkip are never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
