/*
 * Binds PaymentPlan items to horizontal cards showing the plan text, the price, a struck-through
 * original price and an optional banner, and checks the card at selectedPosition. When itemWidth
 * is set, every bind applies it to the card's width. A LayoutChangeListener on the RecyclerView's
 * global layout gets the view and this adapter. Each card's clicks go through
 * IndexedAdapterClickListener, built once per holder.
 */
package com.quaravan.quaravan.ui.subscribe

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.IndexedAdapterClickListener
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.PaymentPlan
import com.quaravan.quaravan.databinding.ItemSubscribeBinding
import callbacks.LayoutChangeListener

class SubscribeAdapter : BaseAdapter<PaymentPlan, SubscribeAdapter.ViewHolder>() {

    /**
     * While null, cards keep their layout width; once set, every later bind applies it.
     */
    var itemWidth: Int? = null

    /**
     * SubscribeActivity reads this to pick the plan to buy, so the default 0 means the first plan.
     */
    var selectedPosition = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registered on every attach, so attaching the adapter again adds another listener.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(recyclerView, this))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        // OR-ing the flag leaves it set unchanged when a recycled view is bound again.
        binding.originPriceText.paintFlags = binding.originPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.checkBox.isChecked = selectedPosition == position
        binding.planText.text = item.text
        // For example, a unit of "$" and a price of 9.9 display as "$9.90".
        binding.priceText.text = String.format("%s%.2f", item.unit, item.price)
        if (item.origin_price != null) {
            binding.originPriceText.visibility = View.VISIBLE
            binding.originPriceText.text = String.format("%s%.2f", item.unit, item.origin_price)
        } else {
            binding.originPriceText.visibility = View.GONE
        }
        if (item.banner != null) {
            binding.bannerText.visibility = View.VISIBLE
            binding.bannerText.text = item.banner
        } else {
            // INVISIBLE keeps the banner's space, unlike GONE, so cards with and without a banner
            // keep the same layout.
            binding.bannerText.visibility = View.INVISIBLE
        }

        itemWidth?.let {
            // also returns the same params after the width is set, and assigning them back
            // requests a new layout.
            binding.root.layoutParams = binding.root.layoutParams.also { it2 -> it2.width = it }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubscribeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSubscribeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(IndexedAdapterClickListener(this@SubscribeAdapter, this, 1))
        }
    }
}
