/*
 * Shows a list of ElleToParamsBean entries as five kinds of row: free text, number, group number,
 * a row of check buttons and a dropdown value. getItemViewType maps each bean subtype to a
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * from the bean. Edits flow back the other way. The text and number holders attach one TextWatcher
 * at creation that writes the current text into the bean at the holder's position. The bean list
 * is therefore the state shared between typing and rebinding.
 */
package com.quaravan.quaravan.ui.square

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.elleto.flow.ParamButtonClickListener

import app.net.dpToPx

import com.quaravan.quaravan.R
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.ElleToParamsBean
import com.quaravan.quaravan.databinding.ItemElleToParamsButtonsBinding
import com.quaravan.quaravan.databinding.ItemElleToParamsCheckItemBinding
import com.quaravan.quaravan.databinding.ItemElleToParamsDropdownBinding
import com.quaravan.quaravan.databinding.ItemElleToParamsNumberBinding
import com.quaravan.quaravan.databinding.ItemElleToParamsTextBinding
import com.quaravan.quaravan.widget.ActivityClickListener

import dialog.ListenerDispatcher

class ElleToParamsAdapter : BaseAdapter<ElleToParamsBean, ViewHolder>() {
    private companion object {
        const val VIEW_TYPE_TEXT = 1
        const val VIEW_TYPE_NUMBER = 2
        const val VIEW_TYPE_GROUP_NUMBER = 3
        const val VIEW_TYPE_BUTTONS = 4
        const val VIEW_TYPE_DROPDOWN = 5

        /**
         * Marks the first entry. It is the check row that gets no left margin, and the dropdown
         * entry that is never shown as the value.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every ElleToParamsBean subtype; a new
        // subtype needs its own view type here.
        return when (items[position]) {
            is ElleToParamsBean.Text -> VIEW_TYPE_TEXT
            is ElleToParamsBean.Number -> VIEW_TYPE_NUMBER
            is ElleToParamsBean.GroupNumber -> VIEW_TYPE_GROUP_NUMBER
            is ElleToParamsBean.Buttons -> VIEW_TYPE_BUTTONS
            is ElleToParamsBean.Dropdown -> VIEW_TYPE_DROPDOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TEXT -> {
                val binding = ItemElleToParamsTextBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                TextViewHolder(binding)
            }

            VIEW_TYPE_NUMBER -> {
                val binding = ItemElleToParamsNumberBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                NumberViewHolder(binding)
            }

            // Group numbers reuse the number layout, but they get their own holder so that edits
            // are written to a GroupNumber bean.
            VIEW_TYPE_GROUP_NUMBER -> {
                val binding = ItemElleToParamsNumberBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                GroupNumberViewHolder(binding)
            }

            VIEW_TYPE_BUTTONS -> {
                val binding = ItemElleToParamsButtonsBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                ButtonsViewHolder(binding)
            }

            else -> {
                // This branch also catches any view type other than the four above, so an unknown
                // value still yields a dropdown row.
                val binding = ItemElleToParamsDropdownBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return DropdownViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                val view = holder.binding
                val item = items[position] as ElleToParamsBean.Text
                view.tvName.text = item.name
                // The hint string is formatted with maxLength, so its placeholder shows the limit,
                // for example 50.
                view.etParams.hint = context.getString(R.string.ai_square_params_text_hint).format(item.maxLength)

                // Clear the length filter first so restoring the saved input is not truncated
                view.etParams.filters = arrayOf()
                // setText also fires the watcher registered in TextViewHolder's init.
                view.etParams.setText(item.input)
                view.etParams.filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
            }

            is NumberViewHolder -> {
                val view = holder.binding
                val item = items[position] as ElleToParamsBean.Number
                view.tvName.text = item.name
                view.etParams.setText(item.input)
                // This hint is also formatted with maxLength.
                view.etParams.hint = context.getString(R.string.ai_square_params_number_hint).format(item.maxLength)
            }

            is GroupNumberViewHolder -> {
                val view = holder.binding
                val item = items[position] as ElleToParamsBean.GroupNumber
                view.tvName.text = item.name
                view.etParams.setText(item.input)
                view.etParams.hint = context.getString(R.string.ai_square_params_group_number_hint).format(item.maxLength)
            }

            is ButtonsViewHolder -> {
                val view = holder.binding
                val item = items[position] as ElleToParamsBean.Buttons
                view.tvName.text = item.name

                // A recycled holder may still hold check rows from another item, so the rows are
                // rebuilt on every bind.
                view.layoutCheck.removeAllViews()
                item.data.forEachIndexed { index, data ->
                    val checkBinding = ItemElleToParamsCheckItemBinding.inflate(
                        LayoutInflater.from(context), view.layoutCheck, false
                    )
                    // Every row after the first gets a 20 dp left margin, wrap-content width and
                    // match-parent height, which spaces the buttons apart. The first row keeps the
                    // params from inflation.
                    if (index != DEFAULT_INDEX) {
                        checkBinding.root.layoutParams =
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            ).apply {
                                leftMargin = context.dpToPx(20)
                            }
                    }

                    // The tag carries the CheckData so that bindCheckItems can later read each
                    // row's state straight from its view.
                    checkBinding.root.tag = data
                    checkBinding.root.setOnClickListener(
                        ParamButtonClickListener(item, this@ElleToParamsAdapter, holder, data)
                    )
                    view.layoutCheck.addView(checkBinding.root)
                }
                // Name and check state are applied only after all rows are added, through the same
                // path used to refresh them later.
                bindCheckItems(holder)
            }

            is DropdownViewHolder -> {
                val view = holder.binding
                val item = items[position] as ElleToParamsBean.Dropdown
                view.tvName.text = item.name
                // Index 0 is skipped even when it is checked. For data [A checked, B, C checked],
                // the value shows C. When nothing past index 0 is checked, it shows an empty
                // string.
                view.tvValue.text = item.data.filterIndexed { index, _ -> index != DEFAULT_INDEX }
                    .firstOrNull { it.isChecked }?.name.orEmpty()
            }
        }
    }

    /**
     * Redraws the name and check box of each row in an already built button holder from the
     * CheckData in its tag, without inflating anything. Rows that share a CheckData object update
     * together.
     */
    fun bindCheckItems(holder: ButtonsViewHolder) {
        holder.binding.layoutCheck.children.forEach { child ->
            val checkBinding = ItemElleToParamsCheckItemBinding.bind(child)
            // This return leaves bindCheckItems entirely, so a child without a CheckData tag also
            // leaves every later child unrefreshed.
            val item = checkBinding.root.tag as? ElleToParamsBean.CheckData ?: return
            checkBinding.tvName.text = item.name
            checkBinding.cbCheck.isChecked = item.isChecked
        }
    }

    inner class TextViewHolder(val binding: ItemElleToParamsTextBinding) :
        ViewHolder(binding.root) {
        init {
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // When the holder has no position, bindingAdapterPosition is -1, getOrNull gives
                // null and nothing is stored. The as? cast also skips the write if the bean at
                // that index is not Text.
                override fun afterTextChanged(p0: Editable?) {
                    (items.getOrNull(bindingAdapterPosition) as? ElleToParamsBean.Text)?.apply {
                        input = binding.etParams.text.toString()
                    }
                }

            }
            binding.etParams.addTextChangedListener(textWatcher)
        }
    }

