/*
 * Tests the launcher: the start logo, the launch counters kept in PrefsUtil, the privacy consent
 * dialog and the way on to MainActivity. start builds LauncherActivity with a "launchNoteId"
 * extra, and launch also advances the main looper two seconds so the logo ends and the consent
 * dialog, if any, appears. Agreeing stores "AGREE_PRIVATE", starts the analytics SDK and opens
 * MainActivity with the extra forwarded. MainActivity then opens NoteActivity for that note. Once
 * consent is stored, a launch shows no dialog and goes straight to MainActivity.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import app.common.PrefsUtil;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.umeng.commonsdk.UMConfigure;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launch job: start logo, launch counters, privacy consent, and the way on to MainActivity. */
public class LaunchTest extends AppTest {

  /**
   * Replaced by each start(), so it always refers to the latest launch.
   */
  private LauncherActivity launcher;

  /** Starts the launcher as the system does (with an extra the launcher must forward). */
  private void start() {
    Intent intent = new Intent().putExtra("launchNoteId", "n-1");
    launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
  }

  /** Starts the launcher and lets the start logo play to its end. */
  private Dialog launch() {
    start();
    // Two seconds of looper time run the logo to its end; getLatestDialog returns null if no
    // dialog was shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return ShadowDialog.getLatestDialog();
  }

  private TextView view(Dialog dialog, int id) {
    return dialog.findViewById(id);
  }

  @Test
  public void firstLaunchCountsAndAsksForConsentAfterTheLogo() {
    start();
    // The logo is still playing: no dialog yet, and Back is ignored.
    assertNull(ShadowDialog.getLatestDialog());
    // Back is swallowed while the logo plays, so the launcher does not finish.
    launcher.onBackPressed();
    assertFalse(launcher.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(view(dialog, R.id.tvContent).getText().toString().contains(launcher.getString(R.string.agreement)));
    // Nothing is started before consent is given.
    assertNull(shadowOf(launcher).getNextStartedActivity());
    assertEquals(1, PrefsUtil.getInt("APP_LAUNCH_TIMES", 0));
    // The first launch date is stored as a long, so a value above 0 shows it was written.
    long first = PrefsUtil.getPrefs(AppConfig.instance.getContext()).getLong("APP_FIRST_LAUNCH_DATE", 0L);
    assertTrue(first > 0);
    // A later launch counts again and keeps the first launch date.
    start();
    assertEquals(2, PrefsUtil.getInt("APP_LAUNCH_TIMES", 0));
    assertEquals(first, PrefsUtil.getPrefs(AppConfig.instance.getContext()).getLong("APP_FIRST_LAUNCH_DATE", 0L));
  }

  @Test
  public void agreeStoresConsentStartsSdkAndOpensMainWithExtras() throws Exception {
    Dialog dialog = launch();
    view(dialog, R.id.tvAgree).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(PrefsUtil.getBoolean("AGREE_PRIVATE", false));
    assertTrue(UMConfigure.getInitStatus());
    // The SDK start fetches the config from the server and keeps it.
    for (int i = 0; i < 100 && PrefsUtil.getString("CONFIG_RESPONSE") == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    assertNotNull(PrefsUtil.getString("CONFIG_RESPONSE"));
    assertFalse(dialog.isShowing());
    Intent next = shadowOf(launcher).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The launcher forwards the note id it was started with to MainActivity.
    assertEquals("n-1", next.getStringExtra("launchNoteId"));
    assertTrue(launcher.isFinishing());
    // The main screen starts and opens the note the launch asked for.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
    MainActivity main = controller.get();
    Intent note = shadowOf(main).getNextStartedActivity();
    // When the first start is the auto-opened subscribe page, the note screen is the next start.
    if (note.getBooleanExtra("isAutoOpen", false)) {
      // The subscribe page, opened by itself for a user who is not VIP.
      note = shadowOf(main).getNextStartedActivity();
    }
    assertEquals(NoteActivity.class.getName(), note.getComponent().getClassName());
    assertEquals("n-1", note.getStringExtra("id"));
    // Ending the main screen keeps it from running into later tests.
    controller.pause().stop().destroy();
  }

  @Test
  public void disagreeShowsTheTipAndKeepsTheDialog() {
    Dialog dialog = launch();
    view(dialog, R.id.tvReject).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(launcher.getString(R.string.privacy_dialog_reject_tip), ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());
    assertFalse(PrefsUtil.getBoolean("AGREE_PRIVATE", false));
    assertNull(shadowOf(launcher).getNextStartedActivity());
  }

  @Test
  public void laterLaunchGoesStraightToMain() {
    PrefsUtil.putBoolean("AGREE_PRIVATE", true);
    Dialog dialog = launch();
    // With consent already stored, no dialog is shown at all.
    assertNull(dialog);
    Intent next = shadowOf(launcher).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("n-1", next.getStringExtra("launchNoteId"));
  }

  @Test
  public void termsAndPrivacyLinksOpenTheWebPage() {
    TextView content = view(launch(), R.id.tvContent);
    ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
    // The consent text holds exactly two links: the terms first, then the privacy policy.
    assertEquals(2, spans.length);
    spans[0].onClick(content);
    // The web page start is read from the application's queue rather than the launcher's.
    Intent terms = shadowOf(launcher.getApplication()).getNextStartedActivity();
    assertEquals(SimpleWebActivity.class.getName(), terms.getComponent().getClassName());
    assertEquals(AppConfig.instance.getTermsUrl(), terms.getStringExtra("url"));
    assertEquals(launcher.getString(R.string.agreement), terms.getStringExtra("title"));
    spans[1].onClick(content);
    Intent privacy = shadowOf(launcher.getApplication()).getNextStartedActivity();
    assertEquals(AppConfig.instance.getPrivacyUrl(), privacy.getStringExtra("url"));
    assertEquals(launcher.getString(R.string.privacy), privacy.getStringExtra("title"));
  }
}
