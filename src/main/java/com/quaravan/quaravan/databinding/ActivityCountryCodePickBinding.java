/*
 * Binds R.layout.activity_country_code_pick to typed fields: an ImageView, a LinearLayout kept
 * under the name pickButton, a RecyclerView and the custom LetterIndexView. inflate creates the
 * tree and passes its root to bind. bind finds the four views by id in a fixed order. The root
 * here is a LinearLayout.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.LetterIndexView;

/**
 * Binding for R.layout.activity_country_code_pick: the country list with its letter index.
 */
public final class ActivityCountryCodePickBinding implements ViewBinding {
  /**
   * The view passed to bind itself, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Bound from R.id.layoutSearch, not from an id named after the field.
   */
  @NonNull
  public final LinearLayout pickButton;

  /**
   * Bound from R.id.recycler_view, and letterIndexView from R.id.letter_index_view: snake_case ids
   * behind camelCase field names.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LetterIndexView letterIndexView;

  public ActivityCountryCodePickBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout pickButton, @NonNull RecyclerView recyclerView, @NonNull LetterIndexView letterIndexView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pickButton = pickButton;
    this.recyclerView = recyclerView;
    this.letterIndexView = letterIndexView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodePickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes LayoutParams; attaching happens by hand, so the layout root
    // is what gets bound.
    View root = inflater.inflate(R.layout.activity_country_code_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityCountryCodePickBinding bind(@NonNull View root) {
    int id;
    // Any null lookup breaks out with id left at that view's id.
    missingId: {
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout pickButton = ViewBindings.findChildViewById(root, id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.letter_index_view;
      LetterIndexView letterIndexView = ViewBindings.findChildViewById(root, id);
      if (letterIndexView == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityCountryCodePickBinding((LinearLayout) root, backButton, pickButton, recyclerView, letterIndexView);
    }
    // Turns the id of the first missing view into its resource name, for example
    // package:id/letter_index_view, for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
