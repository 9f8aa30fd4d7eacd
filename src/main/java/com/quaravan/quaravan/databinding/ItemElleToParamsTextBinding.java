/*
 * Binds a text parameter row: a name label and an EditText inside a LinearLayout root, resolved by
 * bind in that order, with inflate delegating to bind after optional attachment.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.item_ai_square_params_text, a text parameter.
 */
public final class ItemElleToParamsTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText etParams;

  /**
   * Private constructor; bind checks both views first, so the fields never hold null.
   */
  private ItemElleToParamsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull EditText etParams) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.etParams = etParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElleToParamsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElleToParamsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to parent even
    // when attachToParent is false, ready for a later addView.
    View root = inflater.inflate(R.layout.item_ai_square_params_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ItemElleToParamsTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID before looking it up, so the code after the labeled block knows
      // which one failed; a layout with tvName but no etParams reports R.id.etParams.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.etParams;
      EditText etParams = ViewBindings.findChildViewById(rootView, id);
      if (etParams == null) {
        break missingId;
      }

      return new ItemElleToParamsTextBinding((LinearLayout) rootView, tvName, etParams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
