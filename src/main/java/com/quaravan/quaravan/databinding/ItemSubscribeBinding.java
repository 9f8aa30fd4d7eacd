/*
 * Holds the views of one payment plan row, so a list can fill in the discount banner, plan name,
 * price, original price and selection box. The constructor is private. inflate builds
 * R.layout.item_subscribe, and bind finds all five children in field order, throwing with the name
 * of the first absent ID.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.item_subscribe, one payment plan.
 */
public final class ItemSubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.tvDiscount.
   */
  @NonNull
  public final TextView bannerText;

  /**
   * Bound to R.id.tvName.
   */
  @NonNull
  public final TextView planText;

  /**
   * Bound to R.id.tvPrice.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Bound to R.id.tvOriginalPrice.
   */
  @NonNull
  public final TextView originPriceText;

  /**
   * Bound to R.id.civCheck, which must be a CheckBox or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  private ItemSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerText, @NonNull TextView planText, @NonNull TextView priceText, @NonNull TextView originPriceText, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.planText = planText;
    this.priceText = priceText;
    this.originPriceText = originPriceText;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params while the view stays unattached. attachToParent true adds
    // the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ItemSubscribeBinding bind(@NonNull View rootView) {
    // id carries the ID being searched, so a break reports it. For example, a row without
    // R.id.tvPrice stops there and names that ID, even if later IDs are absent too.
    int id;
    missingId: {
      id = R.id.tvDiscount;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView planText = ViewBindings.findChildViewById(rootView, id);
      if (planText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceText == null) {
        break missingId;
      }

      id = R.id.civCheck;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ItemSubscribeBinding((LinearLayout) rootView, bannerText, planText, priceText, originPriceText, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
