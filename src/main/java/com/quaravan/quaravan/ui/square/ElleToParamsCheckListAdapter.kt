/*
 * Shows one row per dropdown option, with its name and a checkbox set from isChecked. A tap sends
 * the row's adapter position to the adapter's listener. The adapter never changes isChecked
 * itself, so the listener has to update the data and rebind the rows.
 */
package com.quaravan.quaravan.ui.square

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.ElleToParamsBean
import com.quaravan.quaravan.databinding.ItemElleToParamsCheckListItemBinding

/**
 * The options of a dropdown parameter, the checked one marked; a tap reports its position.
 */
class ElleToParamsCheckListAdapter :
    BaseAdapter<ElleToParamsBean.CheckData, ElleToParamsCheckListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemElleToParamsCheckListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // If no position comes back (null), or no listener is set, the tap is dropped.
                getAdapterPositionOrNull(this)?.let { listener?.onItemClick(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemElleToParamsCheckListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.name
        // This is read-only here. The box shows whatever the data says, so a checked change
        // appears only after the item is updated and rebound.
        holder.binding.cbCheck.isChecked = item.isChecked
    }
}
