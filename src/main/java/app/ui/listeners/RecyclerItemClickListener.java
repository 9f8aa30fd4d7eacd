package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.login.CountryCodeSearchAdapter;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;
import com.quaravan.quaravan.ui.note.SecondaryMenuAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for three adapters. $r8$classId picks the adapter and holder pair held in f$0
 * and f$1, and both must match it, or the casts fail.
 */
public final class RecyclerItemClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseAdapter f$0;
    public final /* synthetic */ RecyclerView.ViewHolder f$1;

    public /* synthetic */ RecyclerItemClickListener(BaseAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = baseAdapter;
        this.f$1 = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Number adapterPositionOrNull;
        switch (this.$r8$classId) {
            case 0:
                CountryCodeSearchAdapter this$0 = (CountryCodeSearchAdapter) this.f$0;
                CountryCodeSearchAdapter.ViewHolder this$1 = (CountryCodeSearchAdapter.ViewHolder) this.f$1;
                int i = CountryCodeSearchAdapter.ViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // The position is read at click time, not at bind time, so items moved since
                // binding still resolve. A null position means the holder is no longer placed, and
                // the click is dropped.
                adapterPositionOrNull = this$0.getAdapterPositionOrNull(this$1);
                if (adapterPositionOrNull != null) {
                    int adapterPosition = adapterPositionOrNull.intValue();
                    BaseAdapter.ItemClickListener listener = this$0.listener;
                    // With no listener set, the click is ignored.
                    if (listener != null) {
                        listener.onItemClick(adapterPosition);
                    }
                }
                return;
            case 1:
                NoteFileAdapter this$02 = (NoteFileAdapter) this.f$0;
                NoteFileAdapter.NoteViewHolder this$12 = (NoteFileAdapter.NoteViewHolder) this.f$1;
                int i2 = NoteFileAdapter.NoteViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this$12, "this$1");
                adapterPositionOrNull = this$02.getAdapterPositionOrNull(this$12);
                if (adapterPositionOrNull != null) {
                    int adapterPosition = adapterPositionOrNull.intValue();
                    // This branch reports through listener2 as a delete. The other two branches
                    // use the item click listener instead.
                    NoteFileAdapter.ItemActionListener itemActionListener = this$02.listener2;
                    if (itemActionListener != null) {
                        itemActionListener.onDeleteClick(adapterPosition);
                    }
                }
                return;
            default:
                SecondaryMenuAdapter this$03 = (SecondaryMenuAdapter) this.f$0;
                SecondaryMenuAdapter.ViewHolder this$13 = (SecondaryMenuAdapter.ViewHolder) this.f$1;
                int i3 = SecondaryMenuAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(this$13, "this$1");
                adapterPositionOrNull = this$03.getAdapterPositionOrNull(this$13);
                if (adapterPositionOrNull != null) {
                    int adapterPosition = adapterPositionOrNull.intValue();
                    BaseAdapter.ItemClickListener listener2 = this$03.listener;
                    if (listener2 != null) {
                        listener2.onItemClick(adapterPosition);
                    }
                }
                return;
        }
    }
}
