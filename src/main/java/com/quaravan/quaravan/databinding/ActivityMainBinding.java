/*
 * Gathers the views of R.layout.activity_main into one object so a screen can wire them without
 * its own lookups. inflate builds the layout and passes the root to bind; bind can also be called
 * on an existing root. bind fetches all thirteen child views in a fixed order and, as soon as one
 * is missing, throws with that view's resource name instead of returning a partly filled object.
 * Many fields are typed only as View, so callers get the View API on them, such as click
 * listeners, without a cast.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.QuaraVanRefreshLayout;

/**
 * Binding for R.layout.activity_main: title bar, recycle-bin bar, the pull-to-refresh list and the bottom buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.ivBack, and typed as View although the ID suggests an image; calling
   * ImageView methods on it needs a cast.
   */
  @NonNull
  public final View backBtn;

  /**
   * folderIcon and titleText are found under R.id.ivFolder and R.id.tvTitle.
   */
  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView titleText;

  /**
   * searchBtn, subscribeBtn and settingBtn are found under R.id.ivSearch, ivSubscribe and
   * ivSetting.
   */
  @NonNull
  public final View searchBtn;

  @NonNull
  public final View subscribeBtn;

  @NonNull
  public final View settingBtn;

  /**
   * Found under R.id.layoutRecycle, the same ID the note layout's binding looks up; IDs are shared
   * across layouts, but each search only covers its own root.
   */
  @NonNull
  public final View recycleBar;

  /**
   * The refresh layout and recyclerView are looked up independently by their own IDs; bind does
   * not check that one is nested in the other.
   */
  @NonNull
  public final QuaraVanRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tutorialBtn, tutorialCloseBtn, elleToBtn and addNote map to R.id.layoutTutorial,
   * ivTutorialClose, layoutElleTo and ivNewFile.
   */
  @NonNull
  public final View tutorialBtn;

  @NonNull
  public final View tutorialCloseBtn;

  @NonNull
  public final View elleToBtn;

  @NonNull
  public final View addNote;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull View backBtn, @NonNull ImageView folderIcon, @NonNull TextView titleText, @NonNull View searchBtn, @NonNull View subscribeBtn, @NonNull View settingBtn, @NonNull View recycleBar, @NonNull QuaraVanRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull View tutorialBtn, @NonNull View tutorialCloseBtn, @NonNull View elleToBtn, @NonNull View addNote) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.folderIcon = folderIcon;
    this.titleText = titleText;
    this.searchBtn = searchBtn;
    this.subscribeBtn = subscribeBtn;
    this.settingBtn = settingBtn;
    this.recycleBar = recycleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tutorialBtn = tutorialBtn;
    this.tutorialCloseBtn = tutorialCloseBtn;
    this.elleToBtn = elleToBtn;
    this.addNote = addNote;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the view is added by hand below. With
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks every bound view up by its ID; the first missing one is reported by name.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View root) {
    int id;
    // The lookup order decides which view is reported when several are missing: if both ivSearch
    // and ivNewFile are absent, the loop breaks at ivSearch and only that ID is named.
    missingId: {
      id = R.id.ivBack;
      View backBtn = ViewBindings.findChildViewById(root, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView folderIcon = ViewBindings.findChildViewById(root, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      View searchBtn = ViewBindings.findChildViewById(root, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      View subscribeBtn = ViewBindings.findChildViewById(root, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      View settingBtn = ViewBindings.findChildViewById(root, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.layoutRecycle;
      View recycleBar = ViewBindings.findChildViewById(root, id);
      if (recycleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      QuaraVanRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      View tutorialBtn = ViewBindings.findChildViewById(root, id);
      if (tutorialBtn == null) {
        break missingId;
      }

      id = R.id.ivTutorialClose;
      View tutorialCloseBtn = ViewBindings.findChildViewById(root, id);
      if (tutorialCloseBtn == null) {
        break missingId;
      }

      id = R.id.layoutElleTo;
      View elleToBtn = ViewBindings.findChildViewById(root, id);
      if (elleToBtn == null) {
        break missingId;
      }

      id = R.id.ivNewFile;
      View addNote = ViewBindings.findChildViewById(root, id);
      if (addNote == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) root, backBtn, folderIcon, titleText, searchBtn, subscribeBtn, settingBtn, recycleBar, refreshLayout, recyclerView, tutorialBtn, tutorialCloseBtn, elleToBtn, addNote);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
