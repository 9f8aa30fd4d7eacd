/*
 * Drives a list in which every row shows the same empty-state icon and text, read from iconRes and
 * emptyText at bind time. The Integer items only decide how many rows exist and how the rows
 * change. submitList diffs the old list against the new one by integer value, then swaps in the
 * new list. RecyclerView therefore animates inserts and removals instead of redrawing everything.
 */
package com.quaravan.quaravan.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemEmptyBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StateAdapter extends BaseAdapter<Integer, RecyclerView.ViewHolder> {
    /**
     * Read on each bind, so a new value appears only on rows bound after the change. iconRes
     * likewise starts at 0 until it is set.
     */
    public String emptyText = "";
    public int iconRes;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // onCreateViewHolder only ever returns an EmptyViewHolder, so this check always passes.
        // The position is ignored because all rows look the same.
        if (viewHolder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) viewHolder).binding.ivEmpty.setImageResource(this.iconRes);
            ((EmptyViewHolder) viewHolder).binding.tvEmpty.setText(this.emptyText);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemEmptyBinding binding = ItemEmptyBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
        return new EmptyViewHolder(binding);
    }

    public final void submitList(List<Integer> list) {
        // The diff must be computed before items is replaced, because the callback reads the old
        // list. Move detection is off, so a reorder shows as removals and inserts. Example: old
        // [1,2] and new [2,3] give one removal of 1 and one insertion of 3.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.items, list), false);
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(DiffCallback(data, newData), false)");
        this.items = CollectionsKt.toMutableList(list);
        // Updates are dispatched after the swap so the adapter already reports the new item count
        // when RecyclerView applies them.
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final ItemEmptyBinding binding;

        public EmptyViewHolder(ItemEmptyBinding itemEmptyBinding) {
            super(itemEmptyBinding.rootView);
            this.binding = itemEmptyBinding;
        }
    }

    public static final class DiffCallback extends DiffUtil.Callback {
        public final List<Integer> newData;
        public final List<Integer> oldData;

        /**
         * Contents always count as equal, so a row whose value is kept never gets a change
         * notification and is not rebound by the diff.
         */
        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return true;
        }

        public DiffCallback(List<Integer> oldData, List<Integer> newData) {
            Intrinsics.checkNotNullParameter(oldData, "oldData");
            this.oldData = oldData;
            this.newData = newData;
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two items match when their int values are equal, so duplicates of one value are
            // interchangeable. A null element throws when it is unboxed.
            return this.oldData.get(oldItemPosition).intValue() == this.newData.get(newItemPosition).intValue();
        }

        @Override
        public final int getOldListSize() {
            return this.oldData.size();
        }

        @Override
        public final int getNewListSize() {
            return this.newData.size();
        }
    }
}
