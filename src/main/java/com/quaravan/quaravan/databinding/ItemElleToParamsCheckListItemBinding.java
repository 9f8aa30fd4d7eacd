/*
 * Binds a dialog option row with a label and a CheckBox under a LinearLayout root; bind looks the
 * label up before the checkbox, so its error reports tvName ahead of civCheck when both are
 * missing, and a binding is built only when both exist.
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
 * Binding for R.layout.item_ai_square_params_check_list_item, one option in the dropdown dialog.
 */
public final class ItemElleToParamsCheckListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Comes from R.id.civCheck, the same ID used by the single-choice option row, though here it is
   * looked up after tvName.
   */
  @NonNull
  public final CheckBox cbCheck;

  /**
   * Private; bind is the only way in, which keeps both fields non-null.
   */
  private ItemElleToParamsCheckListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull CheckBox cbCheck) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.cbCheck = cbCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElleToParamsCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElleToParamsCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; the following addView does it instead when asked,
    // so the view is added at most once.
    View root = inflater.inflate(R.layout.item_ai_square_params_check_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ItemElleToParamsCheckListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.civCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      return new ItemElleToParamsCheckListItemBinding((LinearLayout) rootView, tvName, cbCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
