/*
 * Binds a parameter row holding a caption TextView and a LinearLayout container; inflate creates
 * the row and bind resolves both by ID under the root, failing with the resource name of whichever
 * is missing first.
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
 * Binding for R.layout.item_ai_square_params_buttons, a single-choice buttons parameter; its
 * options are added to layoutCheck.
 */
public final class ItemElleToParamsButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as LinearLayout, so the layoutCheck element in the layout must be one, or the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutCheck;

  private ItemElleToParamsButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull LinearLayout layoutCheck) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.layoutCheck = layoutCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElleToParamsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row is returned detached, and layout params declared on its
    // root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElleToParamsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_square_params_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ItemElleToParamsButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked second, so a layout missing both IDs reports R.id.tvName, not this one.
      id = R.id.layoutCheck;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      return new ItemElleToParamsButtonsBinding((LinearLayout) rootView, tvName, layoutCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
