/*
 * Opens the editor's more menu and checks its actions: share sends a markdown file, or a zip once
 * the note has an image file; move starts the folder picker and posts a refresh event on return;
 * delete sends the note to the recycle bin; and the rating dialog's fifth star opens the store
 * page. more() taps the more button and returns the popup it showed.
 */
package com.quaravan.quaravan.ui.note;

import static com.quaravan.quaravan.ui.note.NoteEditorTest.REPO;
import static com.quaravan.quaravan.ui.note.NoteEditorTest.click;
import static com.quaravan.quaravan.ui.note.NoteEditorTest.idle;
import static com.quaravan.quaravan.ui.note.NoteEditorTest.note;
import static com.quaravan.quaravan.ui.note.NoteEditorTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.widget.MoreMenuPopup;
import java.io.File;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

/** The editor's more menu: share, move, delete (issue 5). */
@Config(shadows = FakeNotePage.class)
public class NoteMoreMenuTest extends AppTest {

  static MoreMenuPopup more(NoteActivity activity) {
    click(activity.getBinding().ivMore);
    // Taken from the application shadow's record of the latest popup window, which must be
    // showing.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    return (MoreMenuPopup) popup;
  }

  @Test
  public void sharesMarkdownOrZipWithImages() throws Exception {
    String id = note("Trip\nday one");
    NoteActivity activity = open(id, false).get();
    click(more(activity).getBinding().layoutShare);
    // The started intent is a chooser that wraps the real send intent in EXTRA_INTENT.
    Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/markdown", send.getType());
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The file is shared through the app's own provider authority, package name plus ".provider",
    // and named after the note's title, "Trip".
    assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
    assertTrue(uri.getPath().endsWith("Trip.md"));

    // Any file in the assets folder switches the share to a zip.
    assertTrue(new File(REPO.getAssetsDir(id), "a.jpg").createNewFile());
    // Taps closer than the click guard's interval count once.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    click(more(activity).getBinding().layoutShare);
    send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("application/zip", send.getType());
  }

  @Test
  public void moveOpensTheFolderPickerAndRefreshesOnResult() {
    NoteActivity activity = open(note("x"), false).get();
    click(more(activity).getBinding().layoutMove);
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(1001, started.requestCode);
    // Cleared first, so the next assertion sees only what the result posts.
    AppConfig.simpleEvent.setValue(null);
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
    idle();
    // The editor must post event 1000 once the picker returns OK.
    assertEquals(1000, AppConfig.simpleEvent.getValue().getEvent());
  }

  @Test
  public void deleteMovesTheNoteToTheRecycleBin() {
    String id = note("x");
    NoteActivity activity = open(id, false).get();
    click(more(activity).getBinding().layoutDelete);
    assertEquals(Boolean.TRUE, REPO.isRecycledNode(id));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void rateDialogSendsFiveStarsToTheMarket() {
    NoteActivity activity = open(note("x"), false).get();
    // Setting the view model's grade dialog value shows the rating dialog directly.
    activity.getViewModel().getGradeDialog().setValue(kotlin.Unit.INSTANCE);
    idle();
    dialog.RateDialog rate = (dialog.RateDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(rate.isShowing());
    rate.getBinding().star5Img.performClick();
    // After a second of clock time the store intent has been started and the dialog has closed.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    Intent market = shadowOf(activity).getNextStartedActivity();
    assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    assertTrue(!rate.isShowing());
  }
}
