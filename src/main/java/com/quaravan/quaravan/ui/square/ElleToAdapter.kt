/*
 * Shows ElleToBean entries in a RecyclerView as two row kinds: Title entries become header rows
 * with a title, and other entries become item rows with a name and a Glide-loaded icon.
 * getItemViewType picks 1 or 2 from the entry's class, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it in.
 */
package com.quaravan.quaravan.ui.square

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.ElleToBean
import com.quaravan.quaravan.databinding.ItemElleToBinding
import com.quaravan.quaravan.databinding.ItemElleToTitleBinding
import dialog.ListenerDispatcher

class ElleToAdapter : BaseAdapter<ElleToBean, RecyclerView.ViewHolder>() {

    inner class ItemViewHolder(val binding: ItemElleToBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is created, so a recycled row keeps this listener across
            // rebinds; only item rows get one, not title rows.
            binding.root.setOnClickListener(ListenerDispatcher(this@ElleToAdapter, this, 2))
        }
    }

    class TitleViewHolder(val binding: ItemElleToTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Any entry that is not a Title maps to type 2.
         */
        if (items[position] is ElleToBean.Title) {
            return 1
        }
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return TitleViewHolder(ItemElleToTitleBinding.inflate(LayoutInflater.from(context),parent, false))
        }
        return ItemViewHolder(ItemElleToBinding.inflate(LayoutInflater.from(context),parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            // This cast holds because only type 1 creates a TitleViewHolder, and only Title
            // entries get type 1.
            val bean = items[position] as ElleToBean.Title
            holder.binding.tvTitle.setText(bean.title)
            return
        }
        if (holder is ItemViewHolder) {
            val bean = items[position] as ElleToBean.Item
            holder.binding.tvName.setText(bean.name)
            // Glide binds the request to this ImageView, so rebinding a recycled row replaces its
            // earlier load.
            Glide.with(context).load(bean.iconUrl).into(holder.binding.ivIcon)
            return
        }
    }
}
