/*
 * Drives the note editor under Robolectric, with the FakeNotePage shadow in place of the editor
 * page, so each test can read the last message the activity sent to the page and send page events
 * back. The static helpers note, open, idle, click and dialog are shared with the image and
 * more-menu tests. note writes a note into the repository, and open launches the editor through
 * its launcher intent and then loads the page. click and idle flush the main looper after each
 * action, so posted work has run before an assertion. The tests cover opening, the recycle bin,
 * auto-save and save on pause, leaving blank or emptied notes, image cleanup, the toolbar and the
 * selection menu.
 */
package com.quaravan.quaravan.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import app.common.NoteFileRepository;
import app.common.PrefsUtil;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.NoteMenuView;
import dialog.ConfirmDialogBuilder;
import java.io.File;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The note editor (issue 5): opening, saving and leaving, the toolbar and the selection menu. */
@Config(shadows = FakeNotePage.class)
public class NoteEditorTest extends AppTest {
  /**
   * Singleton repository used by every test here, and by the other note tests through static
   * import.
   */
  static final NoteFileRepository REPO = NoteFileRepository.INSTANCE;

  /** A note with text, as the list holds it. */
  static String note(String text) {
    // Creates a note named "n" with no parent folder, then writes the text through the call that
    // also builds the title.
    String id = REPO.createNote("n", null);
    REPO.buildTitleAndWrite(id, text);
    return id;
  }

  /** Opens the note as the list does, and lets the page load. */
  static ActivityController<NoteActivity> open(String id, boolean isNew) {
    // The app always holds a list here (AppStartupKt); AppTest's reset leaves null.
    if (AppConfig.writeTypes.getValue() == null) {
      // Set only when null, so a test that already set its own list keeps it.
      AppConfig.writeTypes.setValue(java.util.Collections.emptyList());
    }
    // The launcher needs an activity to start from, and this host's shadow records the started
    // intent instead of launching it.
    Activity host = Robolectric.setupActivity(Activity.class);
    NoteActivity.Launcher.start(host, id, isNew);
    Intent intent = shadowOf(host).getNextStartedActivity();
    // setup() runs create, start and resume, so the returned controller is already resumed and
    // tests can call pause() on it directly.
    ActivityController<NoteActivity> controller = Robolectric.buildActivity(NoteActivity.class, intent).setup();
    idle();
    // An empty id makes the editor finish during setup and has no page to load, so load is
    // skipped.
    if (!id.isEmpty()) {
      FakeNotePage.page().load();
    }
    return controller;
  }

  static void idle() {
    // Runs every task already queued on the main looper without moving the clock; delayed work
    // such as the auto-save needs idleFor instead.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void click(View view) {
    // performClick returns true only when a click listener handled the click, so a view with no
    // listener fails here.
    assertTrue(view.performClick());
    idle();
  }

