package com.quaravan.quaravan.ui.subscribe

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.dpToPx
import base.BaseDialog
import com.quaravan.quaravan.bean.SubscribePromoteBean
import com.quaravan.quaravan.databinding.DialogSubscribePromoteBinding
import com.quaravan.quaravan.ui.square.PromoteContentAdapter
import com.quaravan.quaravan.widget.ActivityClickListener

/**
 * The offer shown when a non-VIP closes the subscribe page: the promotion's title and content
 * lines, a close button (left) and a buy button (right). Only the buttons close it; the listener
 * decides what they do.
 */
class PromoteDialog(
    context: Context,
    bean: SubscribePromoteBean,
    private val listener: Listener,
) : BaseDialog(context) {

    interface Listener {
        fun onBuy(dialog: BaseDialog)
        fun onClose(dialog: BaseDialog)
    }

    val binding = DialogSubscribePromoteBinding.inflate(layoutInflater)

    private val adapter = PromoteContentAdapter()

    init {
        setContentView(binding.root)
        window?.setLayout(context.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT)
        customLayout = true
        setCanceledOnTouchOutside(false)
        binding.tvTitle.text = bean.title
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setData(bean.content.orEmpty())
        binding.tvLeft.text = bean.left_btn
        binding.tvRight.text = bean.right_btn
        binding.tvLeft.setOnClickListener { listener.onClose(this) }
        binding.tvRight.setOnClickListener(ActivityClickListener { listener.onBuy(this) })
    }
}
