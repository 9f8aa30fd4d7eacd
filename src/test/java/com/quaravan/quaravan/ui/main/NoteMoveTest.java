/*
 * Checks that a note can be moved out of a folder from the main screen. The test creates a folder
 * holding one note through the shared repository, opens the folder on MainActivity and taps the
 * note's move control. It then builds NoteFileMoveActivity from the exact intent main started,
 * creates a new folder in that screen's dialog and picks it. Finally it hands the move screen's
 * result back to main and checks what the open folder lists afterwards. The repository singleton
 * is the state that both screens read.
 */
package com.quaravan.quaravan.ui.main;

import static com.quaravan.quaravan.ui.main.MainListTest.idle;
import static com.quaravan.quaravan.ui.main.MainListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.common.NoteFileRepository;
import app.common.NoteFileRepositoryTest;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Moving a note from the main screen: the move screen, a new folder made there, the move saved. */
public class NoteMoveTest extends AppTest {
  /**
   * The same singleton the activities read, so notes and folders created here are the ones the
   * screens list.
   */
  private final NoteFileRepository repo = NoteFileRepository.INSTANCE;

  /**
   * Runs before each test, so row counts such as the move screen's two rows include nothing left
   * over from other tests.
   */
  @Before
  public void empty() {
    NoteFileRepositoryTest.clearNotes();
  }

  /**
   * Returns the first row whose tvName text equals name; contentEquals compares the characters of
   * any CharSequence. Rows without a tvName are skipped, and a missing name fails the test with
   * that name in the message.
   */
  private static View row(List<View> rows, String name) {
    for (View row : rows) {
      TextView text = row.findViewById(R.id.tvName);
      if (text != null && name.contentEquals(text.getText())) {
        return row;
      }
    }
    throw new AssertionError("no row " + name);
  }

  @Test
  public void moveANoteIntoAFolderMadeOnTheMoveScreen() {
    String other = repo.createFolder("Other", null);
    String note = repo.createNote("Letter", other);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    // idle() after each step runs the posted work that fills the lists, so the next rows() call
    // reads the updated screen.
    idle();
    main.onBackPressed();
    idle();
    // The next lookup finds Letter among the rows, which shows this click opened the Other folder.
    row(rows(main.getBinding().recyclerView), "Other").findViewById(R.id.layoutContent).performClick();
    idle();
    row(rows(main.getBinding().recyclerView), "Letter").findViewById(R.id.layoutMove).performClick();
    // The move screen is started for a result, and this same intent is passed back to
    // receiveResult at the end so main matches the answer to its request.
    Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(NoteFileMoveActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(note, intent.getStringExtra("id"));

    NoteFileMoveActivity move = Robolectric.buildActivity(NoteFileMoveActivity.class, intent).setup().get();
    // The top level first, then the folders; the note's current folder can't be picked.
    List<View> rows = rows(move.getBinding().recyclerView);
    // There are two rows because Letters does not exist yet: the unclassified top level and Other.
    assertEquals(2, rows.size());
    assertEquals(main.getString(R.string.unclassified), ((TextView) rows.get(0).findViewById(R.id.tvName)).getText().toString());
    assertTrue(rows.get(0).isClickable());
    assertFalse(row(rows, "Other").isClickable());

    move.getBinding().btnNewFolder.performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText name = dialog.findViewById(R.id.etFolderName);
    assertEquals(main.getString(R.string.new_folder_name) + "1", name.getText().toString());
    name.setText("Letters");
    dialog.findViewById(R.id.tvConfirm).performClick();
    idle();
    rows = rows(move.getBinding().recyclerView);
    // Three rows now: unclassified, Other and the new Letters.
    assertEquals(3, rows.size());

    row(rows, "Letters").performClick();
    idle();
    // The new folder's id is never shown by the dialog, so it is read back as the note's parent
    // after the move.
    String letters = repo.getParentId(note);
    assertEquals("Letters", repo.getNoteFileInfo(letters).getName());
    assertEquals(main.getString(R.string.move_success), ShadowToast.getTextOfLatestToast());
    assertTrue(move.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(move).getResultCode());
    // The result carries the destination folder's id under returnData.
    assertEquals(letters, shadowOf(move).getResultIntent().getStringExtra("returnData"));

    // Back on the main screen the result refreshes the open folder: the note has left it.
    shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(move).getResultIntent());
    idle();
    // Every row still shown lacks a tvName, so no named note or folder row is left in Other.
    for (View shown : rows(main.getBinding().recyclerView)) {
      assertEquals(null, shown.findViewById(R.id.tvName));
    }
    // Runs main through the rest of its lifecycle so it does not outlive the test.
    controller.pause().stop().destroy();
  }
}
