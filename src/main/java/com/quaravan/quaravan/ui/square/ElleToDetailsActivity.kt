/*
 * Shows a form for one scene passed in through the intent: a length-limited content box plus a
 * list of typed parameter rows, with a guide overlay, example and reset actions, and a generate
 * button. On generate, the content and the filled rows are checked and turned into an id-keyed map
 * that goes to the view model. The generate result and the user info arrive through LiveData
 * observers, which are registered in onCreate. The adapter's items are the shared state here: the
 * example, reset and generate branches read or change them in place, and the first two then
 * refresh the whole list.
 */
package com.quaravan.quaravan.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.elleto.flow.CharCountWatcher
import app.elleto.flow.GenerateResultObserver
import app.elleto.flow.GuideHighlightDrawer
import app.elleto.flow.UserInfoObserver
import app.common.PrefsUtil
import app.common.UserManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.R
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.bean.ElleToBean
import com.quaravan.quaravan.bean.ElleToGenerateResult
import com.quaravan.quaravan.bean.ElleToParamsBean
import com.quaravan.quaravan.databinding.ActivityElleToDetailsBinding
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity
import com.quaravan.quaravan.widget.ActivityClickListener
import com.umeng.analytics.MobclickAgent

/**
 * Handles clicks for the back, title action, guide, clear, example, reset and copy views itself,
 * while the generate and upgrade buttons get ActivityClickListener instances.
 */
class ElleToDetailsActivity : BaseActivity(), View.OnClickListener {

    val binding by lazy {
        ActivityElleToDetailsBinding.inflate(
            layoutInflater
        )
    }

    val viewModel by viewModels<ElleToDetailsViewModel>()

    @get:JvmName("getItemData")
    val item by lazy {
        intent.getSerializableExtra("elleToBean") as? ElleToBean.Item
    }

    @JvmField
    val paramsAdapter = ElleToParamsAdapter()