  static ConfirmDialogBuilder dialog() {
    // The latest shown dialog, cast to the app's confirm dialog; tests read its tvMsg and press
    // tvRight to confirm.
    return (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
  }

  @Test
  public void opensTheNoteEditable() {
    NoteActivity activity = open(note("Shopping\nmilk"), false).get();
    FakeNotePage page = FakeNotePage.page();
    // The page gets the raw text, line break included, through setContent, and editing is switched
    // on through setEnable.
    assertEquals("Shopping\nmilk", page.lastData("setContent").optString("content"));
    assertTrue(page.lastData("setEnable").optBoolean("isEnable"));
    assertEquals(View.VISIBLE, activity.getBinding().noteMenuView.getVisibility());
    // Not a debuggable build: the page is not open to remote debugging.
    assertFalse(FakeNotePage.debugging);
  }

  @Test
  public void emptyIdFinishes() {
    ActivityController<NoteActivity> controller = open("", false);
    // Finishing is checked first; pause, stop and destroy then run the activity down so no live
    // editor is left behind.
    assertTrue(controller.get().isFinishing());
    controller.pause().stop().destroy();
  }

  @Test
  public void recycledNoteIsReadOnlyUntilRestored() {
    String id = note("old");
    // Moving the note to the recycle bin before opening makes the editor turn editing off and show
    // the recycled bar.
    REPO.recycleItem(id);
    NoteActivity activity = open(id, false).get();
    assertFalse(FakeNotePage.page().lastData("setEnable").optBoolean("isEnable"));
    assertEquals(View.VISIBLE, activity.getBinding().layoutRecycled.getVisibility());

    // A tap on the text offers to restore it.
    long now = SystemClock.uptimeMillis();
    // A down and an up at the same point 50 ms apart make a tap, sent straight to the note view's
    // onTouchEvent; idle then lets the restore dialog show.
    activity.getNoteView().onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    activity.getNoteView().onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    idle();
    assertEquals(activity.getString(R.string.restore_note_dialog_msg), dialog().tvMsg.getText().toString());
    click(dialog().tvRight);
    // Compared as a boxed Boolean; after restore the page is enabled again and the bar is set
    // INVISIBLE rather than GONE.
    assertEquals(Boolean.FALSE, REPO.isRecycledNode(id));
    assertTrue(FakeNotePage.page().lastData("setEnable").optBoolean("isEnable"));
    assertEquals(View.INVISIBLE, activity.getBinding().layoutRecycled.getVisibility());
  }

  @Test
  public void recycledNoteDeletedForever() {
    String id = note("old");
    REPO.recycleItem(id);
    NoteActivity activity = open(id, false).get();
    // Deleting from the recycled bar asks first; confirming removes the note for good, so
    // isNoteNode returns null, and the editor closes.
    click(activity.getBinding().llDelete);
    click(dialog().tvRight);
    assertNull(REPO.isNoteNode(id));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void autoSavesWithTitleFromFirstLine() {
    String id = note("");
    open(id, false);
    // Eleven seconds of clock time let the delayed auto-save run, after which the file holds the
    // text and the name is the first line, "Groceries".
    FakeNotePage.page().type("Groceries\nmilk");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    assertEquals("Groceries\nmilk", REPO.readNoteText(id));
    assertEquals("Groceries", REPO.getNoteFileInfo(id).getName());
  }

  @Test
  public void savesOnPause() {
    String id = note("a");
    ActivityController<NoteActivity> controller = open(id, false);
    FakeNotePage.page().type("b");
    // Pausing saves without waiting for the timer; the expected "ba" shows the typed "b" lands
    // before the existing "a".
    controller.pause();
    idle();
    assertEquals("ba", REPO.readNoteText(id));
  }

  @Test
  public void blankNewNoteIsDeletedOnLeaving() {
    String id = REPO.createNote("n", null);
    // The true flag marks the note as new; leaving it blank through the back arrow deletes it
    // without a dialog and finishes.
    NoteActivity activity = open(id, true).get();
    click(activity.getBinding().ivBack);
    assertNull(REPO.isNoteNode(id));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void emptiedNoteAsksBeforeDeleting() {
    String id = note("old");
    NoteActivity activity = open(id, false).get();
    // Selecting 0 to 3 covers all of "old", and typing "" replaces it, so back shows the
    // empty-note dialog and the editor stays open until it is confirmed.
    FakeNotePage.page().select(0, 3);
    FakeNotePage.page().type("");
    click(activity.getBinding().ivBack);
    assertFalse(activity.isFinishing());
    assertEquals(activity.getString(R.string.empty_note_dialog_msg), dialog().tvMsg.getText().toString());
    click(dialog().tvRight);
    assertNull(REPO.isNoteNode(id));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void leavingRemovesUnusedImages() throws Exception {
    // The two links differ in form, one with and one without the leading "./", and one name holds
    // a "+"; both files must survive leaving, while the unreferenced dropped.jpg is removed.
    String id = note("photo ![alt](./assets/kept.jpg) ![b](assets/kept+1.jpg)");
    File kept = new File(REPO.getAssetsDir(id), "kept.jpg");
    File keptToo = new File(REPO.getAssetsDir(id), "kept+1.jpg");
    File dropped = new File(REPO.getAssetsDir(id), "dropped.jpg");
    assertTrue(kept.createNewFile() && keptToo.createNewFile() && dropped.createNewFile());
    NoteActivity activity = open(id, false).get();
    click(activity.getBinding().ivBack);
    assertTrue(kept.exists());
    assertTrue(keptToo.exists());
    assertFalse(dropped.exists());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void toolbarUndoRedoAndTextSize() throws Exception {
    // A stored text size of 2 must reach the page as zoom 1.15 within 0.001; SettingTest checks
    // size 1 as 1.08.
    PrefsUtil.putInt("TEXT_SIZE", 2);
    NoteActivity activity = open(note("text"), false).get();
    FakeNotePage page = FakeNotePage.page();
    assertEquals(1.15, page.lastData("setZoom").getDouble("zoom"), 0.001);

    NoteMenuView menu = activity.getBinding().noteMenuView;
    // The bold button is on the text tab, so the tab is opened first; the click only forwards the
    // item name, and the checked state follows the page's onToolbarStateChanged reply.
    click(menu.binding.civTabText);
    click(menu.binding.civBold);
    assertEquals("bold", page.lastData("clickToolbarItem").getString("itemName"));
    page.send("onToolbarStateChanged", new JSONObject().put("itemName", "bold").put("isDisabled", false).put("isActive", true));
    assertTrue(menu.binding.civBold.isChecked());

    // Undo starts disabled and is enabled once the page reports it not disabled; its click is then
    // forwarded as "undo", and redo goes the same way.
    assertFalse(activity.getBinding().ivUndo.isEnabled());
    page.send("onToolbarStateChanged", new JSONObject().put("itemName", "undo").put("isDisabled", false).put("isActive", false));
    click(activity.getBinding().ivUndo);
    assertEquals("undo", page.lastData("clickToolbarItem").getString("itemName"));
    page.send("onToolbarStateChanged", new JSONObject().put("itemName", "redo").put("isDisabled", false).put("isActive", false));
    click(activity.getBinding().ivRedo);
    assertEquals("redo", page.lastData("clickToolbarItem").getString("itemName"));
  }

  @Test
  public void selectionMenuCopiesCutsAndPastes() {
    NoteActivity activity = open(note("hello world"), false).get();
    FakeNotePage page = FakeNotePage.page();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // Selects "hello", characters 0 to 5 of "hello world"; copy puts it on the clipboard, cut
    // leaves " world", and pasting "bye" at the start gives "bye world".
    page.select(0, 5);

    tap(activity, activity.getString(R.string.action_mode_copy));
    assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    tap(activity, activity.getString(R.string.action_mode_cut));
    assertEquals(" world", page.markdown);
    clipboard.setPrimaryClip(ClipData.newPlainText("t", "bye"));
    tap(activity, activity.getString(R.string.action_mode_paste));
    assertEquals("bye world", page.markdown);
  }

  /** Long-press menu of the editor: taps the item titled title. */
  private static void tap(NoteActivity activity, String title) {
    // The items come from the note view, since this callback adds none; onCreateActionMode returns
    // true only so that the floating mode starts.
    ActionMode mode = activity.getNoteView().startActionMode(new ActionMode.Callback() {
      public boolean onCreateActionMode(ActionMode m, Menu menu) { return true; }
      public boolean onPrepareActionMode(ActionMode m, Menu menu) { return false; }
      public boolean onActionItemClicked(ActionMode m, MenuItem item) { return false; }
      public void onDestroyActionMode(ActionMode m) { }
    }, ActionMode.TYPE_FLOATING);
    Menu menu = mode.getMenu();
    for (int i = 0; i < menu.size(); i++) {
      // Matched by title and only when visible, so a hidden item with the same title is passed
      // over.
      if (title.contentEquals(menu.getItem(i).getTitle()) && menu.getItem(i).isVisible()) {
        // The item's own click listener is read by reflection and called directly, bypassing this
        // callback, which ignores clicks.
        MenuItem.OnMenuItemClickListener listener =
            ReflectionHelpers.getField(menu.getItem(i), "mClickListener");
        listener.onMenuItemClick(menu.getItem(i));
        idle();
        return;
      }
    }
    // Fails when no visible item has the title.
    throw new AssertionError("no menu item " + title);
  }
}
