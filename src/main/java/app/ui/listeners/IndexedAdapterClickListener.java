/*
 * Handles a click on a list row by dispatching on a type fixed at construction. Type 0 reports a
 * move request for the clicked note to a NoteFileAdapter's action listener. Any other type marks
 * the clicked row as selected in a SubscribeAdapter. Both branches ask the adapter for the
 * holder's position when the click arrives and do nothing when the answer is null.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;
import com.quaravan.quaravan.ui.subscribe.SubscribeAdapter;

public final class IndexedAdapterClickListener implements View.OnClickListener {
    /**
     * A value of 0 picks the note branch and every other value picks the subscribe branch. The
     * adapter and holder passed in must be of the matching classes, or a cast in onClick fails.
     */
    public final int type;
    public final BaseAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public IndexedAdapterClickListener(BaseAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int type) {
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
                        listener.onMoveNoteClick(intValue);
                    }
                    // This sits outside the listener check, so the swipe layout closes even when
                    // no action listener is set.
                    noteViewHolder.binding.swipeLayout.quickClose();
                }
                return;
            }
            default: {
                SubscribeAdapter subscribeAdapter = (SubscribeAdapter) baseAdapter;
                SubscribeAdapter.ViewHolder subscribeHolder = (SubscribeAdapter.ViewHolder) viewHolder;
                Number position = subscribeAdapter.getAdapterPositionOrNull(subscribeHolder);
                if (position != null) {
                    subscribeAdapter.setSelectedPosition(position.intValue());
                    // This rebinds all rows, not only the clicked one, so the row that showed the
                    // earlier selection is redrawn too.
                    subscribeAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
