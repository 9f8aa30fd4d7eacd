/*
 * Holds the text size popup: a LinearLayout of three CheckedTextView options. The constructor is
 * private, so the popup is built through inflate or bind. bind finds the options in the order
 * small, middle, large and throws naming the first ID it cannot find.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.popup_text_size: the small, medium and large options.
 */
public final class PopupTextSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.ctvSmall.
   */
  @NonNull
  public final CheckedTextView firstOption;

  /**
   * Bound to R.id.ctvMiddle.
   */
  @NonNull
  public final CheckedTextView secondOption;

  /**
   * Bound to R.id.ctvLarge.
   */
  @NonNull
  public final CheckedTextView thirdOption;

  private PopupTextSizeBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView firstOption, @NonNull CheckedTextView secondOption, @NonNull CheckedTextView thirdOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has none to derive layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent without attaching keeps those layout params. attachToParent true adds the
    // view afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static PopupTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each option's ID is stored in id before its search, so a break names the option that is
    // missing. If both ctvMiddle and ctvLarge are absent, only ctvMiddle is reported.
    missingId: {
      id = R.id.ctvSmall;
      CheckedTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.ctvMiddle;
      CheckedTextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.ctvLarge;
      CheckedTextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new PopupTextSizeBinding((LinearLayout) rootView, firstOption, secondOption, thirdOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
