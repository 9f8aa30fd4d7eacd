/*
 * Sets up process-wide state at startup: stores the application context statically, registers
 * activity lifecycle callbacks, and points the shared download manager at a cache subdirectory
 * with an HTTP requester. It then initialises update and analytics components and registers for
 * locale changes. On a locale change, each activity in ActivityStack is finished, with note
 * screens closing without saving, and the process exits.
 */
package com.quaravan.quaravan;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.common.ActivityStack;
import app.common.ActivityTracker;
import app.common.OkHttpRequester;

import com.quaravan.quaravan.ui.note.NoteActivity;
import com.xuexiang.xupdate.entity.UpdateError;

import download.DownloadManager;

import app.net.AppStartupKt;

import java.io.File;

public final class QuaraVanApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    // Assigned before any of the initialisation below runs.
    appContext = this;
    ActivityTracker callbacks = new ActivityTracker();
    registerActivityLifecycleCallbacks(callbacks);
    final DownloadManager dm = DownloadManager.getInstance();
    final File file = new File(getCacheDir(), "downloadCache");
    // Creates the cache subdirectory on first launch; later launches reuse the existing one.
    if (!file.exists()) {
      file.mkdirs();
    }
    dm.downloadPath = file.getAbsolutePath();
    dm.requester = new OkHttpRequester();
    dm.context = this;
    UpdateError.init(this);
    AppStartupKt.initAnalytics(this);
    final IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
    // Registered at runtime on the application context, so it stays active for the life of the
    // process.
    registerReceiver(new LocaleChangeReceiver(), filter);
  }

  /** Closes every open activity and ends the process when the system locale changes. */
  public static final class LocaleChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      for (Activity activity : ActivityStack.activities) {
        if (activity instanceof NoteActivity) {
          ((NoteActivity) activity).finishWithoutSaving();
        } else {
          activity.finish();
        }
      }
      // Exits with status 0 after the finish calls, so the next launch starts in a new process.
      Runtime.getRuntime().exit(0);
    }
  }

  public static final Companion companion = new Companion();

  public static final class Companion {}

  public static Context appContext;
}
