/*
 * Binds the back icon, title and list of R.layout.activity_note_secondary_menu. inflate builds the
 * layout and calls bind, which finds each view in order and throws naming the first ID that is
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_note_secondary_menu.
 */
public final class ActivityNoteSecondaryMenuBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under the generic R.id.recyclerView rather than an ID named after the field; the same ID
   * is used by other layouts, but each lookup only searches this root.
   */
  @NonNull
  public final RecyclerView rvSecondaryMenu;

  public ActivityNoteSecondaryMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView rvSecondaryMenu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rvSecondaryMenu = rvSecondaryMenu;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_note_secondary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by its id; a missing one is reported by its id name. */
  @NonNull
  public static ActivityNoteSecondaryMenuBinding bind(@NonNull View root) {
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view, for
    // example R.id.tvTitle.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rvSecondaryMenu = ViewBindings.findChildViewById(root, id);
      if (rvSecondaryMenu == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityNoteSecondaryMenuBinding((LinearLayout) root, ivBack, tvTitle, rvSecondaryMenu);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
