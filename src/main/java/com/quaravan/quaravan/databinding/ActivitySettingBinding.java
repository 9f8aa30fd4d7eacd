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
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final ImageView d;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final TextView t;

  @NonNull
  public final FrameLayout n;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView r;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final TextView p;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final TextView s;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final View o;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView u;

  private ActivitySettingBinding(@NonNull LinearLayout a, @NonNull ImageView d, @NonNull LinearLayout m, @NonNull TextView t, @NonNull FrameLayout n, @NonNull LinearLayout c, @NonNull TextView r, @NonNull LinearLayout b, @NonNull LinearLayout e, @NonNull TextView p, @NonNull LinearLayout k, @NonNull TextView s, @NonNull LinearLayout l, @NonNull View o, @NonNull LinearLayout g, @NonNull LinearLayout h, @NonNull LinearLayout f, @NonNull LinearLayout j, @NonNull LinearLayout i, @NonNull TextView q, @NonNull TextView u) {
    this.a = a;
    this.d = d;
    this.m = m;
    this.t = t;
    this.n = n;
    this.c = c;
    this.r = r;
    this.b = b;
    this.e = e;
    this.p = p;
    this.k = k;
    this.s = s;
    this.l = l;
    this.o = o;
    this.g = g;
    this.h = h;
    this.f = f;
    this.j = j;
    this.i = i;
    this.q = q;
    this.u = u;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.layoutSubscribe;
      FrameLayout n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.groupVip;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tvSubscribeExpiryTime;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.groupNotVip;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      LinearLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.layoutTextSize;
      LinearLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.tutorialUnreadView;
      View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.layoutContactUs;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.layoutFavourableComment;
      LinearLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      LinearLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.layoutId;
      LinearLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, d, m, t, n, c, r, b, e, p, k, s, l, o, g, h, f, j, i, q, u);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
