/*
 * Holds typed references into the simple web page layout so the page's code can reach its back
 * control, title text and content container without its own lookups. Callers create it through
 * inflate or bind. bind either returns every view or throws naming the first one missing.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_simple_web: back, title and the container the WebView is added to.
 */
public final class ActivitySimpleWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so the back control binds whatever view class the layout uses for
   * it.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Public and unchecked: it takes the views as they are, and only bind checks that they exist.
   */
  public ActivitySimpleWebBinding(@NonNull LinearLayout rootView, @NonNull View ivBack, @NonNull TextView tvTitle, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root bind expects; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivitySimpleWebBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches only the views under root and returns null on no match, which
      // sends control to the error path.
      View ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(root, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivitySimpleWebBinding((LinearLayout) root, ivBack, tvTitle, webContainer);
    }
    // id still holds the ID whose lookup broke out of the block; its resource name goes into the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
