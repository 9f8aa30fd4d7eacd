/*
 * Binds R.layout.activity_country_code_search to three typed views under a LinearLayout root: a
 * ClearEditText, a TextView and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind looks the three up by id in order and constructs the binding only if all are found;
 * otherwise it throws with the first missing id.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.ClearEditText;

/**
 * Binding for R.layout.activity_country_code_search: a search field over the country list.
 */
public final class ActivityCountryCodeSearchBinding implements ViewBinding {
  /**
   * Not found by id; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Bound from the camelCase id R.id.recyclerView, not R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCountryCodeSearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch, @NonNull TextView tvCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the binding wraps the layout root even when parent is given.
    View root = inflater.inflate(R.layout.activity_country_code_search, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityCountryCodeSearchBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.etSearch;
      // Searches only root's children and their subtrees, returning null when nothing there has
      // the id.
      ClearEditText etSearch = ViewBindings.findChildViewById(root, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCountryCodeSearchBinding((LinearLayout) root, etSearch, tvCancel, recyclerView);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
