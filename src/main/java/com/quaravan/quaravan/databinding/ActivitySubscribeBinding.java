/*
 * Gives the subscribe page code typed handles on its title bar, close image, banner, header, the
 * RecyclerView list, footer text, buy text, and the terms and privacy texts. Only bind can build
 * it, because the constructor is private; both inflate overloads build the tree and delegate to
 * bind. bind checks nine views in a fixed order and throws with the name of the first absent ID,
 * so a returned binding has no null views.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_subscribe, the subscribe page: the plans, buy, terms and privacy.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView headerView;

  /**
   * Must be a RecyclerView or a subclass in the layout, since bind's assignment casts to this
   * type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView termsView;

  @NonNull
  public final TextView privacyView;

  /**
   * Several parameters in a row are TextViews, so swapping two of them in the call inside bind
   * would compile and bind the wrong views.
   */
  private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout titleBar, @NonNull ImageView closeButton, @NonNull ImageView banner, @NonNull TextView headerView, @NonNull RecyclerView recyclerView, @NonNull TextView footerView, @NonNull TextView buyButton, @NonNull TextView termsView, @NonNull TextView privacyView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.closeButton = closeButton;
    this.banner = banner;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
    this.buyButton = buyButton;
    this.termsView = termsView;
    this.privacyView = privacyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent, the
    // view bind needs. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // From here on, field names differ from the layout IDs: closeButton comes from ivClose,
      // banner from ivSubscribeBg, headerView from tvSubscribeTitle, recyclerView from
      // rvSubscribe, footerView from tvSubscribeTip, buyButton from tvSubscribe, termsView from
      // tvAgreement and privacyView from tvPrivacy.
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivSubscribeBg;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTitle;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvSubscribe;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTip;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise ClassCastException
      // is thrown instead of the missing-view message.
      return new ActivitySubscribeBinding((LinearLayout) rootView, titleBar, closeButton, banner, headerView, recyclerView, footerView, buyButton, termsView, privacyView);
    }
    // Reached only after a break, with id holding the ID that failed; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
