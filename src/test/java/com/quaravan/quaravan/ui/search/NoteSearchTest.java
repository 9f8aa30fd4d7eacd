/*
 * Builds three notes, one inside a folder, and drives the search screen by typing into its field.
 * A match list starts with a count row, no match gives a single row without a name, a blank query
 * gives no rows, and tapping a hit opens the editor with that note's id. Rows are read through
 * MainListTest's helper.
 */
package com.quaravan.quaravan.ui.search;

import static com.quaravan.quaravan.ui.main.MainListTest.idle;
import static com.quaravan.quaravan.ui.main.MainListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.common.NoteFileRepository;
import app.common.NoteFileRepositoryTest;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.note.NoteActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Searching notes by their text: the count, the empty row, a blank query, opening a hit. */
public class NoteSearchTest extends AppTest {

  @Test
  public void searchFindsNotesByTextCountsThemAndOpensAHit() {
    // Starts from an empty repository, so only the three notes below can match.
    NoteFileRepositoryTest.clearNotes();
    NoteFileRepository repo = NoteFileRepository.INSTANCE;
    String folder = repo.createFolder("Kitchen", null);
    String soup = repo.createNote("a", folder);
    // Upper-case "CARROTS" in a note inside a folder still matches "carrots", so the search
    // ignores case and reaches into folders.
    repo.buildTitleAndWrite(soup, "Soup\nTwo CARROTS, one onion");
    String cake = repo.createNote("b", null);
    repo.buildTitleAndWrite(cake, "Cake\ncarrots and sugar");
    repo.buildTitleAndWrite(repo.createNote("c", null), "Shopping\nbread");
    NoteSearchActivity search = Robolectric.buildActivity(NoteSearchActivity.class).setup().get();

    search.getBinding().etSearch.setText("carrots");
    idle();
    List<View> rows = rows(search.getBinding().recyclerView);
    // Three rows: the count row first, then the two matching notes.
    assertEquals(3, rows.size());
    assertEquals(search.getString(R.string.search_result_count, 2),
        ((TextView) rows.get(0).findViewById(R.id.tvSearchResultCount)).getText().toString());

    search.getBinding().etSearch.setText("zucchini");
    idle();
    rows = rows(search.getBinding().recyclerView);
    assertEquals(1, rows.size());
    assertEquals(null, rows.get(0).findViewById(R.id.tvName));

    // Whitespace alone counts as blank and clears the list.
    search.getBinding().etSearch.setText("  ");
    idle();
    assertTrue(rows(search.getBinding().recyclerView).isEmpty());

    search.getBinding().etSearch.setText("onion");
    idle();
    rows = rows(search.getBinding().recyclerView);
    // Row 0 is the count row, so the only hit for "onion" is row 1.
    assertEquals("Soup", ((TextView) rows.get(1).findViewById(R.id.tvName)).getText().toString());
    rows.get(1).findViewById(R.id.layoutContent).performClick();
    Intent editor = shadowOf(search).getNextStartedActivity();
    assertEquals(NoteActivity.class.getName(), editor.getComponent().getClassName());
    assertEquals(soup, editor.getStringExtra("id"));

    search.getBinding().tvCancel.performClick();
    assertTrue(search.isFinishing());
  }
}
