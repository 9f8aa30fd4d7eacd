/*
 * Tests the main screen's note list over the shared NoteFileRepository, cleared before every test.
 * Each test fills the repository, opens MainActivity and reads rows after forcing a layout, then
 * taps views and advances the looper one second with idle. The screen opens in the unclassified
 * list; Back leads to the root list, whose first row is a header with the unclassified and recycle
 * counts, followed by one row per folder. Opening a folder, the bin or the unclassified list
 * changes the title, and repository changes reach the list through the screen's observation. That
 * is why close must destroy the screen after every test. started skips the subscribe page's one
 * automatic opening.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.NoteFileRepository;
import app.common.NoteFileRepositoryTest;
import app.net.HttpUtilsKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;
import com.quaravan.quaravan.ui.setting.SettingActivity;
import com.quaravan.quaravan.ui.square.ElleToActivity;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import dialog.ConfirmDialogBuilder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's list jobs: the root list, folders, new note, recycle bin. */
public class MainListTest extends AppTest {
  /**
   * A single repository is shared with the screen, so notes made here are what the screen shows.
   */
  private final NoteFileRepository repo = NoteFileRepository.INSTANCE;
  private ActivityController<MainActivity> controller;
  private MainActivity main;

  @Before
  public void empty() {
    // Starts every test with no notes or folders left over from the previous one.
    NoteFileRepositoryTest.clearNotes();
  }

  /** Ends the screen, so that it stops observing the repository for the next tests. */
  @After
  public void close() {
    controller.pause().stop().destroy();
  }

  private void open() {
    // setup runs the screen up to resumed; the following idle lets the first list load.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
    idle();
  }

  public static void idle() {
    // Advances the main looper clock one second and runs everything due by then, including delayed
    // posts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private String title() {
    return main.getBinding().titleText.getText().toString();
  }

