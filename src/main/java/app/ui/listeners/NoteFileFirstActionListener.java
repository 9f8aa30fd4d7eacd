/*
 * Turns a click into a call on the NoteFileAdapter's action listener. The row position is looked
 * up from the stored holder when the click arrives, not stored at bind time.
 */
package app.ui.listeners;

import android.view.View;

import com.quaravan.quaravan.ui.main.NoteFileAdapter;

/**
 * Restore button of a recycled note: calls onRestoreNoteClick on the adapter's listener.
 */
public final class NoteFileFirstActionListener implements View.OnClickListener {
    public final NoteFileAdapter adapter;
    public final NoteFileAdapter.NoteViewHolder holder;

    public NoteFileFirstActionListener(NoteFileAdapter noteFileAdapter, NoteFileAdapter.NoteViewHolder noteViewHolder) {
        this.adapter = noteFileAdapter;
        this.holder = noteViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NoteFileAdapter noteFileAdapter = this.adapter;
        NoteFileAdapter.NoteViewHolder noteViewHolder = this.holder;
        // A null here drops the click entirely: no listener is called and the swipe layout is left
        // as it is. Otherwise the layout closes even when no listener is set.
        Number position = noteFileAdapter.getAdapterPositionOrNull(noteViewHolder);
        if (position != null) {
            int intValue = position.intValue();
            NoteFileAdapter.ItemActionListener listener = noteFileAdapter.actionListener;
            if (listener != null) {
                listener.onRestoreNoteClick(intValue);
            }
            noteViewHolder.binding.swipeLayout.quickClose();
        }
    }
}
