/*
 * Binds the dialog_subscribe_promote layout's title, a RecyclerView and two text views named for
 * their sides, tvLeft and tvRight, over a LinearLayout root. inflate creates the tree and passes
 * it to bind, which checks four ids in order and throws on the first absent one. The binding sets
 * no adapter and no click handlers, so the list contents and the actions of both texts come from
 * the caller.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.dialog_subscribe_promote, the offer shown when the subscribe page closes.
 */
public final class DialogSubscribePromoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvLeft and tvRight are named by position only; which one accepts or declines is decided by the
   * code that sets their listeners.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so bind is the only way to get an instance, and all four child views in it are
   * verified non-null.
   */
  private DialogSubscribePromoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribePromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; addView below does it only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_subscribe_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static DialogSubscribePromoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The list gets no adapter or layout manager from the binding, so whatever the list needs
      // comes from the XML or the caller.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSubscribePromoteBinding((LinearLayout) rootView, tvTitle, recyclerView, tvLeft, tvRight);
    }
    // Example: if tvLeft is absent, title and list are found, the break leaves id at R.id.tvLeft,
    // and the message ends in id/tvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
