/*
 * Wraps one inflated screen layout in typed, final view references so callers can skip repeated
 * findViewById calls. Control runs from inflate to bind to the private constructor. The
 * one-argument inflate delegates with no parent, and the three-argument form inflates and can
 * attach the result. bind then resolves each view under the root by ID and stops at the first one
 * that is absent. Because the constructor is private, bind is the only way to get an instance, and
 * every field it fills is non-null. Several fields are named differently from their layout IDs;
 * for example, tvCount comes from R.id.tvInputCount.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravan.quaravan.widget.GuideLayout;
import com.quaravan.quaravan.widget.TextCursorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;

/**
 * Binding for R.layout.activity_ai_square_details, the AI square topic screen: the content box and
 * its counter, the params list, generate, the streamed result with its actions, and the one-time
 * guide over the example button.
 */
public final class ActivityElleToDetailsBinding implements ViewBinding {
  /**
   * The inflated top-level view itself; bind casts it to FrameLayout instead of finding it by ID.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from R.id.ivMore, not from an ID that matches the field name.
   */
  @NonNull
  public final ImageView ivTitleAction;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final EditText etContent;

  /**
   * Filled from R.id.tvInputCount.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Typed as ImageView although its ID is R.id.layoutClear; if the layout puts a different view
   * class under that ID, the cast from the generic lookup fails on assignment.
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * Filled from R.id.layoutExample.
   */
  @NonNull
  public final FrameLayout guideTarget;

  /**
   * A TextView despite the iv prefix, filled from R.id.tvDetails.
   */
  @NonNull
  public final TextView ivExample;

  @NonNull
  public final RecyclerView rvParams;

  @NonNull
  public final LinearLayout vipTip;

  @NonNull
  public final TextView tvUpgradeVip;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView resultHeader;

  @NonNull
  public final TextCursorLayout cursorView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final LinearLayout resultActions;

  /**
   * ivReset and ivCopy are both TextViews, found under R.id.layoutReset and R.id.layoutCopy.
   */
  @NonNull
  public final TextView ivReset;

  @NonNull
  public final TextView ivCopy;

  /**
   * Filled from R.id.tvTip.
   */
  @NonNull
  public final TextView resultFooter;

  /**
   * Filled from R.id.guideLayout. It is the last lookup in bind, so it is only reached once every
   * other view has been found.
   */
  @NonNull
  public final GuideLayout guideView;

  /**
   * Private, so instances come only from bind, where each argument is a non-null view found under
   * the same root.
   */
  private ActivityElleToDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout titleBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivTitleAction, @NonNull ScrollView scrollView, @NonNull LinearLayout scrollContent, @NonNull TextView tvContentTitle, @NonNull EditText etContent, @NonNull TextView tvCount, @NonNull ImageView ivClear, @NonNull FrameLayout guideTarget, @NonNull TextView ivExample, @NonNull RecyclerView rvParams, @NonNull LinearLayout vipTip, @NonNull TextView tvUpgradeVip, @NonNull TextView tvGenerate, @NonNull TextView resultHeader, @NonNull TextCursorLayout cursorView, @NonNull TextView tvResult, @NonNull LinearLayout resultActions, @NonNull TextView ivReset, @NonNull TextView ivCopy, @NonNull TextView resultFooter, @NonNull GuideLayout guideView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivTitleAction = ivTitleAction;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.tvContentTitle = tvContentTitle;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.ivClear = ivClear;
    this.guideTarget = guideTarget;
    this.ivExample = ivExample;
    this.rvParams = rvParams;
    this.vipTip = vipTip;
    this.tvUpgradeVip = tvUpgradeVip;
    this.tvGenerate = tvGenerate;
    this.resultHeader = resultHeader;
    this.cursorView = cursorView;
    this.tvResult = tvResult;
    this.resultActions = resultActions;
    this.ivReset = ivReset;
    this.ivCopy = ivCopy;
    this.resultFooter = resultFooter;
    this.guideView = guideView;
  }

  /**
   * Returns the same FrameLayout that bind received; its parent is whatever inflate attached it
   * to, or none.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityElleToDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElleToDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent, the inflater still uses it to
    // build the root's layout params, while attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ai_square_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view can throw after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first one missing is reported by name.
   */
  @NonNull
  public static ActivityElleToDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that failed. For
    // example, a missing counter leaves R.id.tvInputCount here, and the message names that ID, not
    // tvCount.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while the success path
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.titleBar;
      // Searches the views beneath rootView for the ID. Lookups run in field order, so only the
      // first missing view is ever reported.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAction == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.layoutClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutExample;
      FrameLayout guideTarget = ViewBindings.findChildViewById(rootView, id);
      if (guideTarget == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
      if (rvParams == null) {
        break missingId;
      }

      id = R.id.layoutVipInfo;
      LinearLayout vipTip = ViewBindings.findChildViewById(rootView, id);
      if (vipTip == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTip;
      TextView tvUpgradeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVip == null) {
        break missingId;
      }

      id = R.id.tvGenerate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView resultHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultHeader == null) {
        break missingId;
      }

      id = R.id.textCursorLayout;
      TextCursorLayout cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout resultActions = ViewBindings.findChildViewById(rootView, id);
      if (resultActions == null) {
        break missingId;
      }

      id = R.id.layoutReset;
      TextView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.layoutCopy;
      TextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView resultFooter = ViewBindings.findChildViewById(rootView, id);
      if (resultFooter == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      GuideLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top-level view is not a
      // FrameLayout fails here with ClassCastException after all lookups have passed.
      return new ActivityElleToDetailsBinding((FrameLayout) rootView, titleBar, ivBack, tvTitle, ivTitleAction, scrollView, scrollContent, tvContentTitle, etContent, tvCount, ivClear, guideTarget, ivExample, rvParams, vipTip, tvUpgradeVip, tvGenerate, resultHeader, cursorView, tvResult, resultActions, ivReset, ivCopy, resultFooter, guideView);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing view's name to the caller, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
