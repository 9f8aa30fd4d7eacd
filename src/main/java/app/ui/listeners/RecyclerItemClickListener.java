/*
 * Turns a click on a list row into a position-based callback on its adapter. Each click looks up
 * the holder's adapter position at that moment through getAdapterPositionOrNull, rather than using
 * a position saved when the row was bound. When the lookup gives null, or the adapter's listener
 * is null, the click is dropped with no callback. The three branches differ only in the concrete
 * adapter and holder casts and in which listener receives the position.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.login.CountryCodeSearchAdapter;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;
import com.quaravan.quaravan.ui.note.SecondaryMenuAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for three adapters. type picks the adapter and holder classes, and the pair
 * passed in must match it, or the casts fail.
 */
public final class RecyclerItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 and 1 have their own branches, and every other value takes
     * the secondary menu branch.
     */
    public final int type;
    public final BaseAdapter adapter;
    /**
     * The holder is stored instead of a position, so the position reported is the row's position
     * at click time.
     */
    public final RecyclerView.ViewHolder holder;

    public RecyclerItemClickListener(BaseAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = baseAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared as Number so that a null can stand for no current position.
        Number adapterPositionOrNull;
        switch (this.type) {
            case 0:
                CountryCodeSearchAdapter searchAdapter = (CountryCodeSearchAdapter) this.adapter;
                CountryCodeSearchAdapter.ViewHolder searchHolder = (CountryCodeSearchAdapter.ViewHolder) this.holder;
                int i = CountryCodeSearchAdapter.ViewHolder.VIEW_TYPE_ITEM;
                // Throws NullPointerException when the adapter or holder is null, before the
                // position lookup.
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(searchHolder, "this$1");
                adapterPositionOrNull = searchAdapter.getAdapterPositionOrNull(searchHolder);
                // A null position ends the click with no callback.
                if (adapterPositionOrNull != null) {
                    int adapterPosition = adapterPositionOrNull.intValue();
                    BaseAdapter.ItemClickListener listener = searchAdapter.listener;
                    // A null listener drops the click without any error.
                    if (listener != null) {
                        listener.onItemClick(adapterPosition);
                    }
                }
                return;
            case 1:
                NoteFileAdapter noteFileAdapter = (NoteFileAdapter) this.adapter;
                NoteFileAdapter.NoteViewHolder noteHolder = (NoteFileAdapter.NoteViewHolder) this.holder;
                int i2 = NoteFileAdapter.NoteViewHolder.viewType;
                Intrinsics.checkNotNullParameter(noteFileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(noteHolder, "this$1");
                adapterPositionOrNull = noteFileAdapter.getAdapterPositionOrNull(noteHolder);
                // Same position rule as the first branch. A null position stops here.
                if (adapterPositionOrNull != null) {
                    int adapterPosition = adapterPositionOrNull.intValue();
                    // This branch reports through actionListener to open the note. The other two
                    // branches use the item click listener instead.
                    NoteFileAdapter.ItemActionListener itemActionListener = noteFileAdapter.actionListener;
                    // A null actionListener drops the click.
                    if (itemActionListener != null) {
                        itemActionListener.onNoteClick(adapterPosition);
                    }
                }
                return;
            default:
                SecondaryMenuAdapter secondaryMenuAdapter = (SecondaryMenuAdapter) this.adapter;
                SecondaryMenuAdapter.ViewHolder secondaryMenuHolder = (SecondaryMenuAdapter.ViewHolder) this.holder;
                int i3 = SecondaryMenuAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(secondaryMenuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(secondaryMenuHolder, "this$1");
                adapterPositionOrNull = secondaryMenuAdapter.getAdapterPositionOrNull(secondaryMenuHolder);
                // Same position rule as the first branch. A null position stops here.
                if (adapterPositionOrNull != null) {
                    int adapterPosition = adapterPositionOrNull.intValue();
                    BaseAdapter.ItemClickListener listener2 = secondaryMenuAdapter.listener;
                    // A null listener drops the click.
                    if (listener2 != null) {
                        listener2.onItemClick(adapterPosition);
                    }
                }
                return;
        }
    }
}
