/*
 * Collects the four child views of R.layout.activity_note_search: the search field, cancel text,
 * result list and loading view. inflate builds the layout and hands the root to bind. bind finds
 * each view in a fixed order and either builds the instance or throws naming the first ID it did
 * not find.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.ClearEditText;

/**
 * Binding for R.layout.activity_note_search: search field, cancel, results and the loading overlay.
 */
public final class ActivityNoteSearchBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.layoutLoading and kept as a plain View. The login and password bindings
   * instead wrap the same ID in IncludeLoadingBinding, so only View methods are available here.
   */
  @NonNull
  public final View loadingView;

  public ActivityNoteSearchBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText etSearch, @NonNull TextView tvCancel, @NonNull RecyclerView recyclerView, @NonNull View loadingView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below rather than by the inflater; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityNoteSearchBinding bind(@NonNull View root) {
    int id;
    // After a break, id holds the ID of the failed lookup; if etSearch is found but tvCancel is
    // not, id is R.id.tvCancel.
    missingId: {
      id = R.id.etSearch;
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

      id = R.id.layoutLoading;
      View loadingView = ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityNoteSearchBinding((FrameLayout) root, etSearch, tvCancel, recyclerView, loadingView);
    }
    // getResourceName formats the ID as package:type/entry for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
