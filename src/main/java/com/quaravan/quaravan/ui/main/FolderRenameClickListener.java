package com.quaravan.quaravan.ui.main;

import android.view.View;

/**
 * Click on a row's action button. Kind 2 is the rename button of a folder row: it reports
 * onRenameFolderClick to the adapter's listener and closes the swipe menu.
 */
public final class FolderRenameClickListener implements View.OnClickListener {
    public final NoteFileAdapter adapter;
    public final NoteFileAdapter.FolderViewHolder holder;
    public final int kind;

    public FolderRenameClickListener(NoteFileAdapter adapter, NoteFileAdapter.FolderViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Number position = this.adapter.getAdapterPositionOrNull(this.holder);
        if (position != null) {
            NoteFileAdapter.ItemActionListener listener = this.adapter.actionListener;
            if (listener != null) {
                listener.onRenameFolderClick(position.intValue());
            }
            this.holder.binding.swipeMenuLayout.quickClose();
        }
    }
}