    inner class NumberViewHolder(val binding: ItemElleToParamsNumberBinding) :
        ViewHolder(binding.root) {
        init {
            binding.etParams.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    val value = binding.etParams.text.toString()
                    // Any text that parses to zero, such as "0" or "000", is cleared. Text like
                    // "05" parses to 5 and is kept. The setText call re-enters afterTextChanged
                    // with an empty string, which stores an empty string; the outer call then
                    // stores an empty string again.
                    if (value.toIntOrNull() == 0) {
                        binding.etParams.setText("")
                    }

                    (items.getOrNull(bindingAdapterPosition) as? ElleToParamsBean.Number)?.apply {
                        input = binding.etParams.text.toString()
                    }

                }

            })
        }
    }

    inner class GroupNumberViewHolder(val binding: ItemElleToParamsNumberBinding) :
        ViewHolder(binding.root) {
        init {
            binding.etParams.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    val value = binding.etParams.text.toString()
                    // This works like NumberViewHolder, but it writes into a GroupNumber bean. A
                    // zero value is cleared the same way before storing.
                    if (value.toIntOrNull() == 0) {
                        binding.etParams.setText("")
                    }

                    (items.getOrNull(bindingAdapterPosition) as? ElleToParamsBean.GroupNumber)?.apply {
                        input = binding.etParams.text.toString()
                    }

                }

            })
        }
    }

    /**
     * This is a nested class, not an inner one, so it holds no adapter reference. The adapter
     * fills its rows in onBindViewHolder.
     */
    class ButtonsViewHolder(val binding: ItemElleToParamsButtonsBinding) :
        ViewHolder(binding.root)

    inner class DropdownViewHolder(val binding: ItemElleToParamsDropdownBinding) :
        ViewHolder(binding.root) {
        init {
            // Taps on the value are passed to ActivityClickListener, together with a
            // ListenerDispatcher built from this adapter, this holder and the value 3.
            binding.tvValue.setOnClickListener(
                ActivityClickListener(ListenerDispatcher(this@ElleToParamsAdapter, this, 3))
            )
        }
    }

}
