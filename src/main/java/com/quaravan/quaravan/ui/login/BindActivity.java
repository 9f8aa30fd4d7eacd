/*
 * Lets a user enter an email or a phone number and request a verification code for it. The mode
 * comes from the intent's type extra. onCreate picks the title, hint and visible input from the
 * mode and from the cached user info. It then wires text watchers, view model observers and
 * clicks. onClick validates the active field and calls the shared LoginViewModel's sendCode. A
 * country code picked in another screen comes back through onActivityResult, which also sets the
 * phone length limit.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.RegexUtils;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.databinding.ActivityBindBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;

import app.common.UserManager;
import app.ui.listeners.BindFinishObserver;
import app.ui.listeners.BindFirstFieldWatcher;
import app.ui.listeners.BindSecondFieldWatcher;
import app.ui.listeners.ErrorObserver;
import app.ui.listeners.ResultObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import com.blankj.utilcode.util.KeyboardUtils;

public final class BindActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Kept in a field because observeForever in onCreate and removeObserver in onDestroy must get
     * the same instance. Left registered, it would keep this activity reachable after destruction,
     * since it holds a reference to it.
     */
    public final BindFinishObserver authObserver;
    public final Lazy binding$delegate;
    /**
     * A dialing code without the plus sign. It starts at 86 and is replaced only by a picker
     * result; both the phone validation and sendCode read it.
     */
    public String countryCode;
    /**
     * Lazy, so the intent is read on first use rather than in the constructor, where an Activity
     * has no intent yet.
     */
    public final Lazy bindType$delegate;
    /**
     * Built from the activity's ViewModelStore, default factory and default creation extras. The
     * LoginViewModel is created on the first getViewModel call and then kept in the store, so it
     * survives configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;

    public BindActivity() {
        // Inflates the view binding on first access
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivityBindBinding.inflate(BindActivity.this.getLayoutInflater());
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new CreationExtrasGetter(this));
        // Reads the bind type passed in the launching intent (0 = email, 1 = phone)
        final class BindTypeReader extends Lambda implements Function0 {
            BindTypeReader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A missing extra gives 0, so the screen falls back to email mode.
                return Integer.valueOf(BindActivity.this.getIntent().getIntExtra("type", 0));
            }
        }
        this.bindType$delegate = LazyKt.lazy(new BindTypeReader());
        this.countryCode = "86";
        this.authObserver = new BindFinishObserver(this);
    }

    public final ActivityBindBinding getBinding() {
        return (ActivityBindBinding) this.binding$delegate.getValue();
    }

    public final int getBindType() {
        // A value other than 0 or 1 makes onCreate skip the layout setup and makes onClick send
        // nothing.
        return ((Number) this.bindType$delegate.getValue()).intValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String mobile;
        String email;
        UserInfoBean data;
        UserInfoBean data2;
        super.onCreate(bundle);
        setStatusBar(ContextCompat.getColor(getContext(), 2131034183), true);
        setContentView(getBinding().rootView);
        // Within each mode both cases show the same input and hide the other one. Only the title
        // and hint depend on whether the cached user info already holds that address. Visibility 0
        // shows a view and 8 removes it from layout.
        int bindType = getBindType();
        if (bindType != 0) {
            if (bindType == 1) {
                UserInfoResponse value = UserManager.userInfoLive.getValue();
                // A missing response, missing data or missing mobile all count as having no
                // mobile.
                if (value == null || (data = value.getData()) == null || (mobile = data.getMobile()) == null) {
                    mobile = null;
                }
                if (mobile != null) {
                    getBinding().tvTitle.setText(getString(2131820655));
                    getBinding().tvHint.setText(getString(2131820960));
                    getBinding().phoneLayout.setVisibility(0);
                    getBinding().etEmail.setVisibility(8);
                } else {
                    getBinding().tvTitle.setText(getString(2131820606));
                    getBinding().tvHint.setText(getString(2131820767));
                    getBinding().phoneLayout.setVisibility(0);
                    getBinding().etEmail.setVisibility(8);
                }
            }
        } else {
            UserInfoResponse value2 = UserManager.userInfoLive.getValue();
            if (value2 == null || (data2 = value2.getData()) == null || (email = data2.getEmail()) == null) {
                email = null;
            }
            if (email != null) {
                getBinding().tvTitle.setText(getString(2131820654));
                getBinding().tvHint.setText(getString(2131820959));
                getBinding().phoneLayout.setVisibility(8);
                getBinding().etEmail.setVisibility(0);
            } else {
                getBinding().tvTitle.setText(getString(2131820603));
                getBinding().tvHint.setText(getString(2131820766));
                getBinding().phoneLayout.setVisibility(8);
                getBinding().etEmail.setVisibility(0);
            }
        }
        // The country code row is hidden in China and shown elsewhere. onClick also ignores the
        // picker button there.
        getBinding().countryCodeGroup.setVisibility(AppConfig.instance.isInChina() ? 8 : 0);
        ClearEditText clearEditText = getBinding().etEmail;
        Intrinsics.checkNotNullExpressionValue(clearEditText, "binding.etEmail");
        clearEditText.addTextChangedListener(new BindFirstFieldWatcher(this));
        ClearEditText clearEditText2 = getBinding().etPhone;
        Intrinsics.checkNotNullExpressionValue(clearEditText2, "binding.etPhone");
        clearEditText2.addTextChangedListener(new BindSecondFieldWatcher(this));
        // These two observers follow this activity's lifecycle and stop on their own. The
        // simpleEvent observer registered below does not, which is why onDestroy removes it.
        getViewModel().loading.observe(this, new ResultObserver(this, 0));
        getViewModel().sendCodeResult.observe(this, new ErrorObserver(this, 0));
        getBinding().rootLayout.setOnClickListener(this);
        getBinding().ivBack.setOnClickListener(this);
        getBinding().btnSendCode.setOnClickListener(new ActivityClickListener(this));
        getBinding().countryCodeButton.setOnClickListener(new ActivityClickListener(this));
        AppConfig.simpleEvent.observeForever(this.authObserver);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result that carries data and has request code 1000 is used. Anything
        // else leaves the current code and length filter as they were.
        if (requestCode == 1000 && resultCode == RESULT_OK && intent != null) {
            String returnData = intent.getStringExtra("returnData");
            // A result without returnData falls back to 86.
            String code = "86";
            if (returnData != null) {
                code = returnData;
            }
            this.countryCode = code;
            TextView textView = getBinding().tvCountryCode;
            // Example: a returned 44 is shown as +44.
            String format = String.format("+%s", Arrays.copyOf(new Object[]{this.countryCode}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            ClearEditText clearEditText = getBinding().etPhone;
            InputFilter.LengthFilter[] inputFilterArr = new InputFilter.LengthFilter[1];
            // With code 86 the phone field takes at most 11 characters; with any other code it
            // takes at most 30.
            int maxLength = 30;
            if (Intrinsics.areEqual(this.countryCode, "86")) {
                maxLength = 11;
            }
            inputFilterArr[0] = new InputFilter.LengthFilter(maxLength);
            clearEditText.setFilters(inputFilterArr);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppConfig.simpleEvent.removeObserver(this.authObserver);
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().rootLayout)) {
            KeyboardUtils.hideSoftInput(this);
        } else if (Intrinsics.areEqual(view, getBinding().ivBack)) {
            finish();
        } else if (Intrinsics.areEqual(view, getBinding().btnSendCode)) {
            String phone = String.valueOf(getBinding().etPhone.getText());
            String email = String.valueOf(getBinding().etEmail.getText());
            // The checks run in order and stop at the first failure, which shows a message and
            // changes the failing field's background. Only the active mode's field is checked, so
            // the hidden field is ignored.
            if (getBindType() == 1 && phone.length() == 0) {
                String string = getString(R.string.please_input_phone);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_phone)");
                showMessage(string);
                getBinding().phoneLayout.setBackgroundResource(2131165327);
            } else if (getBindType() == 1 && ((Intrinsics.areEqual(this.countryCode, "86") && phone.length() != 11) || (!Intrinsics.areEqual(this.countryCode, "86") && phone.length() < 7) || phone.length() > 11)) {
                String string2 = getString(R.string.phone_format_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.phone_format_error)");
                showMessage(string2);
                getBinding().phoneLayout.setBackgroundResource(2131165327);
            } else if (getBindType() == 0 && email.length() == 0) {
                String string3 = getString(R.string.please_input_email);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_input_email)");
                showMessage(string3);
                getBinding().etEmail.setBackgroundResource(2131165327);
            } else if (getBindType() == 0 && !RegexUtils.isEmail(email)) {
                String string4 = getString(R.string.email_format_error);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.email_format_error)");
                showMessage(string4);
                getBinding().etEmail.setBackgroundResource(2131165327);
            } else {
                // The phone request carries the phone number and country code and no email. The
                // email request carries only the email. Each mode passes its own first argument.
                int bindType = getBindType();
                if (bindType != 0) {
                    if (bindType == 1) {
                        getViewModel().sendCode("ChangeMobile", null, phone, this.countryCode);
                    }
                } else {
                    getViewModel().sendCode("ChangeEmail", email, null, null);
                }
            }
        } else if (Intrinsics.areEqual(view, getBinding().countryCodeButton)) {
            // In China the picker never opens, so the country code cannot change from there.
            if (AppConfig.instance.isInChina()) {
                return;
            }
            CountryCodePickActivity.start(this);
        }
    }
}
