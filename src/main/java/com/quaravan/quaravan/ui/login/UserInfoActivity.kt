/*
 * Account settings screen that lays out edge to edge with its title bar pushed below the status
 * bar, then ties the screen to login state by observing the view model's loading, delete and
 * logout results and the shared user info. Taps on the account rows are routed through onClick,
 * which compares the tapped view against the binding's views. Each branch logs an analytics event
 * and then opens another screen, a confirmation dialog or the delete-account dialog.
 */
package com.quaravan.quaravan.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.R
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.databinding.ActivityUserInfoBinding
import com.quaravan.quaravan.widget.ActivityClickListener
import com.umeng.analytics.MobclickAgent
import app.common.UserManager
import dialog.ConfirmDialogBuilder
import app.ui.listeners.ActivityResultObserver
import app.ui.listeners.DeleteAccountDialog
import app.ui.listeners.NavigationObserver
import app.ui.listeners.UserInfoDeleteCallback
import app.ui.listeners.VisibilityNavigationObserver

class UserInfoActivity : BaseActivity(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated lazily on first access; setContentView in onCreate is that first access, so every
     * later view lookup hits the attached layout.
     */
    val binding by lazy { ActivityUserInfoBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity, so the same view model and its LiveData survive configuration
     * changes.
     */
    val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkStatusIcon()
        setLightNavigationBar(true)
        setContentView(binding.root)
        val titleBar = binding.titleBar
        // The cast assumes the title bar's parent supplies margin layout params; any other params
        // type throws here.
        val params = titleBar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        // Reassigning the params, not just mutating them, asks the view to lay out again with the
        // new top margin.
        titleBar.layoutParams = params
        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop after it is destroyed.
        viewModel.loading.observe(this, VisibilityNavigationObserver(this, 3))
        viewModel.deleteResult.observe(this, NavigationObserver(this, 3))
        viewModel.logoutResult.observe(this, NavigationObserver(this, 3))
        UserManager.userInfoLive.observe(this, ActivityResultObserver(this, 1))
        // Only the back button uses this activity directly as its listener; the other rows get a
        // wrapper built around it.
        binding.ivBack.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(ActivityClickListener(this))
        binding.clPhone.setOnClickListener(ActivityClickListener(this))
        binding.clEmail.setOnClickListener(ActivityClickListener(this))
        binding.clChangePwd.setOnClickListener(ActivityClickListener(this))
        binding.clDeleteAccount.setOnClickListener(ActivityClickListener(this))
    }


    override fun onClick(view: View) {
        // A view matching none of the branches falls through and nothing happens.
        when (view) {
            binding.ivBack -> {
                finish()
                return
            }

            binding.tvLogout -> {
                // The application context is passed to the analytics call rather than this
                // activity.
                MobclickAgent.onEvent(AppConfig.instance.context, "account_account_signout")
                val dialog = ConfirmDialogBuilder(this)
                dialog.setTitleText(getString(R.string.confirm_logout_dialog_title))
                dialog.addButton(getString(R.string.cancel)) {
                }
                // Confirming logs out; logoutResult then finishes this screen.
                dialog.addButton(getString(R.string.confirm_logout_dialog_ok)) {
                    viewModel.logout()
                }
                dialog.show()
                return
            }

            // The phone and email rows open the same screen, told apart only by the "type" extra:
            // 1 for phone, 0 for email.
            binding.clPhone -> {
                MobclickAgent.onEvent(AppConfig.instance.context, "account_account_phone")
                getContext().startActivity(
                    Intent(getContext(), UserBindInfoActivity::class.java).apply {
                        putExtra("type", 1)
                    }
                )
                return
            }

            binding.clEmail -> {
                MobclickAgent.onEvent(AppConfig.instance.context, "account_account_email")
                getContext().startActivity(
                    Intent(getContext(), UserBindInfoActivity::class.java).apply {
                        putExtra("type", 0)
                    }
                )
                return
            }

            binding.clChangePwd -> {
                MobclickAgent.onEvent(AppConfig.instance.context, "account_account_password")
                getContext().startActivity(
                    Intent(getContext(), ChangePwdActivity::class.java)
                )
                return
            }

            binding.clDeleteAccount -> {
                MobclickAgent.onEvent(AppConfig.instance.context, "account_account_deleteacc")
                // The callback is set before show(), so it is in place before the user can act in
                // the dialog.
                DeleteAccountDialog(getContext()).apply {
                    callback = UserInfoDeleteCallback(this@UserInfoActivity)
                }.show()
            }
        }
    }
}
