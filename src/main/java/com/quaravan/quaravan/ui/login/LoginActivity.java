/*
 * Drives the login screen, where a user signs in by phone or by email, each with either a one-time
 * code or a password. Two flags, isPhoneMode and isCodeMode, hold the current choice. The show*
 * and switch* methods change which views are visible, set the texts and set those flags, and
 * onClick reads the flags. On the main button, onClick logs an analytics event, checks the input,
 * requires the agreement checkbox, and then calls sendCode or checkAccount on LoginViewModel,
 * whose results come back through the observers set in onCreate. onActivityResult updates
 * countryCode and the phone length limit from a returned country code.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityLoginBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.AgreementMovementMethod;
import com.quaravan.quaravan.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;

import app.ui.listeners.ActivityObserver;
import app.ui.listeners.ActivityResultObserver;
import app.ui.listeners.AgreementClickableSpan;
import app.ui.listeners.LoginFirstFieldWatcher;
import app.ui.listeners.LoginSecondFieldWatcher;
import app.ui.listeners.NavigationObserver;
import listeners.PrivacyClickableSpan;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflated on the first getBinding() call; every later call gets that same binding, so views
     * changed in onCreate are the ones passed to setContentView.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return ActivityLoginBinding.inflate(LoginActivity.this.getLayoutInflater());
        }
    });
    /**
     * Resolved on the first getViewModel() call from this activity's ViewModelStore, default
     * factory and creation extras, each supplied by a provider object.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Dialing code without the plus sign. It stays "86" until onActivityResult stores a returned
     * value, and it decides which phone length rule onClick applies.
     */
    public String countryCode = "86";
    /**
     * Together with isCodeMode this picks one of four flows: phone with code, email with code,
     * phone with password, or email with password. Only the show* methods write these two flags.
     */
    public boolean isPhoneMode = true;
    public boolean isCodeMode = true;
    /**
     * Added with observeForever in onCreate, which ties it to no lifecycle, so onDestroy has to
     * remove it by hand.
     */
    public final ActivityObserver stateObserver = new ActivityObserver(this, 0);

    public final ActivityLoginBinding getBinding() {
        return (ActivityLoginBinding) this.binding$delegate.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * phoneLayout is GONE so the email field takes its place, while useEmail is only INVISIBLE so
     * the toggle row keeps its space.
     */
    public final void showEmailLayout() {
        getBinding().etEmail.setVisibility(View.VISIBLE); //邮箱输入
        getBinding().phoneLayout.setVisibility(View.GONE); //手机输入
        getBinding().useEmail.setVisibility(View.INVISIBLE);
        getBinding().usePhone.setVisibility(View.VISIBLE);
        this.isPhoneMode = false;
    }

    public final void showPhoneLayout() {
        getBinding().etEmail.setVisibility(View.GONE);
        getBinding().phoneLayout.setVisibility(View.VISIBLE);
        getBinding().useEmail.setVisibility(View.VISIBLE);
        getBinding().usePhone.setVisibility(View.INVISIBLE);
        this.isPhoneMode = true;
    }

    /**
     * In code mode the link on offer is tvPassword, which leads to password login, and the
     * forgotten-password link is hidden; showPasswordLayout reverses all three views.
     */
    public final void showCodeLayout() {
        getBinding().tvCode.setVisibility(View.INVISIBLE);
        getBinding().tvPassword.setVisibility(View.VISIBLE);
        getBinding().forgetPwdLink.setVisibility(View.INVISIBLE);
        this.isCodeMode = true;
    }

    // 使用密码登录
    public final void showPasswordLayout() {
        getBinding().tvCode.setVisibility(View.VISIBLE);
        getBinding().tvPassword.setVisibility(View.INVISIBLE);
        getBinding().forgetPwdLink.setVisibility(View.VISIBLE);
        this.isCodeMode = false;
    }

    // switchToPhone 切换到手机模式
    public final void switchToPhone() {
        showPhoneLayout();
        showCodeLayout();
        getBinding().loginTitle.setText(getString(2131820949));
        getBinding().tvGetCode.setText(getString(2131820791));
    }

    // 使用邮箱登录
    // switchToEmail 切换到邮箱模式
    public final void switchToEmail() {
        showEmailLayout();
        showCodeLayout();
        if (AppConfig.instance.isInChina()) {
            getBinding().loginTitle.setText(getString(2131820697));
            getBinding().tvGetCode.setText(getString(2131820789));
        } else {
            getBinding().loginTitle.setText(getString(2131820698));
            getBinding().tvGetCode.setText(getString(2131820791));
        }
    }

    @Override
    public void onClick(View view) {
        //点击事件
        String eventName;
        String way;
        if (Intrinsics.areEqual(view, getBinding().backBtn)) {
            //退出
            finish();
        } else if (Intrinsics.areEqual(view, getBinding().layoutContent)) {
            KeyboardUtils.hideSoftInput(this);
        } else if (Intrinsics.areEqual(view, getBinding().tvGetCode)) {
            // Analytics runs first and is logged even if the checks below fail. In code mode the
            // event carries the page and the way (the phone or email label); in password mode a
            // different event carries only the way.
            if (this.isCodeMode) {
                eventName = "logreg_logreg_sendcode";
                HashMap<String, Object> eventObject = new HashMap<>();
                eventObject.put("page", "登录页");
                String string = "手机号";
                if (!this.isPhoneMode) {
                    string = "邮箱";
                }
                eventObject.put("way", string);
                // 数据收集
                MobclickAgent.onEventObject(AppConfig.instance.getContext(), eventName, eventObject);
            } else {
                eventName = "log_passwordlog_next";
                if (!this.isPhoneMode) {
                    way = "邮箱";
                } else {
                    way = "手机号";
                }
                HashMap<String, Object> eventObject = new HashMap<>();
                eventObject.put("way", way);
                MobclickAgent.onEventObject(AppConfig.instance.getContext(), eventName, eventObject);
            }
            // Both fields are read whatever the mode, but the checks below look only at the field
            // the current mode shows.
            String phone = String.valueOf(getBinding().etPhone.getText());
            String email = String.valueOf(getBinding().etEmail.getText());
            // Checks run in order and stop at the first failure, which shows a toast and gives the
            // field the error background. The agreement checkbox is looked at only once the field
            // has passed.
            if (this.isPhoneMode && phone.length() == 0) {
                String string2 = getString(R.string.please_input_phone);
                showToast(string2);
                getBinding().phoneLayout.setBackgroundResource(2131165327);
            } else if (this.isPhoneMode && ((Intrinsics.areEqual(this.countryCode, "86") && phone.length() != 11) || ((!Intrinsics.areEqual(this.countryCode, "86") && phone.length() < 7) || phone.length() > 11))) {
                String string3 = getString(R.string.phone_format_error);
                showToast(string3);
                getBinding().phoneLayout.setBackgroundResource(2131165327);
            } else if (!this.isPhoneMode && email.length() == 0) {
                String string4 = getString(R.string.please_input_email);
                showToast(string4);
                getBinding().etEmail.setBackgroundResource(2131165327);
            } else if (!this.isPhoneMode && !RegexUtils.isEmail(email)) {
                String string5 = getString(R.string.email_format_error);
                showToast(string5);
                getBinding().etEmail.setBackgroundResource(2131165327);
            } else if (getBinding().cbAgreement.isChecked()) {
                KeyboardUtils.hideSoftInput(getBinding().etEmail);
                // Exactly one of the four calls runs. In code mode, sendCode gets true as its last
                // argument for phone, and for email only when isInChina() is false. In password
                // mode, checkAccount gets only the account, with nulls in the unused slots.
                if (this.isCodeMode && this.isPhoneMode) {
                    getViewModel().sendCode(null, phone, this.countryCode, true);
                } else if (this.isCodeMode && !this.isPhoneMode) {
                    getViewModel().sendCode(email, null, null, !AppConfig.instance.isInChina());
                } else if (!this.isCodeMode && this.isPhoneMode) {
                    getViewModel().checkAccount(null, phone, this.countryCode);
                } else if (!this.isCodeMode && !this.isPhoneMode) {
                    getViewModel().checkAccount(email, null, null);
                }
            } else {
                //提示文字
                String string6 = getString(R.string.please_agree_agreement);
                showToast(string6);
            }
        } else if (Intrinsics.areEqual(view, getBinding().useEmail)) {
            // 使用邮箱登录
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_log_emaillog");
            switchToEmail();
        } else if (Intrinsics.areEqual(view, getBinding().usePhone)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_log_phonelog");
            switchToPhone();
        } else if (Intrinsics.areEqual(view, getBinding().tvCode)) {
            // 验证码登录
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_passwordlog_codelog");
            if (this.isPhoneMode) {
                switchToPhone();
            } else {
                switchToEmail();
            }
        } else if (Intrinsics.areEqual(view, getBinding().tvPassword)) {
            // 点击登录密码
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_log_passwordlog");
            if (this.isPhoneMode) {
                showPhoneLayout();
                showPasswordLayout();
                getBinding().loginTitle.setText(getString(2131820954));
                getBinding().tvGetCode.setText(getString(2131820789));
            } else {
                showEmailLayout();
                showPasswordLayout();
                getBinding().loginTitle.setText(getString(2131820701));
                getBinding().tvGetCode.setText(getString(2131820789));
            }
        } else if (Intrinsics.areEqual(view, getBinding().countryCodePicker)) {
            // While isInChina() is true the country code cannot be changed, matching the hidden
            // useOtherAreaCode row in onCreate.
            if (AppConfig.instance.isInChina()) {
                return;
            }
            CountryCodePickActivity.start(this);
        } else if (Intrinsics.areEqual(view, getBinding().cbAgreement) || Intrinsics.areEqual(view, getBinding().agreementText)) {
            // 协议
            getBinding().cbAgreement.toggle();
        } else if (Intrinsics.areEqual(view, getBinding().forgetPwdLink)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_passwordlog_forget");
            Context context = getContext();
            Intent intent = new Intent(context, ForgetPwdActivity.class);
            // Type 1 for email mode, 0 for phone mode.
            intent.putExtra("type", !this.isPhoneMode ? 1 : 0);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBar(ContextCompat.getColor(getContext(), 2131034183), true);
        setContentView(getBinding().getRoot());
        // Either path also calls showCodeLayout, so the screen always opens in code mode, matching
        // the isCodeMode default.
        if (AppConfig.instance.isInChina()) {
            //国内,为手机模式
            switchToPhone();
        } else {
            // 国外,为邮箱模式
            switchToEmail();
        }
        // These three observers are bound to this activity as lifecycle owner, unlike
        // stateObserver, which is added with observeForever.
        getViewModel().loading.observe(this, new NavigationObserver(this, 1));
        getViewModel().sendCodeResult.observe(this, new FunctionObserver(new SendCodeResultHandler(this)));
        getViewModel().verifyAccountResult.observe(this, new ActivityResultObserver(this, 0));
        // 默认国内的模式不被允许切换国家码
        getBinding().useOtherAreaCode.setVisibility(AppConfig.instance.isInChina() ? View.GONE : View.VISIBLE);
        ClearEditText editText = getBinding().etEmail;
        editText.addTextChangedListener(new LoginFirstFieldWatcher(this));
        ClearEditText editText2 = getBinding().etPhone;
        editText2.addTextChangedListener(new LoginSecondFieldWatcher(this));
        // Queued on the root view, so it runs after onCreate returns: the keyboard opens on the
        // visible input.
        getBinding().getRoot().post(() -> KeyboardUtils.showSoftInput(this.isPhoneMode ? getBinding().etPhone : getBinding().etEmail));
        // The custom movement method lets the clickable spans set below respond to taps. A
        // highlight color of 0 is fully transparent, so a tapped link gets no colored background.
        getBinding().agreementText.setMovementMethod(new AgreementMovementMethod(this));
        getBinding().agreementText.setHighlightColor(0);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link spans from growing with adjacent
        // text. The zero-width space gives each link a trailing character outside its span.
        getBinding().agreementText.setText(new SpannableStringBuilder().append(getString(2131821061)).append(getString(2131821190), new AgreementClickableSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append("\u200b").append(getString(2131820597)).append(getString(2131820977), new PrivacyClickableSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append("\u200b"));
        //全部设置监听事件
        getBinding().backBtn.setOnClickListener(this);
        getBinding().layoutContent.setOnClickListener(this);
        getBinding().usePhone.setOnClickListener(this);
        getBinding().useEmail.setOnClickListener(this);
        getBinding().tvPassword.setOnClickListener(this);
        getBinding().tvCode.setOnClickListener(this);
        getBinding().cbAgreement.setOnClickListener(this);
        // These three views go through ActivityClickListener instead of this activity; the others
        // call onClick directly.
        getBinding().tvGetCode.setOnClickListener(new ActivityClickListener(this));
        getBinding().countryCodePicker.setOnClickListener(new ActivityClickListener(this));
        getBinding().forgetPwdLink.setOnClickListener(new ActivityClickListener(this));
        AppConfig.simpleEvent.observeForever(this.stateObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, every span on the agreement text is removed, which drops the
        // text's references to the span objects built with this activity.
        CharSequence text = getBinding().agreementText.getText();
        if (text instanceof Spannable) {
            for (Object span : ((Spannable) text).getSpans(0, text.length(), Object.class)) {
                ((Spannable) text).removeSpan(span);
            }
        }
        // Pairs with observeForever in onCreate; without it the static simpleEvent would keep this
        // destroyed activity's observer.
        AppConfig.simpleEvent.removeObserver(this.stateObserver);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1000 with RESULT_OK and non-null data is handled. A missing returnData
        // extra falls back to "86".
        if (requestCode == 1000 && resultCode == RESULT_OK && intent != null) {
            String stringExtra = intent.getStringExtra("returnData");
            if (stringExtra == null) {
                stringExtra = "86";
            }
            this.countryCode = stringExtra;
            // Shows the code with a plus sign, so "44" becomes "+44". Arrays.copyOf only builds
            // the one-element varargs array.
            getBinding().tvCountryCode.setText(String.format("+%s", Arrays.copyOf(new Object[]{this.countryCode}, 1)));
            // The input limit becomes 11 characters for "86" and 30 for any other code. setFilters
            // replaces every filter etPhone had before.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(Intrinsics.areEqual(this.countryCode, "86") ? 11 : 30);
            getBinding().etPhone.setFilters(new InputFilter.LengthFilter[]{lengthFilter});
        }
    }
}
