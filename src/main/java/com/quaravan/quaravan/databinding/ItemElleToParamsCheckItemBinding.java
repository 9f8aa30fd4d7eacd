/*
 * Binds one option row made of a CheckBox and a label inside a LinearLayout; bind looks up the
 * checkbox first and then the label, and both inflate overloads end in bind, so every returned
 * binding has both views.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.item_ai_square_params_check_item, one option of a buttons parameter.
 */
public final class ItemElleToParamsCheckItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Backed by the view whose ID is R.id.civCheck; the field name and the layout ID differ, so
   * searches for the ID must use civCheck.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvName;

  private ItemElleToParamsCheckItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElleToParamsCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElleToParamsCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.item_ai_square_params_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ItemElleToParamsCheckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemElleToParamsCheckItemBinding((LinearLayout) rootView, cbCheck, tvName);
    }
    // Reached only through a break; the exception is a NullPointerException carrying the full
    // resource name, for example naming civCheck when the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
