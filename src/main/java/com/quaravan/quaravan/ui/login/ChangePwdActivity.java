/*
 * Lets a logged-in user request a verification code for a password change, sent to the email or
 * phone already on the account. onCreate closes the screen at once unless the cached user info
 * says logged in. Otherwise it picks title, hint and action text from whether a password is
 * already set, shows one or both contact rows, and wires observers and clicks. Clicking a row logs
 * an analytics event and asks the shared LoginViewModel to send a ChangePassword code to that
 * contact. authObserver listens to a global event stream from onCreate until onDestroy.
 */
package com.quaravan.quaravan.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.databinding.ActivityChangePwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import app.common.UserManager;
import app.ui.listeners.FinishOrVisibilityObserver;
import app.ui.listeners.NavigationObserver;
import app.ui.listeners.VisibilityNavigationObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangePwdActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created with the activity and kept in a field, so observeForever and removeObserver receive
     * the same instance.
     */
    public final FinishOrVisibilityObserver authObserver = new FinishOrVisibilityObserver(this, 0);
    public final Lazy binding$delegate;
    public final ViewModelLazy viewModel$delegate;

    public ChangePwdActivity() {
        // Inflates the view binding on first access
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivityChangePwdBinding.inflate(ChangePwdActivity.this.getLayoutInflater());
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
        // Uses the second set of getters, with the same store, factory and extras as
        // BindActivity's. The LoginViewModel is therefore scoped to this activity's own
        // ViewModelStore.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreGetter2(this), new ViewModelFactoryGetter2(this), new CreationExtrasGetter2(this));
    }

    public final ActivityChangePwdBinding getBinding() {
        return (ActivityChangePwdBinding) this.binding$delegate.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        // The logged-in check reads userInfoLive, while the password-set check below reads
        // UserManager.userInfo. A null at any level counts as not logged in, or as having no
        // password.
        UserInfoResponse response = UserManager.userInfoLive.getValue();
        UserInfoBean value = response != null ? response.getData() : null;
        if (value != null && value.getLogined()) {
            UserInfoResponse userInfo = UserManager.userInfo;
            UserInfoBean userInfoBean;
            boolean passwordSet = userInfo != null && (userInfoBean = userInfo.getData()) != null && userInfoBean.getPasswordSet();
            if (passwordSet) {
                getBinding().tvTitle.setText(getString(2131821079));
                getBinding().tvHint.setText(getString(2131821080));
                getBinding().tvAction.setText(getString(2131821082));
            } else {
                getBinding().tvTitle.setText(getString(2131821108));
                getBinding().tvHint.setText(getString(2131821195));
                getBinding().tvAction.setText(getString(2131821196));
            }
            // With both contacts, both rows show and each gets its own background. With only one
            // contact, just that row shows and both rows get the same background. With neither,
            // visibility and backgrounds stay as inflated.
            if (value.getMobile() != null && value.getEmail() != null) {
                getBinding().emailItem.setBackgroundResource(2131165635);
                getBinding().phoneItem.setBackgroundResource(2131165633);
                getBinding().emailItem.setVisibility(0);
                getBinding().phoneItem.setVisibility(0);
            } else if (value.getMobile() != null) {
                getBinding().emailItem.setBackgroundResource(2131165620);
                getBinding().phoneItem.setBackgroundResource(2131165620);
                getBinding().emailItem.setVisibility(8);
                getBinding().phoneItem.setVisibility(0);
            } else if (value.getEmail() != null) {
                getBinding().emailItem.setBackgroundResource(2131165620);
                getBinding().phoneItem.setBackgroundResource(2131165620);
                getBinding().emailItem.setVisibility(0);
                getBinding().phoneItem.setVisibility(8);
            }
            // Observers and click handlers are attached only for a logged-in user; a screen that
            // is finishing gets none.
            getViewModel().loading.observe(this, new VisibilityNavigationObserver(this, 0));
            getViewModel().sendCodeResult.observe(this, new NavigationObserver(this, 0));
            getBinding().ivBack.setOnClickListener(this);
            getBinding().emailItem.setOnClickListener(new ActivityClickListener(this));
            getBinding().phoneItem.setOnClickListener(new ActivityClickListener(this));
        } else {
            finish();
        }
        // Registered even after the finish() above, so the unconditional removal in onDestroy
        // always has a matching registration.
        AppConfig.simpleEvent.observeForever(this.authObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppConfig.simpleEvent.removeObserver(this.authObserver);
    }

    /**
     * Each row click reads userInfoLive again, so values changed since onCreate are used. The
     * event name depends on whether a password is set.
     */
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().ivBack)) {
            finish();
        } else if (Intrinsics.areEqual(view, getBinding().emailItem)) {
            UserInfoResponse userInfo = UserManager.userInfoLive.getValue();
            UserInfoBean data;
            boolean passwordSet = userInfo != null && (data = userInfo.getData()) != null && data.getPasswordSet();
            if (passwordSet) {
                // The event is logged even when no code ends up being sent.
                MobclickAgent.onEvent(AppConfig.instance.getContext(), "set_setpassword_change");
            } else {
                MobclickAgent.onEvent(AppConfig.instance.getContext(), "set_setpassword_set");
            }
            UserInfoResponse userInfo2 = UserManager.userInfoLive.getValue();
            UserInfoBean data2;
            String email = (userInfo2 == null || (data2 = userInfo2.getData()) == null) ? null : data2.getEmail();
            // Nothing is sent when no email is known.
            if (email != null) {
                getViewModel().sendCode("ChangePassword", email, null, null);
            }
        } else if (Intrinsics.areEqual(view, getBinding().phoneItem)) {
            UserInfoResponse userInfo3 = UserManager.userInfoLive.getValue();
            UserInfoBean data3;
            boolean passwordSet = userInfo3 != null && (data3 = userInfo3.getData()) != null && data3.getPasswordSet();
            if (passwordSet) {
                MobclickAgent.onEvent(AppConfig.instance.getContext(), "set_setpassword_change");
            } else {
                MobclickAgent.onEvent(AppConfig.instance.getContext(), "set_setpassword_set");
            }
            UserInfoResponse userInfo4 = UserManager.userInfoLive.getValue();
            UserInfoBean data4;
            String phone = (userInfo4 == null || (data4 = userInfo4.getData()) == null) ? null : data4.getPhone();
            // A code is sent only when both phone and country code are known.
            if (phone != null) {
                UserInfoResponse userInfo5 = UserManager.userInfoLive.getValue();
                UserInfoBean data5;
                // The country code is read from a fresh userInfoLive value, separately from the
                // phone.
                String countryCode = (userInfo5 == null || (data5 = userInfo5.getData()) == null) ? null : data5.getCountryCode();
                if (countryCode != null) {
                    getViewModel().sendCode("ChangePassword", null, phone, countryCode);
                }
            }
        }
    }
}
