package app.ui.listeners;

import android.view.View;

import com.quaravan.quaravan.ui.main.NoteFileRootAdapter;

/**
 * Recycle bin entry: calls onRecycleClick. Nothing happens while the adapter has no
 * listener.
 */
public final class NoteFileRootSecondListener implements View.OnClickListener {
    public final NoteFileRootAdapter adapter;

    public NoteFileRootSecondListener(NoteFileRootAdapter noteFileRootAdapter) {
        this.adapter = noteFileRootAdapter;
    }

    @Override
    public final void onClick(View view) {
        NoteFileRootAdapter.RootItemListener listener = this.adapter.rootItemListener;
        if (listener != null) {
            listener.onRecycleClick();
        }
    }
}
