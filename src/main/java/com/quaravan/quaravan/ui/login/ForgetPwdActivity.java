/*
 * Screen for requesting a password change code by phone or by email. The intent's type extra
 * chooses the starting mode and the tabs switch it. isPhoneMode and countryCode decide how the
 * submit button validates input and which arguments go to LoginViewModel.sendCode. A country code
 * chosen in CountryCodePickActivity comes back through onActivityResult and updates the prefix and
 * the phone length limit. Loading and send-code results arrive through observers on the view
 * model, and a shared AppConfig event is observed from onCreate until onDestroy.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.ui.listeners.ErrorObserver;
import app.ui.listeners.FinishOrVisibilityObserver;
import app.ui.listeners.ForgetPwdFirstWatcher;
import app.ui.listeners.ForgetPwdSecondWatcher;
import app.ui.listeners.VisibilityNavigationObserver;

import kotlin.LazyKt;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityForgetPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

/**
 * Description: 忘记密码
 **/
public final class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    public final Lazy bindingLazy;

    {
        // Inflation is deferred until getBinding is first called, which happens in onCreate after
        // super.onCreate, when the layout inflater is ready.
        bindingLazy = LazyKt.lazy(() -> ActivityForgetPwdBinding.inflate(getLayoutInflater()));
    }

    public final ActivityForgetPwdBinding getBinding() {
        return (ActivityForgetPwdBinding) bindingLazy.getValue();
    }

    public static final int DEFAULT_TYPE = 0;

    /**
     * Resolved on the first getViewModel call using this activity's store, default factory and
     * creation extras, so it is scoped to the activity like any activity-owned view model.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    /**
     * Set only by showPhoneMode and showEmailMode; submit validation and the sendCode arguments
     * branch on it.
     */
    public boolean isPhoneMode = true;
    /**
     * Stays 86 unless the picker returns another code.
     */
    public String countryCode = "86";

    public final ErrorObserver loginObserver = new ErrorObserver(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(ContextCompat.getColor(getApplicationContext(), 2131034183), true);
        setContentView(getBinding().getRoot());

        Intent intent = getIntent();
        int type = intent.getIntExtra("type", DEFAULT_TYPE);
        // A missing type extra falls back to DEFAULT_TYPE, so phone mode is the default; any other
        // value opens email mode.
        if (type == DEFAULT_TYPE) {
            showPhoneMode();
        } else {
            showEmailMode();
        }

        getBinding().overseasNotice.setVisibility(AppConfig.instance.isInChina() ? View.GONE : View.VISIBLE);

        // Posted so the keyboard is requested after the field has been attached and laid out.
        getBinding().etPhone.post(() -> KeyboardUtils.showSoftInput(getBinding().etPhone));

        ClearEditText editText = getBinding().etEmail;
        editText.addTextChangedListener(new ForgetPwdFirstWatcher(this));
        editText = getBinding().etPhone;
        editText.addTextChangedListener(new ForgetPwdSecondWatcher(this));

        getViewModel().loading.observe(this, new FinishOrVisibilityObserver(this, 1));
        getViewModel().sendCodeResult.observe(this, new VisibilityNavigationObserver(this, 1));

        getBinding().keyboardArea.setOnClickListener(this);
        getBinding().backButton.setOnClickListener(this);
        getBinding().emailTab.setOnClickListener(this);
        getBinding().phoneTab.setOnClickListener(this);
        getBinding().countryCodeView.setOnClickListener(new ActivityClickListener(this));
        getBinding().submitButton.setOnClickListener(new ActivityClickListener(this));
        // observeForever is not tied to the lifecycle, which is why onDestroy removes this same
        // observer instance.
        AppConfig.simpleEvent.observeForever(loginObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppConfig.simpleEvent.removeObserver(loginObserver);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String countryCodeData = data.getStringExtra("returnData");
            // A null returnData resets the code to 86 rather than keeping the previous one.
            countryCode = countryCodeData == null ? "86" : countryCodeData;
            getBinding().countryCodeText.setText(String.format("+%s", new Object[]{countryCode}));
            // e.g. code 86 limits the phone field to 11 characters and code 44 to 30; replacing
            // the filters drops any filter set earlier.
            getBinding().etPhone.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(Intrinsics.areEqual(countryCode, "86") ? 11 : 30)
            });
        }
    }

    public final void showEmailMode() {
        getBinding().phoneTab.setVisibility(View.INVISIBLE);
        getBinding().emailTab.setVisibility(View.VISIBLE);
        getBinding().phoneInputContainer.setVisibility(View.GONE);
        getBinding().etEmail.setVisibility(View.VISIBLE);
        getBinding().titleText.setText(getString(2131821081));
        isPhoneMode = false;
    }

    public final void showPhoneMode() {
        getBinding().phoneTab.setVisibility(View.VISIBLE);
        getBinding().emailTab.setVisibility(View.INVISIBLE);
        getBinding().phoneInputContainer.setVisibility(View.VISIBLE);
        getBinding().etEmail.setVisibility(View.GONE);
        getBinding().titleText.setText(getString(2131821083));
        isPhoneMode = true;
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().backButton)) {
            finish();
        } else if (Intrinsics.areEqual(view, getBinding().keyboardArea)) {
            KeyboardUtils.hideSoftInput(this);
        } else if (Intrinsics.areEqual(view, getBinding().emailTab)) {
            showPhoneMode();
        } else if (Intrinsics.areEqual(view, getBinding().phoneTab)) {
            showEmailMode();
        } else if (Intrinsics.areEqual(view, getBinding().countryCodeView)) {
            // The picker opens only outside China; otherwise the code stays at its current value.
            if (!AppConfig.instance.isInChina()) {
                CountryCodePickActivity.start(this);
            }
        } else if (Intrinsics.areEqual(view, getBinding().submitButton)) {
            String email = String.valueOf(getBinding().etEmail.getText());
            String phone = String.valueOf(getBinding().etPhone.getText());
            // Checks run in order and stop at the first failure, showing a toast and swapping the
            // offending field's background resource.
            if (isPhoneMode && TextUtils.isEmpty(phone)) {
                String text = getString(R.string.please_input_phone);
                showToast(text);
                getBinding().phoneInputContainer.setBackgroundResource(2131165327);
                return;
            }
            // With code 86 the phone must be exactly 11 characters; with any other code it must be
            // 7 to 11, e.g. 10 characters under 44 passes and 6 fails.
            if (isPhoneMode && ((Intrinsics.areEqual(countryCode, "86") && phone.length() != 11) || (!Intrinsics.areEqual(countryCode, "86") && phone.length() < 7) || phone.length() > 11)) {
                String text = getString(R.string.phone_format_error);
                showToast(text);
                getBinding().phoneInputContainer.setBackgroundResource(2131165327);
                return;
            }
            if (!isPhoneMode && TextUtils.isEmpty(email)) {
                String text = getString(R.string.please_input_email);
                showToast(text);
                getBinding().etEmail.setBackgroundResource(2131165327);
                return;
            }
            if (!isPhoneMode && !RegexUtils.isEmail(email)) {
                String text = getString(R.string.email_format_error);
                showToast(text);
                getBinding().etEmail.setBackgroundResource(2131165327);
                return;
            }

            // Phone mode sends the phone and country code with no email; email mode sends only the
            // email.
            if (isPhoneMode) {
                getViewModel().sendCode("ChangePassword", null, phone, countryCode);
            } else {
                getViewModel().sendCode("ChangePassword", email, null, null);
            }
        }
    }
}
