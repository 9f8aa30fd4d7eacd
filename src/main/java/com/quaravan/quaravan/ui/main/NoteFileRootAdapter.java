/*
 * Shows one fixed row at the top of the main list with two entries, unclassified notes and the
 * recycle bin, each with a count. The visible flag makes getItemCount 1 or 0. Counts are
 * recomputed from NoteFileRepository on every bind, so the screen changes only when the row is
 * rebound. Taps on the two entries go to listeners that are given this adapter.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemNoteFileRootBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import app.ui.listeners.NoteFileRootFirstListener;
import app.ui.listeners.NoteFileRootSecondListener;

import app.common.NoteFileRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NoteFileRootAdapter extends BaseAdapter {
    public RootItemListener rootItemListener;
    /**
     * Flipping this takes effect only after a notify call on the adapter.
     */
    public boolean visible = true;

    /**
     * RootItemListenerImpl implements this by passing the matching folder object to the main view
     * model's pushFolder.
     */
    public interface RootItemListener {
        void onRecycleClick();
        void onUnclassifiedClick();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemNoteFileRootBinding binding;
        public ViewHolder(ItemNoteFileRootBinding binding) {
            super(binding.rootView);
            this.binding = binding;

            binding.firstEntry.setOnClickListener(new ActivityClickListener(new NoteFileRootFirstListener(NoteFileRootAdapter.this)));
            binding.secondEntry.setOnClickListener(new ActivityClickListener(new NoteFileRootSecondListener(NoteFileRootAdapter.this)));
        }
    }

    public int getItemCount() {
        return this.visible ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemNoteFileRootBinding binding = ItemNoteFileRootBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemNoteFileRootBinding binding = ((NoteFileRootAdapter.ViewHolder)holder).binding;
        // Here countActiveNotes receives null, while NoteFileAdapter passes a folder id for
        // per-folder counts.
        binding.tvRootCount.setText(String.valueOf(NoteFileRepository.INSTANCE.countActiveNotes(null)));
        Map<String, NoteFileInfoBean> localMap = NoteFileRepository.INSTANCE.getUserFileInfos();

        // Counts notes that are in the recycle bin and not yet deleted
        int sum = 0;
        for (NoteFileInfoBean fileInfo : localMap.values()) {
            // Example: two recycled notes, one recycled note that is also deleted, and one
            // recycled folder give a count of 2.
            if (!fileInfo.isDeleted() && fileInfo.isRecycled() && fileInfo.isNote()) sum++;
        }
        binding.tvRecycleCount.setText(String.valueOf(sum));
    }

}
