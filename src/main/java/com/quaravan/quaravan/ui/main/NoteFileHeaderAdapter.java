/*
 * Supplies a single static header row whose presence is switched by the visible flag: getItemCount
 * returns 1 or 0, and onBindViewHolder binds nothing because the inflated layout has no per-item
 * data.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemNoteFileHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NoteFileHeaderAdapter extends BaseAdapter {
    /**
     * Changing this flag does not by itself update the RecyclerView; the row appears or disappears
     * only after a notify call on this adapter.
     */
    public boolean visible = true;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ItemNoteFileHeaderBinding binding) {
            super(binding.rootView);
        }
    }

    public int getItemCount() {
        return this.visible ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemNoteFileHeaderBinding binding = ItemNoteFileHeaderBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
