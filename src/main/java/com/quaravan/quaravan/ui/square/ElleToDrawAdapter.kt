/*
 * Binds the draw card list. Only ElleToBean.Item entries get their name and a Glide-loaded icon.
 * Each holder's click handling is set once, when the holder is created, through
 * DrawItemClickListener.
 */
package com.quaravan.quaravan.ui.square

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.elleto.flow.DrawItemClickListener
import com.bumptech.glide.Glide
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.ElleToBean
import com.quaravan.quaravan.databinding.ItemElleToDrawBinding

/**
 * The draw card of the AI square (the "ai_image" topic), at most one item.
 */
class ElleToDrawAdapter : BaseAdapter<ElleToBean, ElleToDrawAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemElleToDrawBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder, not on every bind, so rebinding adds none.
            // It receives both the adapter and this holder.
            binding.root.setOnClickListener(DrawItemClickListener(this@ElleToDrawAdapter, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemElleToDrawBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An entry that is not an ElleToBean.Item returns here, before anything is bound.
        val bean = items[position] as? ElleToBean.Item ?: return
        holder.binding.tvName.text = bean.name
        // Glide loads the icon URL into ivIcon, using the adapter's context.
        Glide.with(context).load(bean.iconUrl).into(holder.binding.ivIcon)
    }
}
