package app.ui.listeners2;

import android.view.View;

import com.quaravan.quaravan.ui.main.NoteFileAdapter;

/**
 * Despite the class name, this calls onFourthAction on the adapter's listener.
 */
public final class NoteFileSecondActionListener implements View.OnClickListener {
    public final NoteFileAdapter adapter;
    public final NoteFileAdapter.NoteViewHolder holder;

    public NoteFileSecondActionListener(NoteFileAdapter noteFileAdapter, NoteFileAdapter.NoteViewHolder noteViewHolder) {
        this.adapter = noteFileAdapter;
        this.holder = noteViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NoteFileAdapter noteFileAdapter = this.adapter;
        NoteFileAdapter.NoteViewHolder noteViewHolder = this.holder;
        // With a null position nothing fires and the swipe layout stays as it is.
        Number position = noteFileAdapter.getItemPosition(noteViewHolder);
        if (position != null) {
            int intValue = position.intValue();
            NoteFileAdapter.OnActionListener listener = noteFileAdapter.listener;
            if (listener != null) {
                listener.onFourthAction(intValue);
            }
            noteViewHolder.binding.swipeLayout.close();
        }
    }
}
