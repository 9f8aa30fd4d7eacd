/*
 * Handles a click on a list row by dispatching on a type fixed at construction, in the same form
 * as IndexedAdapterClickListener. Type 0 passes the clicked note's position to onRecycleClick on a
 * NoteFileAdapter's action listener and then closes the row's swipe layout. Any other type treats
 * the adapter as a NoteSearchAdapter and passes the position to the item click listener held on
 * BaseAdapter. A null position from getAdapterPositionOrNull ends the click with no effect.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;
import com.quaravan.quaravan.ui.search.NoteSearchAdapter;

public final class IndexedSearchClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the note branch and any other value selects the search branch. The
     * adapter and holder must match the type, or a cast in onClick fails.
     */
    public final int type;
    public final BaseAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public IndexedSearchClickListener(BaseAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = baseAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BaseAdapter baseAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (this.type) {
            case 0: {
                NoteFileAdapter noteFileAdapter = (NoteFileAdapter) baseAdapter;
                NoteFileAdapter.NoteViewHolder noteViewHolder = (NoteFileAdapter.NoteViewHolder) viewHolder;
                Number position = noteFileAdapter.getAdapterPositionOrNull(noteViewHolder);
                if (position != null) {
                    int intValue = position.intValue();
                    NoteFileAdapter.ItemActionListener listener = noteFileAdapter.actionListener;
                    if (listener != null) {
                        listener.onRecycleClick(intValue);
                    }
                    noteViewHolder.binding.swipeLayout.quickClose();
                }
                return;
            }
            default: {
                // The cast is the only class check in this branch. The position lookup and the
                // listener field used below are BaseAdapter members.
                BaseAdapter searchAdapter = (NoteSearchAdapter) baseAdapter;
                NoteSearchAdapter.NoteViewHolder searchHolder = (NoteSearchAdapter.NoteViewHolder) viewHolder;
                Number position = searchAdapter.getAdapterPositionOrNull(searchHolder);
                if (position != null) {
                    int intValue = position.intValue();
                    BaseAdapter.ItemClickListener listener = searchAdapter.listener;
                    if (listener != null) {
                        listener.onItemClick(intValue);
                    }
                }
                return;
            }
        }
    }
}
