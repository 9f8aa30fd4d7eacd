/*
 * Recycler adapter for the secondary menu list. Each row inflates ItemSecondaryMenuBinding and
 * shows its enum item's title. The row's root view passes clicks through ActivityClickListener to
 * a RecyclerItemClickListener built from this adapter and the holder.
 */
package com.quaravan.quaravan.ui.note;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.RecyclerItemClickListener;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum;
import com.quaravan.quaravan.databinding.ItemSecondaryMenuBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

public final class SecondaryMenuAdapter extends BaseAdapter<NoteSecondaryMenuEnum, RecyclerView.ViewHolder> {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemSecondaryMenuBinding binding = ItemSecondaryMenuBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Binds only the title by position; there is no view-type branching, so every row uses the
        // layout created in onCreateViewHolder.
        holder.binding.tvTitle.setText(this.items.get(position).getTitle());
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemSecondaryMenuBinding binding;

        public ViewHolder(ItemSecondaryMenuBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // The listener is attached once when the holder is created, not in onBindViewHolder,
            // so rebinding a recycled row does not stack extra listeners.
            binding.rootView.setOnClickListener(
                    new ActivityClickListener(new RecyclerItemClickListener(SecondaryMenuAdapter.this, this, 2)));
        }
    }
}
