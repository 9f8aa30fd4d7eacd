/*
 * Binds the content text and the two answer text views of dialog_privacy over a LinearLayout root.
 * inflate creates the tree and hands it to bind, which resolves three ids in order and throws on
 * the first one it cannot find. Any links in the text are set up by the caller, since the binding
 * only holds references.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.dialog_privacy: the terms text with its links, disagree and agree.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView btnAgree;

  /**
   * Public constructor: no lookups or null checks, so the caller must pass the right views in this
   * order.
   */
  public DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView btnDisagree, @NonNull TextView btnAgree) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnDisagree = btnDisagree;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done outside the inflater, through addView below, and only when requested;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      // btnDisagree is found by tvReject and btnAgree by tvAgree, so the field names and the ids
      // differ.
      id = R.id.tvReject;
      TextView btnDisagree = ViewBindings.findChildViewById(root, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView btnAgree = ViewBindings.findChildViewById(root, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) root, tvContent, btnDisagree, btnAgree);
    }
    // Example: if tvReject is absent, tvContent is found, the break leaves id at R.id.tvReject,
    // and tvAgree is never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
