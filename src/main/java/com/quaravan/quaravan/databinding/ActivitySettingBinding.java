/*
 * Gives the settings screen's code typed access to 20 views below the root, plus the root itself.
 * Instances come only from bind, because the constructor is private; each inflate overload builds
 * the view tree and passes it to bind. bind looks the views up in a fixed order and either returns
 * a complete binding or throws naming the first absent ID, so a binding never holds a null field.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_setting. The fields keep the one-letter names the settings code
 * uses: a root; b the non-VIP and c the VIP group of the subscribe row n (c shows the expiry r);
 * d back; rows e account (text p), f terms, g contact us, h rate, i ID (text q), j privacy,
 * k text size (text s), l tutorial (unread badge o), m user info (text t); u the version.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot; bind fills it by casting the searched
   * view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Declared as a FrameLayout, unlike the LinearLayout rows, so the element with this ID must be a
   * FrameLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutSubscribe;

  @NonNull
  public final LinearLayout groupVip;

  @NonNull
  public final TextView tvSubscribeExpiryTime;

  @NonNull
  public final LinearLayout groupNotVip;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final LinearLayout layoutTextSize;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final LinearLayout layoutTutorial;

  /**
   * Declared as a plain View, so any view type under this ID binds; callers can use only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View tutorialUnreadView;

  @NonNull
  public final LinearLayout layoutContactUs;

  @NonNull
  public final LinearLayout layoutFavourableComment;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only source of instances and every argument has already been found.
   * Many parameters share the LinearLayout or TextView type, so swapping two of them in bind's
   * call would still compile and bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout layoutUserInfo, @NonNull TextView tvUserInfo, @NonNull FrameLayout layoutSubscribe, @NonNull LinearLayout groupVip, @NonNull TextView tvSubscribeExpiryTime, @NonNull LinearLayout groupNotVip, @NonNull LinearLayout layoutAccount, @NonNull TextView tvAccount, @NonNull LinearLayout layoutTextSize, @NonNull TextView tvTextSize, @NonNull LinearLayout layoutTutorial, @NonNull View tutorialUnreadView, @NonNull LinearLayout layoutContactUs, @NonNull LinearLayout layoutFavourableComment, @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutPrivacy, @NonNull LinearLayout layoutId, @NonNull TextView tvId, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutUserInfo = layoutUserInfo;
    this.tvUserInfo = tvUserInfo;
    this.layoutSubscribe = layoutSubscribe;
    this.groupVip = groupVip;
    this.tvSubscribeExpiryTime = tvSubscribeExpiryTime;
    this.groupNotVip = groupNotVip;
    this.layoutAccount = layoutAccount;
    this.tvAccount = tvAccount;
    this.layoutTextSize = layoutTextSize;
    this.tvTextSize = tvTextSize;
    this.layoutTutorial = layoutTutorial;
    this.tutorialUnreadView = tutorialUnreadView;
    this.layoutContactUs = layoutContactUs;
    this.layoutFavourableComment = layoutFavourableComment;
    this.layoutAgreement = layoutAgreement;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutId = layoutId;
    this.tvId = tvId;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root itself, the view bind needs;
    // adding it afterwards gives the same tree. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names the missing view, which is
    // why it is declared outside the labeled block.
    int id;
    // The labeled block is a single exit for failures: each null lookup breaks out to the error
    // code after it, and only a run that finds all 20 views reaches the return inside.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches the ID.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutSubscribe;
      FrameLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.groupVip;
      LinearLayout groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.tvSubscribeExpiryTime;
      TextView tvSubscribeExpiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeExpiryTime == null) {
        break missingId;
      }

      id = R.id.groupNotVip;
      LinearLayout groupNotVip = ViewBindings.findChildViewById(rootView, id);
      if (groupNotVip == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.layoutTextSize;
      LinearLayout layoutTextSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSize == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      LinearLayout layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }

      // Lookups run in the order listed, so when two views are absent the exception names the
      // earlier one. For example, with both layoutTutorial and tutorialUnreadView missing, the
      // first break happens at layoutTutorial and that ID is reported.
      id = R.id.tutorialUnreadView;
      View tutorialUnreadView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialUnreadView == null) {
        break missingId;
      }

      id = R.id.layoutContactUs;
      LinearLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layoutFavourableComment;
      LinearLayout layoutFavourableComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavourableComment == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layoutId;
      LinearLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, layoutUserInfo, tvUserInfo, layoutSubscribe, groupVip, tvSubscribeExpiryTime, groupNotVip, layoutAccount, tvAccount, layoutTextSize, tvTextSize, layoutTutorial, tutorialUnreadView, layoutContactUs, layoutFavourableComment, layoutAgreement, layoutPrivacy, layoutId, tvId, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // points straight at the layout entry; it is computed only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
