/*
 * Base RecyclerView adapter that keeps its rows in a public list, replaces them wholesale through
 * setData, and takes the RecyclerView's Context on attach; subclasses create and bind the holders.
 */
package com.quaravan.quaravan.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> items = new ArrayList<>();

    public ItemClickListener listener;

    public Context context;

    public final Integer getAdapterPositionOrNull(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        // 位置无效或超出当前数据范围时返回 null
        if (position != -1 && position < items.size()) {
            return position;
        }
        return null;
    }

    public final void setData(List<? extends T> data) {
        // data must not be items itself, because clear would empty it before addAll.
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // context stays null until the adapter is attached.
        this.context = recyclerView.getContext();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
