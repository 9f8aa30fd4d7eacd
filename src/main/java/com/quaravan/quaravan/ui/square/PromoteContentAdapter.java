/*
 * Shows plain text rows: each row inflates ItemPromoteContentBinding, and binding writes the item
 * at that position, cast to CharSequence, into its content view.
 */
package com.quaravan.quaravan.ui.square;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemPromoteContentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PromoteContentAdapter extends BaseAdapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casting null succeeds, so the check that follows still rejects a null holder before its
        // binding is touched.
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Every item must be a CharSequence, because any other type throws ClassCastException at
        // this cast.
        viewHolder.binding.content.setText((CharSequence)this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(
                ItemPromoteContentBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemPromoteContentBinding binding;

        public ViewHolder(ItemPromoteContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
