/*
 * Renders the destination list of the move screen. Each row shows an item name, or the
 * unclassified label for a null entry, and the row whose id equals selectedId is drawn greyed out
 * and made unclickable. Row backgrounds depend on position so the list reads as one card. Clicks
 * go through a listener attached once per holder.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemNoteFileMoveBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import app.ui.listeners.NoteFileMoveClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoteFileMoveAdapter extends BaseAdapter<NoteFileInfoBean, RecyclerView.ViewHolder> {
    /**
     * Set by the move activity to the note's current parent id; null matches the null unclassified
     * entry.
     */
    public String selectedId;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemNoteFileMoveBinding binding;

        public ViewHolder(ItemNoteFileMoveBinding binding) {
            super(binding.rootView);
            this.binding = binding;

            binding.rootView.setOnClickListener(new ActivityClickListener(new NoteFileMoveClickListener(NoteFileMoveAdapter.this, this)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemNoteFileMoveBinding binding = ItemNoteFileMoveBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        NoteFileInfoBean info;
        String currentId;
        String targetId;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemNoteFileMoveBinding binding = ((NoteFileMoveAdapter.ViewHolder)holder).binding;
        View view = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // A one-row list takes the single background before the index checks. Example with three
        // rows: row 0 gets the top background, row 2 the bottom one, and row 1 the plain card
        // colour.
        if (getItemCount() == 1) {
            view.setBackgroundResource(R.drawable.bg_move_item_single);
        } else if (index == 0) {
            view.setBackgroundResource(R.drawable.bg_move_item_top);
        } else if (index == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_move_item_bottom);
        } else {
            view.setBackgroundResource(R.color.card_bg);
        }
        info = this.items.get(index);
        // A null item stands for the unclassified destination.
        if (info == null) {
            binding.tvName.setText(getContext().getString(R.string.unclassified));
        } else {
            binding.tvName.setText(info.getName());
        }
        currentId = this.selectedId;

        targetId = (info != null)
                ? info.getId()
                : null;

        // Intrinsics.areEqual treats two nulls as equal, so a note without a parent disables the
        // unclassified row.
        if (((Intrinsics.areEqual(currentId, targetId)))) {
            binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_disable));
            binding.rootView.setClickable(false);
            return;

        }

        // Both branches set colour and clickability because holders are reused; setting only one
        // case would leave a row disabled or enabled from the item it last showed.
        binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_main));
        binding.rootView.setClickable(true);
    }
}
