/*
 * Splash screen that plays a bundled PAG animation and records launch statistics in preferences.
 * onCreate inflates the binding through the lazy field, registers a PrivacyCheckListener on the
 * animation view, loads start_logo.pag from assets and plays it. startMainActivity opens
 * MainActivity with this activity's intent extras. Each onCreate raises the stored launch count by
 * one.
 */
package com.quaravan.quaravan.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityLauncherBinding;

import app.common.PrefsUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.ui.listeners.PrivacyCheckListener;

import org.libpag.PAGFile;

public final class LauncherActivity extends BaseActivity {
   public static final int DEFAULT_CODE = 0;
   /**
    * Inflated on the first getBinding call; onCreate makes that call before setContentView, so the
    * view tree exists from then on.
    */
   public final Lazy bindingLazy = LazyKt.lazy(new Function0() {
      @Override
      public final Object invoke() {
         return ActivityLauncherBinding.inflate(LauncherActivity.this.getLayoutInflater());
      }
   });

   public final void startMainActivity() {
      Intent intent = new Intent(getContext(), MainActivity.class);
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
         intent.putExtras(extras);
      }
      startActivity(intent);
      // Finishing takes the splash off the back stack, so pressing back in MainActivity does not
      // return here.
      finish();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(getBinding().getRoot());
      getBinding().pagView.addListener(new PrivacyCheckListener(this));
      getBinding().pagView.setComposition(PAGFile.Load(getAssets(), "start_logo.pag"));
      getBinding().pagView.play();
      PrefsUtil.putInt("APP_LAUNCH_TIMES", PrefsUtil.getInt("APP_LAUNCH_TIMES", 0) + 1);
      long currentTimeMillis = System.currentTimeMillis();
      long firstLaunchDate = PrefsUtil.getPrefs(AppConfig.instance.getContext()).getLong("APP_FIRST_LAUNCH_DATE", 0L);
      // The first launch date is written only once
      if (firstLaunchDate == 0L) {
         SharedPreferences.Editor editor = PrefsUtil.getPrefs(AppConfig.instance.getContext()).edit();
         editor.putLong("APP_FIRST_LAUNCH_DATE", currentTimeMillis);
         // commit writes synchronously, so the date is stored before onCreate goes on.
         editor.commit();
      }
   }

   public final ActivityLauncherBinding getBinding() {
      return (ActivityLauncherBinding) this.bindingLazy.getValue();
   }

   /**
    * Left empty and without a super call, so the back key does nothing on this screen.
    */
   @Override
   public final void onBackPressed() {
   }
}
