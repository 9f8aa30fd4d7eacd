/*
 * Checks each settings row against the page it opens, using the helpers inherited from AccountTest
 * for starting, clicking, strings, toasts, waiting and logging in. Web rows take their URLs from
 * the loaded config, the ID row copies the device id, the contact dialog copies the address or
 * opens feedback, and the chosen text size is stored and reaches a new note view as a page zoom.
 */
package com.quaravan.quaravan.ui.setting;

import static com.quaravan.quaravan.ui.subscribe.SubscribeTest.loadConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import app.common.PrefsUtil;
import app.common.UserManager;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.login.AccountTest;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.ui.note.FakeNotePage;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import com.quaravan.quaravan.widget.NoteView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class SettingTest extends AccountTest {

  /**
   * Rows start activities through the application, so the started intent is read from its shadow.
   */
  private static Intent opened(View row) {
    click(row);
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static String clipboard() {
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
  }

  @Test
  public void rowsOpenTheirPages() throws Exception {
    // Loaded first so the web rows have URLs to pass on.
    loadConfig();
    SettingActivity activity = start(SettingActivity.class);
    assertEquals("Version:1.3.2", activity.getBinding().tvVersion.getText().toString());
    Intent terms = opened(activity.getBinding().layoutAgreement);
    assertEquals(SimpleWebActivity.class.getName(), terms.getComponent().getClassName());
    assertEquals(AppConfig.instance.getTermsUrl(), terms.getStringExtra("url"));
    assertEquals(str(R.string.agreement), terms.getStringExtra("title"));
    assertEquals(AppConfig.instance.getPrivacyUrl(), opened(activity.getBinding().layoutPrivacy).getStringExtra("url"));
    Intent subscribe = opened(activity.getBinding().layoutSubscribe);
    assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
    // The default true means a missing extra fails; the row must pass false.
    assertFalse(subscribe.getBooleanExtra("isAutoOpen", true));
    // Logged out, the user row opens the login screen.
    assertEquals(LoginActivity.class.getName(), opened(activity.getBinding().layoutUserInfo).getComponent().getClassName());
    Intent tutorial = opened(activity.getBinding().layoutTutorial);
    assertEquals(AppConfig.config.getData().getOtherInfo().getH5UrlEnUsTutorial(), tutorial.getStringExtra("url"));
    // Once opened, the tutorial's unread dot is INVISIBLE.
    assertEquals(View.INVISIBLE, activity.getBinding().tutorialUnreadView.getVisibility());
    // the ID
    assertEquals(AppConfig.instance.getSsaid(), activity.getBinding().tvId.getText().toString());
    click(activity.getBinding().layoutId);
    assertEquals(AppConfig.instance.getSsaid(), clipboard());
    assertEquals(str(R.string.copied), toast());

    // Waits for the user refresh job to end before logging in; once logged in, the account row
    // opens the user info page.
    waitFor(() -> !UserManager.INSTANCE.getRefreshJob().isActive());
    loggedIn(newEmail(), "secret123");
    assertEquals(UserInfoActivity.class.getName(), opened(activity.getBinding().layoutAccount).getComponent().getClassName());
  }

  @Test
  public void contactOpensFeedbackOrCopiesTheAddress() {
    SettingActivity activity = start(SettingActivity.class);
    click(activity.getBinding().layoutContactUs);
    ContactDialog dialog = (ContactDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.getBinding().tvEmail.getText().toString().endsWith("support@mail.example"));
    click(dialog.getBinding().tvCopyEmail);
    assertEquals("support@mail.example", clipboard());
    // Copying also dismisses the dialog.
    assertFalse(dialog.isShowing());
    // A second of clock time passes before the row is tapped again.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    click(activity.getBinding().layoutContactUs);
    dialog = (ContactDialog) ShadowDialog.getLatestDialog();
    assertEquals(FeedbackActivity.class.getName(), opened(dialog.getBinding().tvFeedback).getComponent().getClassName());
  }

  @Test
  @Config(shadows = FakeNotePage.class)
  public void textSizeIsSavedAndAppliedToTheEditor() throws Exception {
    SettingActivity activity = start(SettingActivity.class);
    // With nothing stored, the size reads small.
    assertEquals(str(R.string.small), activity.getBinding().tvTextSize.getText().toString());
    click(activity.getBinding().layoutTextSize);
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // The second option stores 1, its zero-based index, and the label becomes middle.
    click(((app.ui.settings.TextSizePopup) popup).getBinding().secondOption);
    assertFalse(popup.isShowing());
    assertEquals(str(R.string.middle), activity.getBinding().tvTextSize.getText().toString());
    assertEquals(1, PrefsUtil.getInt("TEXT_SIZE", 0));

    // A new NoteView added to the settings screen loads the page, which must get zoom 1.08 for
    // size 1.
    NoteView editor = new NoteView(activity);
    activity.addContentView(editor, new ViewGroup.LayoutParams(100, 100));
    shadowOf(Looper.getMainLooper()).idle();
    FakeNotePage.page().load();
    assertEquals(1.08, FakeNotePage.page().lastData("setZoom").getDouble("zoom"), 0.001);
  }
}
