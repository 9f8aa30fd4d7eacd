/*
 * Second step of password login. The account arrives in the starting Intent as phone, countryCode
 * or email extras, the user types a password, and loginBtn sends it to LoginViewModel.login. A
 * non-blank phone takes priority over the email for both the login call and the hint set in
 * onCreate, while the forgot-password link looks only at the email. Loading state and login
 * results come back through three observers on the view model, and the static simpleEvent is
 * watched from onCreate until onDestroy.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityLoginPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.ErrorObserver;
import app.ui.listeners.FinishOrVisibilityObserver;
import listeners.LoadingObserver;
import app.ui.listeners.ResultObserver;

import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class LoginPwdActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflated on the first getBinding() call and reused after that.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return ActivityLoginPwdBinding.inflate(LoginPwdActivity.this.getLayoutInflater());
        }
    });
    /**
     * Built from the three LoginPwd* providers, which give this activity's ViewModelStore, default
     * factory and creation extras.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginPwdStoreProvider(this),
            new LoginPwdFactoryProvider(this), new LoginPwdExtrasProvider(this));
    /**
     * Read from the Intent once, on first use; the value is null when the extra is absent.
     */
    public final Lazy email$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return LoginPwdActivity.this.getIntent().getStringExtra("email");
        }
    });
    /**
     * Falls back to "86" when the extra is absent, so getCountryCode never returns null.
     */
    public final Lazy countryCode$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            String stringExtra = LoginPwdActivity.this.getIntent().getStringExtra("countryCode");
            return stringExtra == null ? "86" : stringExtra;
        }
    });
    /**
     * May be null or blank; every caller treats both as meaning there is no phone.
     */
    public final Lazy phone$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return LoginPwdActivity.this.getIntent().getStringExtra("phone");
        }
    });
    /**
     * Added with observeForever in onCreate and removed in onDestroy, since that kind of
     * registration has no lifecycle of its own.
     */
    public final FinishOrVisibilityObserver stateObserver = new FinishOrVisibilityObserver(this, 2);

    public final ActivityLoginPwdBinding getBinding() {
        return (ActivityLoginPwdBinding) this.binding$delegate.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    public final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    public final String getCountryCode() {
        return (String) this.countryCode$delegate.getValue();
    }

    public final String getPhone() {
        return (String) this.phone$delegate.getValue();
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().layoutContent)) {
            KeyboardUtils.hideSoftInput(this);
        } else if (Intrinsics.areEqual(view, getBinding().backBtn)) {
            finish();
        } else if (Intrinsics.areEqual(view, getBinding().loginBtn)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_inputpassword_log");
            KeyboardUtils.hideSoftInput(getBinding().etPwd);
            // The keyboard is hidden before validation, so it closes even when the password is
            // empty.
            String password = String.valueOf(getBinding().etPwd.getText());
            if (password.length() == 0) {
                String string = getString(R.string.please_input_pwd);
                showToast(string);
                getBinding().loginPwdContent.setBackgroundResource(2131165327);
            } else {
                String phone = getPhone();
                boolean noPhone;
                // A null or blank phone falls through to email login.
                if (phone == null || StringsKt.isBlank(phone)) {
                    noPhone = true;
                } else {
                    noPhone = false;
                }
                // Phone login passes the country code. Email login passes null for both phone and
                // code. When both phone and email are blank, nothing is sent and no message is
                // shown.
                if (!noPhone) {
                    LoginViewModel viewModel = getViewModel();
                    String phone2 = getPhone();
                    viewModel.login(null, phone2, getCountryCode(), password, null);
                } else {
                    String email = getEmail();
                    boolean noEmail;
                    if (email == null || StringsKt.isBlank(email)) {
                        noEmail = true;
                    } else {
                        noEmail = false;
                    }
                    if (!noEmail) {
                        LoginViewModel viewModel2 = getViewModel();
                        String email2 = getEmail();
                        viewModel2.login(email2, null, null, password, null);
                    }
                }
            }
        } else if (Intrinsics.areEqual(view, getBinding().cbVisible)) {
            // The checkbox is toggled here, and its new state sets the display: checked shows the
            // password as plain text, unchecked masks it.
            getBinding().cbVisible.toggle();
            TextView editText = getBinding().etPwd;
            if (getBinding().cbVisible.isChecked()) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor after the last character once the transformation has been swapped.
            getBinding().etPwd.setSelection(getBinding().etPwd.length());
        } else if (Intrinsics.areEqual(view, getBinding().forgetPwd)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_inputpassword_forget");
            Context context = getContext();
            // Unlike loginBtn, this looks only at the email, so type 1 is sent whenever an email
            // is present, even if a phone was also given.
            String email3 = getEmail();
            boolean noEmail;
            if (!(email3 == null || StringsKt.isBlank(email3))) {
                noEmail = false;
            } else {
                noEmail = true;
            }
            Intent intent = new Intent(context, ForgetPwdActivity.class);
            // Type 1 when an email is present, otherwise 0.
            intent.putExtra("type", !noEmail ? 1 : 0);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBar(ContextCompat.getColor(getContext(), 2131034183), true);
        setContentView(getBinding().getRoot());
        // Same phone-first choice as loginBtn: the hint is formatted with the country code and
        // phone, or else with the email.
        String phone = getPhone();
        boolean noPhone;
        if (phone == null || StringsKt.isBlank(phone)) {
            noPhone = true;
        } else {
            noPhone = false;
        }
        if (!noPhone) {
            getBinding().protocolWarn.setText(getString(2131820679, getCountryCode(), getPhone()));
        } else {
            getBinding().protocolWarn.setText(getString(2131820678, getEmail()));
        }
        getViewModel().loading.observe(this, new LoadingObserver(this, 0));
        // loginResult has two separate observers, and both are bound to this activity as lifecycle
        // owner.
        getViewModel().loginResult.observe(this, new ResultObserver(this, 1));
        getViewModel().loginResult.observe(this, new ErrorObserver(this, 2));
        // Posted so the keyboard request runs after onCreate returns and the field is attached.
        getBinding().etPwd.post(() -> KeyboardUtils.showSoftInput(getBinding().etPwd));
        getBinding().layoutContent.setOnClickListener(this);
        getBinding().backBtn.setOnClickListener(this);
        getBinding().cbVisible.setOnClickListener(this);
        getBinding().loginPwdContent.setOnClickListener(this);
        // These two buttons go through ActivityClickListener; the other views call onClick
        // directly.
        getBinding().loginBtn.setOnClickListener(new ActivityClickListener(this));
        getBinding().forgetPwd.setOnClickListener(new ActivityClickListener(this));
        AppConfig.simpleEvent.observeForever(this.stateObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppConfig.simpleEvent.removeObserver(this.stateObserver);
    }
}
