package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.g_2;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityLoginPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import e7.j_2;

import h.c_2;

import app.ui.listeners.ErrorObserver;
import app.ui.listeners.FinishOrVisibilityObserver;
import listeners.LoadingObserver;
import app.ui.listeners.ResultObserver;

import q7.q_2;

/**
 * Password step for one account given by intent extras. A usable "phone" takes precedence over
 * "email", both for the prompt and for the login request.
 */
public final class LoginPwdActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public final j_2 binding$delegate = (j_2) b8.j_2.b(new p7.a_2() {
        @Override
        public final Object invoke() {
            return ActivityLoginPwdBinding.inflate(LoginPwdActivity.this.getLayoutInflater());
        }
    });
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(q_2.a(LoginViewModel.class), new LoginPwdStoreProvider(this),
            new LoginPwdFactoryProvider(this), new LoginPwdExtrasProvider(this));
    public final j_2 email$delegate = (j_2) b8.j_2.b(new p7.a_2() {
        @Override
        public final Object invoke() {
            return LoginPwdActivity.this.getIntent().getStringExtra("email");
        }
    });
    /**
     * The country code falls back to "86" when the extra is absent. Phone and email have no
     * fallback and may be null.
     */
    public final j_2 countryCode$delegate = (j_2) b8.j_2.b(new p7.a_2() {
        @Override
        public final Object invoke() {
            String stringExtra = LoginPwdActivity.this.getIntent().getStringExtra("countryCode");
            return stringExtra == null ? "86" : stringExtra;
        }
    });
    public final j_2 phone$delegate = (j_2) b8.j_2.b(new p7.a_2() {
        @Override
        public final Object invoke() {
            return LoginPwdActivity.this.getIntent().getStringExtra("phone");
        }
    });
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
        if (c_2.d(view, getBinding().layoutContent)) {
            g_2.a(this);
        } else if (c_2.d(view, getBinding().backBtn)) {
            finish();
        } else if (c_2.d(view, getBinding().loginBtn)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_inputpassword_log");
            g_2.b(getBinding().etPwd);
            String counst_string = String.valueOf(getBinding().etPwd.getText());
            // Only emptiness is checked here. Any other password rule is left to the request.
            if (counst_string.length() == 0) {
                String string = getString(R.string.please_input_pwd);
                showToast(string);
                getBinding().loginPwdContent.setBackgroundResource(2131165327);
            } else {
                String phone = getPhone();
                boolean z;
                // A null phone, or one failing the O check, falls through to email login.
                if (phone == null || x7.j_2.O(phone)) {
                    z = true;
                } else {
                    z = false;
                }
                // 最后一个参数为默认参数掩码
                if (!z) {
                    LoginViewModel viewModel = getViewModel();
                    String phone2 = getPhone();
                    LoginViewModel.loginWithPwd(viewModel, null, phone2, getCountryCode(), counst_string, null, 17);
                } else {
                    String email = getEmail();
                    boolean z2;
                    if (email == null || x7.j_2.O(email)) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (!z2) {
                        LoginViewModel viewModel2 = getViewModel();
                        String email2 = getEmail();
                        LoginViewModel.loginWithPwd(viewModel2, email2, null, null, counst_string, null, 22);
                    }
                }
            }
        } else if (c_2.d(view, getBinding().cbVisible)) {
            getBinding().cbVisible.toggle();
            TextView editText = getBinding().etPwd;
            if (getBinding().cbVisible.isChecked()) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor to the end after the transformation change, so typing resumes after
            // the last character.
            getBinding().etPwd.setSelection(getBinding().etPwd.length());
        } else if (c_2.d(view, getBinding().forgetPwd)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "log_inputpassword_forget");
            Context context = getContext();
            String email3 = getEmail();
            boolean z3;
            // The type here depends only on the email extra, not on the phone-first rule used for
            // login.
            if (!(email3 == null || x7.j_2.O(email3))) {
                z3 = false;
            } else {
                z3 = true;
            }
            Intent intent = new Intent(context, ForgetPwdActivity.class);
            // z3 ^ true is !z3: type 1 when an email is present, otherwise 0.
            intent.putExtra("type", z3 ^ true ? 1 : 0);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getContext(), 2131034183), true);
        setContentView(getBinding().getRoot());
        String phone = getPhone();
        boolean z;
        if (phone == null || x7.j_2.O(phone)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            // The prompt is formatted with country code and phone, or with the email, by the same
            // phone-first rule as login.
            getBinding().protocolWarn.setText(getString(2131820679, getCountryCode(), getPhone()));
        } else {
            getBinding().protocolWarn.setText(getString(2131820678, getEmail()));
        }
        getViewModel().atypicalEvent.observe(this, new LoadingObserver(this, 0));
        getViewModel().loginResult.observe(this, new ResultObserver(this, 1));
        getViewModel().errorEvent.observe(this, new ErrorObserver(this, 2));
        getBinding().etPwd.post(new b_2(this, 5));
        getBinding().layoutContent.setOnClickListener(this);
        getBinding().backBtn.setOnClickListener(this);
        getBinding().cbVisible.setOnClickListener(this);
        getBinding().loginPwdContent.setOnClickListener(this);
        getBinding().loginBtn.setOnClickListener(new ActivityClickListener(this));
        getBinding().forgetPwd.setOnClickListener(new ActivityClickListener(this));
        // Registered without a lifecycle owner. onDestroy must remove it.
        AppConfig.simpleEvent.observeForever(this.stateObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppConfig.simpleEvent.removeObserver(this.stateObserver);
    }
}
