/*
 * Shows a mixed list of folders and notes in a RecyclerView and picks a folder or note row layout
 * for each item from its type. updateData replaces the list with copies of the new items and lets
 * DiffUtil send insert, remove and change notifications, which RecyclerView answers through
 * onCreateViewHolder and onBindViewHolder. Binding reads folder counts and recycle deadlines from
 * NoteFileRepository on every bind. Corner and divider rules depend on the row's position in the
 * current list. The holder constructors attach click listeners once per holder, and each listener
 * is given this adapter and that holder.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemFolderBinding;
import com.quaravan.quaravan.databinding.ItemNoteBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.CornersFrameLayout;

import app.ui.listeners.FolderClickListener;
import app.ui.listeners.IndexedAdapterClickListener;
import app.ui.listeners.IndexedSearchClickListener;
import app.ui.listeners.NoteFileFirstActionListener;
import app.ui.listeners.NoteFileSecondActionListener;

import app.common.NoteFileRepository;

import dialog.ListenerDispatcher;

import kotlin.collections.CollectionsKt;

import app.ui.listeners.RecyclerItemClickListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.date.DateUtils;

import app.net.HttpUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class NoteFileAdapter extends BaseAdapter<NoteFileInfoBean, RecyclerView.ViewHolder> {
    public ItemActionListener actionListener;

    /**
     * Each callback takes the position of the row it concerns.
     */
    public interface ItemActionListener {
        void onMoveNoteClick(int position);
        void onRecycleClick(int position);
        void onRenameFolderClick(int position);
        void onFolderClick(int position);
        void onNoteClick(int position);
        void onDeleteForeverClick(int position);
        void onRestoreNoteClick(int position);
    }

    // Rounds only the outer corners of the first and last rows of the list
    public final void applyCornerRadius(CornersFrameLayout root, int position) {
        // dpToPx converts 14 dp to pixels for the current screen density.
        float dp14 = HttpUtilsKt.dpToPx(getContext(), 14f);
        // A single row is checked first, so it gets all four radii. Example with five rows:
        // position 0 is rounded only in the first two arguments, position 4 only in the last two,
        // and positions 1 to 3 not at all.
        if (getItemCount() == 1) {
            root.setCornerRadius(dp14, dp14, dp14, dp14);
        } else if (position == 0) {
            root.setCornerRadius(dp14, dp14, 0f, 0f);
        } else if (position == getItemCount() - 1) {
            root.setCornerRadius(0f, 0f, dp14, dp14);
        } else {
            root.setCornerRadius(0f, 0f, 0f, 0f);
        }
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches what getItemViewType returns for NOTE; onCreateViewHolder also builds this
         * holder for any view type other than 1.
         */
        public static final int viewType = 2;
        public final ItemNoteBinding binding;

        public NoteViewHolder(ItemNoteBinding binding) {
            super(binding.rootView);
            this.binding = binding;

            // Listeners are set once here, not in onBindViewHolder, so a reused holder keeps them.
            // Both the normal and the recycled action pairs are wired whether or not they are
            // shown; onBindViewHolder decides which pair is visible.
            binding.content.setOnClickListener(new ActivityClickListener(new RecyclerItemClickListener(NoteFileAdapter.this, this, 1)));
            binding.firstAction.setOnClickListener(new ActivityClickListener(new IndexedAdapterClickListener(NoteFileAdapter.this, this, 0)));
            binding.recycledFirstAction.setOnClickListener(new ActivityClickListener(new NoteFileFirstActionListener(NoteFileAdapter.this, this)));
            binding.secondAction.setOnClickListener(new ActivityClickListener(new IndexedSearchClickListener(NoteFileAdapter.this, this, 0)));
            binding.recycledSecondAction.setOnClickListener(new ActivityClickListener(new NoteFileSecondActionListener(NoteFileAdapter.this, this)));
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        /**
         * getItemViewType returns this for FOLDER, and it is the only value onCreateViewHolder
         * turns into a FolderViewHolder.
         */
        public static final int viewType = 1;
        public final ItemFolderBinding binding;

        public FolderViewHolder(ItemFolderBinding binding) {
            super(binding.rootView);
            this.binding = binding;

            binding.content.setOnClickListener(new ActivityClickListener(new ListenerDispatcher(NoteFileAdapter.this, this, 1)));
            binding.firstAction.setOnClickListener(new ActivityClickListener(new FolderRenameClickListener(NoteFileAdapter.this, this, 2)));
            binding.secondAction.setOnClickListener(new ActivityClickListener(new FolderClickListener(NoteFileAdapter.this, this)));
        }
    }

    /**
     * Compares the adapter's current list with the incoming copies using ids alone.
     */
    public static final class DiffCallback extends DiffUtil.Callback {
        public final List<NoteFileInfoBean> oldList;
        public final List<NoteFileInfoBean> newList;

        public DiffCallback(List<NoteFileInfoBean> oldData, List<NoteFileInfoBean> newData) {
            super();
            this.oldList = oldData;
            this.newList = newData;
        }

        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Intrinsics.areEqual is null-safe, so two null ids also count as the same row.
            // Matching rows are reported as kept or changed rather than removed and reinserted.
            return Intrinsics.areEqual(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
        }

        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so every row matched by id is reported as changed and rebound, and
            // renamed items or new counts appear without any field comparison.
            return false;
        }

        public int getNewListSize() {
            return newList.size();
        }

        public int getOldListSize() {
            return oldList.size();
        }
    }

    public final void updateData(List<NoteFileInfoBean> newData) {
        // Initial capacity is newData's size, or 10 if it is not a Collection. The adapter ends up
        // with a new list built from each element's copy() result, not the caller's list.
        ArrayList<NoteFileInfoBean> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newData, 10));
        for (NoteFileInfoBean item : newData) {
            copies.add(item.copy());
        }
        List<NoteFileInfoBean> newItems = CollectionsKt.toMutableList(copies);
        // The diff has to run while this.items still holds the old list. detectMoves is false, so
        // a reordered item is reported as a removal plus an insertion. Example: old ids [a,b,c]
        // and new ids [a,c] give b removed and a and c changed.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.items, newItems), false);
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(DiffCallba…ta, cloneNewData), false)");
        // The new list is assigned before dispatchUpdatesTo because the dispatch triggers binds
        // that read this.items; the reverse order would bind against the stale list.
        this.items = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int index) {
        // UNKNOWN yields -1, which onCreateViewHolder's default branch still renders as a note
        // row.
        switch (this.items.get(index).getType()) {
            case FOLDER: {
                return FolderViewHolder.viewType;
            }
            case NOTE: {
                return NoteViewHolder.viewType;
            }
            case UNKNOWN: {
                return -1;
            }
        }
        // Reached only when getType returns a constant not handled above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        Intrinsics.checkNotNullParameter(container, "parent");
        // Only view type 1 gives a folder row; 2, -1 and any other value fall through to the note
        // layout.
        switch (viewType) {
            case FolderViewHolder.viewType: {
                ItemFolderBinding binding = ItemFolderBinding.inflate(LayoutInflater.from(getContext()), container, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
                viewHolder = new FolderViewHolder(binding);
                break;
            }
            default: {
                ItemNoteBinding binding2 = ItemNoteBinding.inflate(LayoutInflater.from(getContext()), container, false);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f…(context), parent, false)");
                viewHolder = new NoteViewHolder(binding2);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteFileInfoBean info;
        int dividerVisibility;
        Intrinsics.checkNotNullParameter(holder, "holder");
        info = this.items.get(position);
        // The last row's divider is INVISIBLE, so it keeps its space but is hidden. Every other
        // row sets VISIBLE.
        dividerVisibility = View.INVISIBLE;
        // A holder of neither class gets nothing bound.
        if (holder instanceof FolderViewHolder) {
            ItemFolderBinding binding = ((FolderViewHolder) holder).binding;
            CornersFrameLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
            applyCornerRadius(root, position);
            binding.tvName.setText(info.getName());
            // The count is read from NoteFileRepository on each bind, so it reflects the
            // repository at bind time.
            binding.tvCount.setText(String.valueOf(NoteFileRepository.INSTANCE.countActiveNotes(info.getId())));
            // Example: with four items, positions 0 to 2 show the divider and position 3 keeps
            // INVISIBLE.
            if (position != this.items.size() - 1) {
                dividerVisibility = View.VISIBLE;
            }
            binding.divider.setVisibility(dividerVisibility);
            return;
        }
        if (holder instanceof NoteViewHolder) {
            String timeText;
            ItemNoteBinding binding = ((NoteViewHolder) holder).binding;
            CornersFrameLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
            applyCornerRadius(root, position);
            binding.tvName.setText(info.getName());
            if (position != this.items.size() - 1) {
                dividerVisibility = View.VISIBLE;
            }
            binding.divider.setVisibility(dividerVisibility);
            // Recycled notes swap the two normal actions for the two recycle-bin actions. The
            // hidden pair is GONE, so it takes no space.
            if (info.isRecycled()) {
                binding.recycledFirstAction.setVisibility(View.VISIBLE);
                binding.recycledSecondAction.setVisibility(View.VISIBLE);
                binding.firstAction.setVisibility(View.GONE);
                binding.secondAction.setVisibility(View.GONE);
                // When there is no deadline, tvTime shows the update time alone.
                Number deadline = NoteFileRepository.INSTANCE.getRecycleDeadline(info.getId());
                if (deadline != null) {
                    long recycleDeadline = deadline.longValue();
                    // Remaining days are the ceiling of (deadline − now) divided by 86,400,000 ms,
                    // one day, and never less than 0. Example: 36 hours left gives ceil(1.5) = 2,
                    // while a deadline already past gives a negative value that shows as 0.
                    timeText = getContext().getString(R.string.recycle_note_time, DateUtils.formatTime(info.getUpdateTime()), Integer.valueOf(Math.max(0, (int)Math.ceil((recycleDeadline - System.currentTimeMillis()) / (double)86400000))));
                    binding.tvTime.setText(timeText);
                } else {
                    binding.tvTime.setText(DateUtils.formatTime(info.getUpdateTime()));
                }
                // Returning here keeps the normal-note code below from undoing the visibility
                // swap.
                return;
            }
            // All four visibilities are reset because a reused holder may last have shown a
            // recycled note.
            binding.recycledFirstAction.setVisibility(View.GONE);
            binding.recycledSecondAction.setVisibility(View.GONE);
            binding.firstAction.setVisibility(View.VISIBLE);
            binding.secondAction.setVisibility(View.VISIBLE);
            timeText = DateUtils.formatTime(info.getUpdateTime());
            binding.tvTime.setText(timeText);
            return;
        }
    }
}
