/*
 * Shows at most one row above the search results, holding the match count formatted through a
 * string resource. A headerCount above zero makes the row appear; zero or less removes it, because
 * the adapter then reports no items.
 */
package com.quaravan.quaravan.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemNoteSearchHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSearchHeaderAdapter extends BaseAdapter {

    /**
     * Number of matches shown; only whether it is above zero decides if the row exists.
     */
    public int headerCount;

    /**
     * 笔记列表只显示有多少条笔记
     */
    @Override
    public int getItemCount() {
        return headerCount > 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemNoteSearchHeaderBinding binding = ItemNoteSearchHeaderBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates this ViewHolder type whatever viewType
        // is passed.
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ItemNoteSearchHeaderBinding binding = viewHolder.binding;
        // Example: a headerCount of 5 puts 5 into the search_result_count placeholder.
        binding.tvCount.setText(getContext().getString(R.string.search_result_count, headerCount));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemNoteSearchHeaderBinding binding;

        public ViewHolder(ItemNoteSearchHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
