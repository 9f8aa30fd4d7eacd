/*
 * Handles a tap on a folder row's swipe-menu button. It resolves the holder's current adapter
 * position, passes that position to the adapter's action listener as a recycle click, and then
 * closes that row's swipe menu.
 */
package app.ui.listeners;

import android.view.View;

import com.quaravan.quaravan.ui.main.NoteFileAdapter;

public final class FolderClickListener implements View.OnClickListener {
    public final NoteFileAdapter adapter;
    public final NoteFileAdapter.FolderViewHolder holder;

    public FolderClickListener(NoteFileAdapter adapter, NoteFileAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A null position means the holder is no longer bound to a row. In that case the tap does
        // nothing, and the swipe menu is not closed either.
        Number position = adapter.getAdapterPositionOrNull(holder);
        if (position != null) {
            int index = position.intValue();
            NoteFileAdapter.ItemActionListener listener = adapter.actionListener;
            if (listener != null) {
                listener.onRecycleClick(index);
            }
            holder.binding.swipeMenuLayout.quickClose();
        }
    }
}
