/*
 * Lists the notes found by a search, or a single empty-result row when a non-blank query matched
 * nothing. The query field and the inherited items together decide how many rows exist and which
 * view type each one gets. Each note row shows the note's name and its formatted update time. For
 * recycled notes with a known deadline it adds the remaining days. Corners are rounded by the
 * row's place in the list, so the rows read as one card.
 */
package com.quaravan.quaravan.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.IndexedSearchClickListener;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemNoteBinding;
import com.quaravan.quaravan.databinding.ItemSearchEmptyBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.CornersFrameLayout;

import app.date.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.net.HttpUtilsKt;

import app.common.NoteFileRepository;

public final class NoteSearchAdapter extends BaseAdapter<NoteFileInfoBean, RecyclerView.ViewHolder> {

    /**
     * Current search text; null or blank hides the empty-result row.
     */
    public String query;

    @Override
    public int getItemCount() {
        // Example: a blank query with no items gives 0 rows; query "abc" with no items gives 1,
        // the empty row; "abc" with 3 items gives 3.
        return items.isEmpty() && (query == null || StringsKt.isBlank(query)) ?
                0 : Math.max(1, items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0, the empty-result row, is used only when nothing matched a non-blank query,
        // matching the extra row counted in getItemCount; every other position is a note row.
        return items.isEmpty() && !(query == null || StringsKt.isBlank(query)) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            ItemNoteBinding binding = ItemNoteBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
            return new NoteViewHolder(binding);
        } else {
            ItemSearchEmptyBinding binding = ItemSearchEmptyBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
            return new EmptyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Empty-result rows need no binding, so only note holders are filled in.
        if (holder instanceof NoteViewHolder) {
            NoteViewHolder viewHolder = (NoteViewHolder) holder;
            ItemNoteBinding binding = viewHolder.binding;
            NoteFileInfoBean fileInfoBean = items.get(position);

            binding.tvName.setText(fileInfoBean.getName());

            if (fileInfoBean.isRecycled()) {
                Long recycleDeadline = NoteFileRepository.INSTANCE.getRecycleDeadline(fileInfoBean.getId());
                if (recycleDeadline != null) {
                    // Days left until the deadline are rounded up and never go below zero: a
                    // deadline 36 hours away gives 1.5 and shows 2, and a passed deadline shows 0.
                    int remainingDays = Math.max(0, (int) Math.ceil((recycleDeadline - System.currentTimeMillis()) / (1000.0 * 60 * 60 * 24)));
                    String updateTime = fileInfoBean.getUpdateTime();
                    binding.tvTime.setText(getContext().getString(R.string.recycle_note_time,
                            DateUtils.formatTime(updateTime),
                            remainingDays));
                } else {
                    // A recycled note with no stored deadline shows only its update time, the same
                    // as a live note.
                    binding.tvTime.setText(DateUtils.formatTime(fileInfoBean.getUpdateTime()));
                }
            } else
                binding.tvTime.setText(DateUtils.formatTime(fileInfoBean.getUpdateTime()));

            CornersFrameLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            float px = HttpUtilsKt.dpToPx(getContext(), 14f);
            // getItemCount counts only notes, not the header row, so a single result gets all four
            // corners rounded by 14 dp.
            if (getItemCount() == 1)
                // 只有一条数据
                root.setCornerRadius(px, px, px, px);
            else if (position == 0)
                // 第一条数据
                root.setCornerRadius(px, px, 0f, 0f);
            else if (position == getItemCount() - 1)
                // 最后一条数据
                root.setCornerRadius(0f, 0f, px, px);
            else
                // 中间数据
                root.setCornerRadius(0f, 0f, 0f, 0f);
        }
    }


    public final class NoteViewHolder extends RecyclerView.ViewHolder {

        public final ItemNoteBinding binding;

        public NoteViewHolder(ItemNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Swiping is turned off for search rows, and a tap on the content goes through
            // IndexedSearchClickListener with this adapter and this holder.
            binding.swipeLayout.setSwipeEnable(false);
            binding.content.setOnClickListener(new ActivityClickListener(
                    new IndexedSearchClickListener(NoteSearchAdapter.this, this, 1)));
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(ItemSearchEmptyBinding binding) {
            super(binding.getRoot());
        }
    }
}