  public static List<View> rows(RecyclerView list) {
    // A fixed 1080 by 4000 pixel layout makes the list create a child for every row that fits;
    // rows below 4000 pixels are not returned.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(list.getChildAt(i));
    }
    return rows;
  }

  /** The names of the rows shown, in order. */
  private List<String> names() {
    List<String> names = new ArrayList<>();
    for (View row : rows(main.getBinding().recyclerView)) {
      // Rows without a name view, such as the root header, are left out.
      TextView name = row.findViewById(R.id.tvName);
      if (name != null) {
        names.add(name.getText().toString());
      }
    }
    return names;
  }

  private View row(String name) {
    for (View row : rows(main.getBinding().recyclerView)) {
      TextView text = row.findViewById(R.id.tvName);
      if (text != null && name.contentEquals(text.getText())) {
        return row;
      }
    }
    // The failure message lists the names that are shown, to show what was there instead.
    throw new AssertionError("no row " + name + " in " + names());
  }

  private String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private void click(View root, int id) {
    root.findViewById(id).performClick();
    idle();
  }

  private void back() {
    main.onBackPressed();
    idle();
  }

  private Intent started() {
    Intent next = shadowOf(main).getNextStartedActivity();
    // The subscribe page opens by itself once, for a user who is not VIP.
    if (next != null && next.getBooleanExtra("isAutoOpen", false)) {
      // Skips the automatic subscribe start; returns null when nothing else was started.
      next = shadowOf(main).getNextStartedActivity();
    }
    return next;
  }

  @Test
  public void startsInUnclassifiedAndBackShowsTheRootListWithCountsAndFolders() {
    String work = repo.createFolder("Work", null);
    repo.createNote("In work", work);
    repo.createNote("Loose 1", null);
    // A recycled note counts only in the bin, so unclassified shows the two loose notes and not
    // the one in the folder.
    repo.recycleNote(repo.createNote("Binned", null));
    repo.createNote("Loose 2", null);
    open();
    assertEquals(main.getString(R.string.unclassified), title());
    assertEquals(2, names().size());
    assertTrue(names().containsAll(List.of("Loose 1", "Loose 2")));

    back();
    assertEquals(main.getString(R.string.app_name), title());
    View root = rows(main.getBinding().recyclerView).get(0);
    // The header counts 2 unclassified notes and 1 in the bin; the folder's own note shows on its
    // row.
    assertEquals("2", text(root, R.id.tvUnclassifiedNoteCount));
    assertEquals("1", text(root, R.id.tvRecycleNoteCount));
    assertEquals(List.of("Work"), names());
    assertEquals("1", text(row("Work"), R.id.tvNoteCount));

    click(row("Work"), R.id.layoutContent);
    assertEquals("Work", title());
    assertEquals(View.VISIBLE, main.getBinding().backBtn.getVisibility());
    assertEquals(List.of("In work"), names());
    main.getBinding().backBtn.performClick();
    idle();
    assertEquals(main.getString(R.string.app_name), title());

    click(rows(main.getBinding().recyclerView).get(0), R.id.layoutRecycle);
    assertEquals(main.getString(R.string.recycle), title());
    // The bin shows its own bar, and its row's time text holds "30".
    assertEquals(View.VISIBLE, main.getBinding().recycleBar.getVisibility());
    assertEquals(List.of("Binned"), names());
    assertTrue(text(row("Binned"), R.id.tvTime).contains("30"));
    back();
    click(rows(main.getBinding().recyclerView).get(0), R.id.layoutUnclassified);
    assertEquals(main.getString(R.string.unclassified), title());
  }

  @Test
  public void newFolderOffersTheFirstFreeNameNeedsANameAndTrimsIt() {
    // With a folder named with the new-folder text and "1" already present, the dialog offers the
    // same text with "2".
    repo.createFolder(HttpUtilsKt.getStringRes(R.string.new_folder) + "1", null);
    open();
    back();
    main.getBinding().addNote.performClick();
    idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText name = dialog.findViewById(R.id.etFolderName);
    View confirm = dialog.findViewById(R.id.tvConfirm);
    assertEquals(main.getString(R.string.new_folder) + "2", name.getText().toString());
    name.setText("   ");
    // A name of only spaces disables confirm, and a padded name is saved trimmed, as "Trips".
    assertFalse(confirm.isEnabled());
    name.setText("  Trips ");
    assertTrue(confirm.isEnabled());
    confirm.performClick();
    idle();
    assertFalse(dialog.isShowing());
    assertTrue(names().contains("Trips"));
  }

  @Test
  public void renameFolder() {
    String id = repo.createFolder("Old", null);
    open();
    back();
    click(row("Old"), R.id.tvEdit);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The dialog title is read through the window's decor view.
    assertEquals(main.getString(R.string.folder_rename), text(dialog.getWindow().getDecorView(), R.id.tvTitle));
    EditText name = dialog.findViewById(R.id.etFolderName);
    assertEquals("Old", name.getText().toString());
    name.setText("New ");
    dialog.findViewById(R.id.tvConfirm).performClick();
    idle();
    assertEquals(List.of("New"), names());
    // The repository stores the trimmed name, not "New ".
    assertEquals("New", repo.getNoteFileInfo(id).getName());
  }

  @Test
  public void newNoteIsMadeInTheOpenFolderAndOpensTheEditor() {
    String folder = repo.createFolder("Ideas", null);
    open();
    back();
    // Drains the automatic subscribe start before the folder opens.
    started();
    click(row("Ideas"), R.id.layoutContent);
    main.getBinding().addNote.performClick();
    idle();
    Intent editor = started();
    assertEquals(NoteActivity.class.getName(), editor.getComponent().getClassName());
    assertTrue(editor.getBooleanExtra("isNewNote", false));
    String id = editor.getStringExtra("id");
    // The new note is made inside the open folder, its text file exists, and it appears under the
    // unnamed-note text.
    assertEquals(folder, repo.getParentId(id));
    assertTrue(repo.getNoteTextFile(id).exists());
    assertEquals(List.of(main.getString(R.string.unnamed_note)), names());
    // A tap on the note opens it in the editor.
    click(row(main.getString(R.string.unnamed_note)), R.id.layoutContent);
    Intent opened = started();
    assertEquals(id, opened.getStringExtra("id"));
    // The default of true in the lookup means a false result proves the extra was set to false.
    assertFalse(opened.getBooleanExtra("isNewNote", true));
  }

  @Test
  public void deleteToTheBinRestoreAndDeleteForever() {
    String id = repo.createNote("Shopping", null);
    open();
    // Deleting in the unclassified list only recycles the note.
    click(row("Shopping"), R.id.layoutDelete);
    assertTrue(names().isEmpty());
    assertTrue(repo.getNoteFileInfo(id).isRecycled());

    back();
    click(rows(main.getBinding().recyclerView).get(0), R.id.layoutRecycle);
    click(row("Shopping"), R.id.layoutRestore);
    assertTrue(names().isEmpty());
    assertFalse(repo.getNoteFileInfo(id).isRecycled());

    // Recycles the note again directly in the repository to test deleting it forever.
    repo.recycleNote(id);
    back();
    click(rows(main.getBinding().recyclerView).get(0), R.id.layoutRecycle);
    // Deleting from the bin asks first; confirming removes the note so the repository no longer
    // knows it.
    click(row("Shopping"), R.id.ivDelete);
    ConfirmDialogBuilder confirm = (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
    assertEquals(main.getString(R.string.delete_note_dialog_title), confirm.tvTitle.getText().toString());
    confirm.tvRight.performClick();
    idle();
    assertTrue(names().isEmpty());
    assertNull(repo.getNoteFileInfo(id));
  }

  @Test
  public void deletingAFolderAsksFirstOnlyWhenItHoldsNotes() {
    String full = repo.createFolder("Full", null);
    String note = repo.createNote("Inside", full);
    repo.createFolder("Empty", null);
    open();
    back();
    Dialog before = ShadowDialog.getLatestDialog();
    click(row("Empty"), R.id.layoutDelete);
    // An empty folder is removed without any dialog, so the latest dialog is still the one from
    // before.
    assertSame(before, ShadowDialog.getLatestDialog());
    assertEquals(List.of("Full"), names());

    click(row("Full"), R.id.layoutDelete);
    ConfirmDialogBuilder confirm = (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
    assertEquals(main.getString(R.string.recycle_folder_dialog_title), confirm.tvTitle.getText().toString());
    // The full folder stays listed until the delete is confirmed.
    assertEquals(List.of("Full"), names());
    confirm.tvRight.performClick();
    idle();
    assertTrue(names().isEmpty());
    // Confirming sends the folder's note to the bin, which now counts 1.
    assertEquals("1", text(rows(main.getBinding().recyclerView).get(0), R.id.tvRecycleNoteCount));
    assertTrue(repo.getNoteFileInfo(note).isRecycled());
  }

  @Test
  public void aVanishedOpenFolderShowsTheMissingDialogAndOkLeavesIt() {
    String folder = repo.createFolder("Gone", null);
    open();
    back();
    click(row("Gone"), R.id.layoutContent);
    // Purging the open folder behind the screen's back, then idling, lets the screen notice it is
    // gone.
    repo.purgeNote(folder);
    idle();
    ConfirmDialogBuilder dialog = main.folderMissingDialog;
    assertTrue(dialog.isShowing());
    assertEquals(main.getString(R.string.not_found_folder), dialog.tvMsg.getText().toString());
    // Back does not dismiss this dialog; only its confirm button does.
    dialog.onBackPressed();
    assertTrue(dialog.isShowing());
    dialog.tvRight.performClick();
    idle();
    assertFalse(dialog.isShowing());
    assertEquals(main.getString(R.string.app_name), title());
  }

  @Test
  public void toolbarButtonsOpenTheirScreens() {
    // The config turns off the harmonious mode and gives an English course link, which the
    // tutorial button opens.
    AppConfig.config = HttpUtilsKt.fromJson("{\"data\":{\"isHarmonious\":false,"
        + "\"otherInfo\":{\"h5UrlEnUsVideoCourse\":\"https://course.example/en\"}}}", ConfigResponse.class);
    open();
    // Drains the automatic subscribe start so each button's start is the next one read.
    started();
    main.getBinding().searchBtn.performClick();
    assertEquals(NoteSearchActivity.class.getName(), started().getComponent().getClassName());
    main.getBinding().settingBtn.performClick();
    assertEquals(SettingActivity.class.getName(), started().getComponent().getClassName());
    main.getBinding().subscribeBtn.performClick();
    // Read directly rather than through started, so an auto-opened intent is not skipped; the
    // extra must be false.
    Intent subscribe = shadowOf(main).getNextStartedActivity();
    assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
    assertFalse(subscribe.getBooleanExtra("isAutoOpen", true));
    assertEquals(View.VISIBLE, main.getBinding().elleToBtn.getVisibility());
    main.getBinding().elleToBtn.performClick();
    assertEquals(ElleToActivity.class.getName(), started().getComponent().getClassName());
    assertEquals(View.VISIBLE, main.getBinding().tutorialBtn.getVisibility());
    main.getBinding().tutorialBtn.performClick();
    Intent tutorial = started();
    assertEquals(SimpleWebActivity.class.getName(), tutorial.getComponent().getClassName());
    assertEquals("https://course.example/en", tutorial.getStringExtra("url"));
    assertNotNull(tutorial.getStringExtra("title"));
  }
}