    /**
     * Taken when the activity object is constructed, so the guide's two-second window counts from
     * then and not from when the screen is shown.
     */
    private val startTime = SystemClock.elapsedRealtime()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(true)
        setContentView(binding.root)
        val layoutParams =
            binding.titleBar.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the title bar down by the status bar height so it sits below the status bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.titleBar.layoutParams = layoutParams
        binding.rvParams.itemAnimator = null
        binding.rvParams.layoutManager = LinearLayoutManager(getActivityContext())
        binding.rvParams.adapter = paramsAdapter
        paramsAdapter.listener = ElleToParamsClickListener(this)
        binding.etContent.addTextChangedListener(CharCountWatcher(this))
        binding.guideView.setListener(GuideHighlightDrawer(this))
        // Posted so the target is set after the current layout pass, once the example view has its
        // bounds.
        binding.ivExample.post { binding.guideView.setTargetView(binding.ivExample) }
        binding.guideView.visibility =
            if (PrefsUtil.getBoolean("IS_SHOWED_AI_SQUARE_GUIDE", false)) View.INVISIBLE else View.VISIBLE
        viewModel.generateResult.observe(this, GenerateResultObserver(this)::invoke)
        UserManager.apply {
            userInfoLive.observe(this@ElleToDetailsActivity, UserInfoObserver(this@ElleToDetailsActivity)::invoke)
        }
        item?.let {
            binding.tvTitle.text = it.name
            binding.tvContentTitle.text = it.contentTitle
            // Starts the counter from the current text length, for example "0/200" for an empty
            // box and a maximum of 200.
            binding.tvCount.text = String.format(
                "%d/%d",
                binding.etContent.text.length,
                it.contentMaxLength
            )
            // Replaces any earlier filters with a single length limit taken from the scene.
            binding.etContent.filters =
                arrayOf(InputFilter.LengthFilter(it.contentMaxLength))
            paramsAdapter.setData(it.params)
        }
        binding.ivBack.setOnClickListener(this)
        binding.ivTitleAction.setOnClickListener(this)
        binding.guideView.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        binding.ivExample.setOnClickListener(this)
        binding.ivReset.setOnClickListener(this)
        binding.ivCopy.setOnClickListener(this)
        binding.tvGenerate.setOnClickListener(ActivityClickListener(this))
        binding.tvUpgradeVip.setOnClickListener(ActivityClickListener(this))
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.ivTitleAction) {
            onTitleActionClick()
        } else if (v == binding.guideView) {
            // Taps on the guide are ignored during the first two seconds
            if (SystemClock.elapsedRealtime() - startTime > 2_000) {
                PrefsUtil.putBoolean("IS_SHOWED_AI_SQUARE_GUIDE", true)
                binding.guideView.visibility = View.INVISIBLE
            }
        } else if (v == binding.ivClear) {
            binding.etContent.setText("")
        } else if (v == binding.ivExample) {
            item?.run {
                // setText runs the input filters, so the limit is removed first; an example of 120
                // characters with a maximum of 100 is kept whole, and the limit applies again only
                // to later edits.
                binding.etContent.filters = emptyArray()
                binding.etContent.setText(contentExample)
                binding.etContent.filters = arrayOf(InputFilter.LengthFilter(contentMaxLength))
            }
            paramsAdapter.items.forEach {
                when (it) {
                    is ElleToParamsBean.Text -> {
                        it.input = it.example
                    }

                    is ElleToParamsBean.Number -> {
                        it.input = it.example
                    }

                    is ElleToParamsBean.GroupNumber -> {
                        it.input = it.example
                    }

                    is ElleToParamsBean.Buttons -> {
                        // Here example is an index, and only the entry at that index is checked;
                        // if it matches no index, every entry ends up unchecked.
                        it.data.forEachIndexed { index, data ->
                            data.isChecked = it.example == index
                        }
                    }

                    is ElleToParamsBean.Dropdown -> {
                        it.data.forEachIndexed { index, data ->
                            data.isChecked = it.example == index
                        }
                    }
                }
            }
            // Rows are changed in place rather than replaced, so the adapter is told to redraw
            // everything.
            paramsAdapter.notifyDataSetChanged()
        } else if (v == binding.ivReset) {
            // postValue delivers the null to the result observer later, on the main thread, and
            // not during this click.
            viewModel.generateResult.postValue(null)
            binding.etContent.setText("")
            paramsAdapter.items.forEach {
                when (it) {
                    is ElleToParamsBean.Text -> {
                        it.input = ""
                    }

                    is ElleToParamsBean.Number -> {
                        it.input = ""
                    }

                    is ElleToParamsBean.GroupNumber -> {
                        it.input = ""
                    }

                    is ElleToParamsBean.Buttons -> {
                        it.data.forEach { data ->
                            data.isChecked = false
                        }
                    }

                    is ElleToParamsBean.Dropdown -> {
                        it.data.forEach { data ->
                            data.isChecked = false
                        }
                    }
                }
            }
            paramsAdapter.notifyDataSetChanged()
        } else if (v == binding.ivCopy) {
            ClipboardUtils.copyText(binding.tvResult.text)
            showToast(getString(R.string.copied))
        } else if (v == binding.tvGenerate) {
            // Empty or non-numeric input counts as 0 here, so it fails only when maxLength is
            // below 0; input "15" with maxLength 10 fails and names that row in the toast.
            val invalidNumberParam = paramsAdapter.items.firstOrNull {
                it is ElleToParamsBean.Number && (it.input?.toIntOrNull()
                    ?: 0) > it.maxLength
            } as? ElleToParamsBean.Number
            val invalidGroupNumberParam = paramsAdapter.items.firstOrNull {
                it is ElleToParamsBean.GroupNumber && (it.input?.toIntOrNull()
                    ?: 0) > it.maxLength
            } as? ElleToParamsBean.GroupNumber
            // Checks run in this order: a generation in progress, empty content, the first Number
            // row over its limit, then the first GroupNumber row over its limit; the first one
            // that fails shows its toast and stops.
            val state = viewModel.generateResult.value
            if (state is ElleToGenerateResult.Loading) {
                showToast(getString(R.string.ai_square_generating_tip))
                return
            }
            if (binding.etContent.text.isEmpty()) {
                showToast(getString(R.string.ai_square_please_input_content_tip))
                return
            }
            if (invalidNumberParam != null) {
                showToast(
                    String.format(
                        getString(R.string.ai_square_number_tip),
                        invalidNumberParam.name,
                        invalidNumberParam.maxLength
                    )
                )
                return
            }
            if (invalidGroupNumberParam != null) {
                showToast(
                    String.format(
                        getString(R.string.ai_square_group_number_tip),
                        invalidGroupNumberParam.name,
                        invalidGroupNumberParam.maxLength
                    )
                )
                return
            }
            // The analytics event is sent before the id check, so it is still logged when item is
            // null.
            MobclickAgent.onEventObject(
                AppConfig.instance.context, "elleto_scenespage_start", HashMap<String, Any?>().also {
                    it["scenes"] = item?.name
                })
            val id = item?.id ?: return
            val context = binding.etContent.text.toString()
            // LinkedHashMap keeps the parameters in the adapter's row order.
            val params = LinkedHashMap<String, Any>()
            paramsAdapter.items.forEach {
                when (it) {
                    is ElleToParamsBean.Text -> {
                        it.input?.apply {
                            // Blank text is left out of the map rather than sent as an empty
                            // value.
                            if (!isBlank()) {
                                params[it.id] = this
                            }
                        }
                    }

                    is ElleToParamsBean.Number -> {
                        // Number inputs that do not parse as Int are left out, so an unparsed
                        // value never reaches the view model.
                        it.input?.toIntOrNull()?.apply {
                            params[it.id] = this
                        }
                    }

                    is ElleToParamsBean.GroupNumber -> {
                        it.input?.toIntOrNull()?.apply {
                            params[it.id] = this
                        }
                    }

                    is ElleToParamsBean.Buttons -> {
                        val id = it.id
                        // The index of the first checked entry is sent, not its data; rows with
                        // nothing checked are left out.
                        val index = it.data.indexOfFirst { data -> data.isChecked }
                        if (index != -1) {
                            params[id] = index
                        }
                    }

                    is ElleToParamsBean.Dropdown -> {
                        val id = it.id
                        val index = it.data.indexOfFirst { data -> data.isChecked }
                        if (index != -1) {
                            params[id] = index
                        }
                    }
                }
            }
            viewModel.generate(id, context, params)
        } else if (v == binding.tvUpgradeVip) {
            MobclickAgent.onEvent(AppConfig.instance.context,"elleto_scenespage_upgradevip")
            // Opens the subscription screen with isAutoOpen set to false.
            SubscribeActivity.launcher.start(getActivityContext(), isAutoOpen = false)
        }
    }

    /**
     * The title bar's action shows the guide to the example button again.
     */
    private fun onTitleActionClick() {
        binding.guideView.visibility = View.VISIBLE
    }

    companion object {

        fun start(
            context: Context,
            item: ElleToBean
        ) {
            // Puts the bean under "elleToBean", the same key that the item property reads.
            context.startActivity(
                Intent(context, ElleToDetailsActivity::class.java).apply {
                    putExtra("elleToBean", item)
                }
            )
        }
    }
}
