/*
 * Wraps the no-results row, whose layout is one TextView; rootView is both the root and the text
 * callers set.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.item_search_empty: the no-results row.
 */
public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSearchEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater leaves the view unattached.
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View root) {
    // Binding is only a cast, so a root that is not a TextView throws ClassCastException.
    return new ItemSearchEmptyBinding((TextView) root);
  }
}
