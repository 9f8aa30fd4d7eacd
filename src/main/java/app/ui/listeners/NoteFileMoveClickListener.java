/*
 * Forwards a click on a NoteFileMoveAdapter row to the item click listener held on BaseAdapter,
 * passing the holder's position as looked up at click time. If the lookup returns null, or if no
 * listener is set, the click has no effect. NoteFileMoveSelectListener is one ItemClickListener
 * implementation in this package.
 */
package app.ui.listeners;

import android.view.View;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.main.NoteFileMoveAdapter;

public final class NoteFileMoveClickListener implements View.OnClickListener {
    public final NoteFileMoveAdapter adapter;
    public final NoteFileMoveAdapter.ViewHolder holder;

    public NoteFileMoveClickListener(NoteFileMoveAdapter noteFileMoveAdapter, NoteFileMoveAdapter.ViewHolder viewHolder) {
        this.adapter = noteFileMoveAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BaseAdapter baseAdapter = this.adapter;
        NoteFileMoveAdapter.ViewHolder viewHolder = this.holder;
        Number position = baseAdapter.getAdapterPositionOrNull(viewHolder);
        if (position != null) {
            int intValue = position.intValue();
            BaseAdapter.ItemClickListener listener = baseAdapter.listener;
            if (listener != null) {
                listener.onItemClick(intValue);
            }
        }
    }
}
