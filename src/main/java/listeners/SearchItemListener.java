/*
 * Opens the note behind a tapped search result. The adapter's position indexes the activity's
 * searchAdapter items, and that item's id goes to NoteActivity's launcher.
 */
package listeners;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;

/**
 * A tapped search result opens its note.
 */
public final class SearchItemListener implements BaseAdapter.ItemClickListener {
    public final NoteSearchActivity activity;

    public SearchItemListener(NoteSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // The list is read at tap time, so the position must match the adapter's current items.
        String id = this.activity.searchAdapter.items.get(position).getId();
        NoteActivity.Launcher.start(this.activity.getContext(), id, false);
    }
}
