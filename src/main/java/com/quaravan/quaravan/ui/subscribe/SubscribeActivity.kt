/*
 * Shows the subscription plans in a horizontal list, takes payment for the chosen plan, and may
 * offer a promotion when the user leaves. onCreate builds the screen, observes config, payment
 * result and user info for the life of the activity, and wires the buttons. The buy button pays
 * for the plan at the adapter's selectedPosition through the view model. onBackPressed uses a
 * close counter kept in PrefsUtil and the configured base value to choose promotion dialog A or B,
 * or to finish at once. Launcher.start sets the isAutoOpen extra, which changes the analytics
 * labels and the rule for skipping the dialog.
 */
package com.quaravan.quaravan.ui.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.PrefsUtil
import app.common.UserManager
import base.BaseDialog
import com.blankj.utilcode.util.BarUtils
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.R
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.databinding.ActivitySubscribeBinding
import com.quaravan.quaravan.ui.common.SimpleWebActivity
import com.quaravan.quaravan.widget.ActivityClickListener
import com.umeng.analytics.MobclickAgent
import callbacks.ConfigChangeHandler
import callbacks.PaymentResultHandler
import callbacks.UserInfoChangeHandler

class SubscribeActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * JvmField makes launcher a plain static field, so Java callers read
         * SubscribeActivity.launcher directly without a Companion getter.
         */
        @JvmField
        val launcher = Launcher()
    }

    val binding by lazy { ActivitySubscribeBinding.inflate(layoutInflater) }
    private val viewModel: SubscribeViewModel by viewModels()
    val adapter = SubscribeAdapter()
    /**
     * Reads the extra written by Launcher.start and is false when the activity was started without
     * it.
     */
    private val isAutoOpen: Boolean by lazy { intent.getBooleanExtra("isAutoOpen", false) }
    /**
     * This is set only in onBackPressed, just before a promotion is shown, so reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: PromoteDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersive()
        setLightStatusBar(true)
        setContentView(binding.root)

        // push the title bar below the status bar
        val titleBar = binding.titleBar
        // The cast assumes the title bar's parent supplies MarginLayoutParams and throws
        // ClassCastException otherwise; the params must be reassigned for the new margin to take
        // effect.
        val params = titleBar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        titleBar.layoutParams = params

        // The plans sit side by side, and SubscribeAdapter can force each card to its itemWidth.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        // All three decorative sections share the same isHarmonious check, so they are shown or
        // hidden together.
        binding.banner.visibility = if (AppConfig.instance.isHarmonious()) View.GONE else View.VISIBLE
        binding.headerView.visibility = if (AppConfig.instance.isHarmonious()) View.GONE else View.VISIBLE
        binding.footerView.visibility = if (AppConfig.instance.isHarmonious()) View.GONE else View.VISIBLE

        // Observing with this as LifecycleOwner stops updates once the activity is destroyed.
        AppConfig.configLiveData.observe(this, ConfigChangeHandler(this))
        viewModel.paymentResult.observe(this, PaymentResultHandler(this))
        UserManager.userInfoLive.observe(this, UserInfoChangeHandler(this))

        binding.closeButton.setOnClickListener(this)
        binding.privacyView.setOnClickListener(ActivityClickListener(this))
        binding.termsView.setOnClickListener(ActivityClickListener(this))

        binding.buyButton.setOnClickListener(ActivityClickListener(this))
    }

    override fun onClick(v: View) {
        when (v) {
            binding.closeButton -> onBackPressed()
            binding.privacyView -> SimpleWebActivity.launcher.start(context, AppConfig.instance.privacyUrl, getString(R.string.privacy))
            binding.termsView -> SimpleWebActivity.launcher.start(context, AppConfig.instance.termsUrl, getString(R.string.agreement))
            binding.buyButton -> {
                // getOrNull yields null when the list is empty or selectedPosition is out of
                // range, and the tap is then ignored.
                val plan = adapter.items.getOrNull(adapter.selectedPosition) ?: return
                // Users who are already VIP are logged under a separate "buy again" event, with
                // the same plan statistics attached.
                if (UserManager.isVip()) {
                    MobclickAgent.onEventObject(AppConfig.instance.context, "buy_buy_buyagain", hashMapOf<String, Any>(
                        "subscribe" to plan.statistics
                    ))
                } else {
                    MobclickAgent.onEventObject(AppConfig.instance.context, "buy_buy_buy", hashMapOf<String, Any>(
                        "subscribe" to plan.statistics
                    ))
                }
                // The outcome comes back through viewModel.paymentResult, which onCreate observes.
                viewModel.payment(this, plan)
            }
        }
    }

    override fun onBackPressed() {
        if (isAutoOpen) {
            MobclickAgent.onEvent(AppConfig.instance.context, "startbuy_buy_close")
        }

        // 如果不是VIP会员，且（不是自动打开 或者 不是第一次启动APP）
        // 只有当用户在第一次启动APP时自动弹出购买页面且选择关闭时，才跳过促销弹窗
        if (!UserManager.isVip() && (PrefsUtil.getInt("APP_LAUNCH_TIMES", 0) != 1 || !isAutoOpen)) {
            // All three values may be null; without a base value the code falls through to the
            // final else and simply finishes.
            val baseValue = AppConfig.config?.data?.promotion_plan_base_value
            val promotionPlanA = AppConfig.config?.data?.promotion_plan_A
            val promotionPlanB = AppConfig.config?.data?.promotion_plan_B
            // 关闭次数,区分AB
            val count = PrefsUtil.getInt("CLOSE_SUBSCRIBE_TIMES", 1)
            // count holds the value before the increment, and a missing key counts as 1; with
            // baseValue 3, closes 1 and 2 show plan A, close 3 shows plan B, closes 4 and 5 show A
            // again.
            PrefsUtil.putInt("CLOSE_SUBSCRIBE_TIMES", PrefsUtil.getInt("CLOSE_SUBSCRIBE_TIMES", 1) + 1)
            if (baseValue != null && count % baseValue != 0) {
                if (promotionPlanA != null) {
                    // The button labels are written onto the plan object held in AppConfig.config,
                    // so they remain on that shared object after this screen closes.
                    promotionPlanA.left_btn = getString(2131821167)
                    promotionPlanA.right_btn = getString(2131821168)
                    dialog = PromoteDialog(context, promotionPlanA, object : PromoteDialog.Listener {
                        override fun onBuy(dialog: BaseDialog) {
                            val ba = if (isAutoOpen) "app启动内购页" else "正常内购页"
                            MobclickAgent.onEventObject(AppConfig.instance.context, "startbuy_pop1_buy", hashMapOf<String, Any>("type" to ba))
                            // The promoted plan is matched by payment_plan_id against the
                            // configured paymentPlans; if none matches, payment is never started.
                            val plan = AppConfig.config?.data?.paymentPlans?.firstOrNull { it.id == promotionPlanA.payment_plan_id } ?: return
                            viewModel.payment(this@SubscribeActivity, plan)
                        }

                        // Refusing the offer dismisses the dialog and then closes the screen.
                        override fun onClose(dialog: BaseDialog) {
                            val ba = if (isAutoOpen) "app启动内购页" else "正常内购页"
                            MobclickAgent.onEventObject(AppConfig.instance.context, "startbuy_pop1_after", hashMapOf<String, Any>("type" to ba))
                            dialog.dismiss()
                            finish()
                        }
                    })
                    dialog.show()
                } else
                    finish()
            } else if (baseValue != null && count % baseValue == 0) {
                if (promotionPlanB != null) {
                    promotionPlanB.left_btn = getString(2131821169)
                    promotionPlanB.right_btn = getString(2131821170)
                    dialog = PromoteDialog(context, promotionPlanB, object : PromoteDialog.Listener {
                        override fun onBuy(dialog: BaseDialog) {
                            val ba = if (isAutoOpen) "app启动内购页" else "正常内购页"
                            MobclickAgent.onEventObject(AppConfig.instance.context, "startbuy_pop2_buy", hashMapOf<String, Any>("type" to ba))
                            val plan = AppConfig.config?.data?.paymentPlans?.firstOrNull { it.id == promotionPlanB.payment_plan_id } ?: return
                            viewModel.payment(this@SubscribeActivity, plan)
                        }

                        override fun onClose(dialog: BaseDialog) {
                            val ba = if (isAutoOpen) "app启动内购页" else "正常内购页"
                            MobclickAgent.onEventObject(AppConfig.instance.context, "startbuy_pop2_refuse", hashMapOf<String, Any>("type" to ba))
                            dialog.dismiss()
                            finish()
                        }
                    })
                    dialog.show()
                } else
                    finish()
            } else
                finish()
        } else {
            finish()
        }
    }

    /**
     * Every exit path, including the dialogs' onClose, comes through here and gets the
     * slide-out-to-right animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.base_slide_out_to_right)
    }

    class Launcher {

        /**
         * The enter animation is applied only when context is an Activity; from any other context
         * the activity starts without it.
         */
        fun start(context: Context, isAutoOpen: Boolean) {
            val intent = Intent(context, SubscribeActivity::class.java)
            intent.putExtra("isAutoOpen", isAutoOpen)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.base_slide_in_from_right, R.anim.no_anim)
        }
    }
}
