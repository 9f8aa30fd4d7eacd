/*
 * Walks the app screen by screen: the LAUNCHER activity is looked up, then each activity is built,
 * set up and given time on the main looper, and its window is printed and saved, along with any
 * dialog still showing. One queue of taps serves every screen. Taps are taken from its front while
 * the front text is found and clicked. The first tap that matches nothing is kept for the next
 * screen. The loop then follows the activity the taps started, and ends when there is none.
 */
package com.quaravan.quaravan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): runs the app in Robolectric as Android would. The manifest's
 * Application is created, then the LAUNCHER activity, with the main looper running. Each screen
 * reached is shown as its visible texts and a PNG under target/screens; the taps named in
 * -Dtaps (comma-separated button texts, default "Agree") are made in turn on what shows. The app
 * talks to the server stand-in, started in-process unless -Dquaravan.host names one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    // Called only for its side effect: it sets quaravan.host, unless one was given from outside,
    // before any activity is built.
    AppTest.server();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found =
        RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
    // The first matching activity is taken; setClassName changes launch itself, so next and launch
    // are the same intent.
    Intent next = launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
    // For example -Dtaps="Agree, Next" gives ["Agree", " Next"]; the spaces are trimmed only for
    // matching, so the printed tap keeps them.
    List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("taps", "Agree").split(",")));
    int shown = 0;
    while (next != null) {
      Class<? extends Activity> type =
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, next).setup().get();
      settle();
      show(type.getSimpleName(), activity.getWindow().getDecorView());
      // ShadowDialog reports the latest dialog of the whole run, so isShowing screens out one
      // already dismissed.
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        show(type.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
        // Unlike the activity taps below, dialog taps get no screenshot of their own.
        while (!taps.isEmpty() && tap(dialog.getWindow().getDecorView(), taps.get(0).trim())) {
          System.out.println("tapped: " + taps.remove(0));
          settle();
        }
      }
      while (!taps.isEmpty() && tap(activity.getWindow().getDecorView(), taps.get(0).trim())) {
        System.out.println("tapped: " + taps.remove(0));
        settle();
        // shown is never reset, so the suffixes number every activity tap of the run, e.g.
        // MainActivity-1 then LoginActivity-2.
        show(type.getSimpleName() + "-" + ++shown, activity.getWindow().getDecorView());
      }
      // Pops one started intent per pass, so two activities started by one tap are visited in
      // turn.
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
  }

  private static void settle() {
    // Advances the clock 5 s, so messages delayed up to then also run, not only those already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
  }

  /**
   * Depth-first: the first shown TextView whose characters equal text wins; false, meaning no
   * match or no click listener ran, stops tapping on this screen.
   */
  private static boolean tap(View root, String text) {
    if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
      // A text inside a row is a tap on the row: the nearest clickable view takes it.
      View target = root;
      // The chain stops at the topmost View; if nothing on the way is clickable, that view gets
      // the click.
      while (!target.isClickable() && target.getParent() instanceof View) {
        target = (View) target.getParent();
      }
      return target.performClick();
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        if (tap(((ViewGroup) root).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  private static void show(String name, View root) throws Exception {
    System.out.println("== " + name);
    texts(root);
    // Before layout the sizes are 0, so a 1080x1920 bitmap is used instead.
    int width = root.getWidth() > 0 ? root.getWidth() : 1080;
    int height = root.getHeight() > 0 ? root.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The same name overwrites the earlier file, e.g. for an activity reached twice.
    File file = new File("target/screens/" + name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + file.getAbsolutePath());
  }

  /**
   * Prints each shown, non-empty text in depth-first child order; a hidden view skips its whole
   * subtree.
   */
  private static void texts(View view) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
