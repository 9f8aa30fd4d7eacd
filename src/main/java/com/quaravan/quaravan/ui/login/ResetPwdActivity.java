/*
 * Sets a new password after verification: the password is entered twice, checked for emptiness,
 * equality and a strength pattern, then sent to the shared LoginViewModel's resetPassword for the
 * phone number or email from the launching intent. Intent extras and the binding are cached in
 * Kotlin Lazy delegates filled on first use. The view model comes from ViewModelLazy built with
 * the ResetPwd provider classes. onCreate inflates the layout, attaches a watcher to each field,
 * observes loading and the reset result, and routes taps to onClick, which dispatches on the
 * tapped view.
 */
package com.quaravan.quaravan.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.ui.listeners.ActivityObserver;
import app.ui.listeners.LoginVisibilityObserver;
import app.ui.listeners.ResetPwdConfirmWatcher;
import app.ui.listeners.ResetPwdPasswordWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityResetPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ResetPwdActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public final Lazy binding$delegate;
    /**
     * Empty string when the extra is missing, so the non-null check before resetPassword never
     * throws for it.
     */
    public final Lazy code$delegate;
    /**
     * Defaults to "86" when absent; sent only with phone resets.
     */
    public final Lazy countryCode$delegate;
    public final Lazy email$delegate;
    /**
     * Checked before email, so with both extras non-blank the phone is the one reset; null or
     * whitespace-only means no phone.
     */
    public final Lazy phone$delegate;
    /**
     * Falls back to 5 when the intent carries no type extra.
     */
    public final Lazy type$delegate;
    /**
     * Resolves LoginViewModel from this activity's ViewModelStore on first getViewModel, keeping
     * one instance across configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;

    public ResetPwdActivity() {
        ResetPwdViewModelFactoryProvider factoryProvider = new ResetPwdViewModelFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ResetPwdViewModelStoreProvider(this), factoryProvider, new ResetPwdCreationExtrasProvider(this));
        this.binding$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ActivityResetPwdBinding.inflate(ResetPwdActivity.this.getLayoutInflater());
            }
        });
        this.email$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ResetPwdActivity.this.getIntent().getStringExtra("email");
            }
        });
        this.phone$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ResetPwdActivity.this.getIntent().getStringExtra("phone");
            }
        });
        this.countryCode$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                String stringExtra = ResetPwdActivity.this.getIntent().getStringExtra("countryCode");
                return stringExtra == null ? "86" : stringExtra;
            }
        });
        this.code$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                String stringExtra = ResetPwdActivity.this.getIntent().getStringExtra("code");
                return stringExtra == null ? "" : stringExtra;
            }
        });
        this.type$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return Integer.valueOf(ResetPwdActivity.this.getIntent().getIntExtra("type", 5));
            }
        });
    }

    public final ActivityResetPwdBinding getBinding() {
        return (ActivityResetPwdBinding) this.binding$delegate.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Tapping the background only dismisses the keyboard.
        if (Intrinsics.areEqual(view, getBinding().layoutContent)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().ibBack)) {
            finish();
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().tvReset)) {
            // Logged before validation, so rejected attempts are counted too.
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "reset_reset_finish");
            KeyboardUtils.hideSoftInput(this);
            String password = String.valueOf(getBinding().etPwd.getText());
            String confirmPwd = String.valueOf(getBinding().etConfirmPwd.getText());
            // Checks run in a fixed order and stop at the first failure, each showing a toast and
            // marking the offending container: empty password, empty confirmation, mismatch, then
            // pattern.
            if (password.length() == 0) {
                String string = getString(R.string.please_input_pwd);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_pwd)");
                showToast(string);
                getBinding().llPwd.setBackgroundResource(2131165327);
                return;
            }
            // The same prompt text as for the first field, but only the confirmation container is
            // marked.
            if (confirmPwd.length() == 0) {
                String string2 = getString(R.string.please_input_pwd);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_input_pwd)");
                showToast(string2);
                getBinding().llConfirmPwd.setBackgroundResource(2131165327);
                return;
            }
            // Exact, case-sensitive comparison: "abc12345" against "Abc12345" fails here and marks
            // both containers.
            if (!password.equals(confirmPwd)) {
                String string3 = getString(R.string.pwd_do_not_match);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.pwd_do_not_match)");
                showToast(string3);
                getBinding().llPwd.setBackgroundResource(2131165327);
                getBinding().llConfirmPwd.setBackgroundResource(2131165327);
                return;
            }
            // Only the first field is matched, which covers both because they are equal by now; 8
            // to 32 characters with at least one digit and one ASCII letter, so "passw0rd1" passes
            // and "12345678" fails.
            Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,32})$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            Matcher matcher = pattern.matcher(password);
            if (!matcher.matches()) {
                String string4 = getString(R.string.pwd_does_not_meet_requirements);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.pwd_does_not_meet_requirements)");
                showToast(string4);
                getBinding().llPwd.setBackgroundResource(2131165327);
                getBinding().llConfirmPwd.setBackgroundResource(2131165327);
                return;
            }
            // Phone branch: taken when the phone extra is non-blank; otherwise control falls
            // through to the email check.
            if (!(this.phone$delegate.getValue() == null || StringsKt.isBlank((String) this.phone$delegate.getValue()))) {
                LoginViewModel viewModel = getViewModel();
                String phone = (String) this.phone$delegate.getValue();
                Intrinsics.checkNotNull(phone);
                String countryCode = (String) this.countryCode$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(countryCode, "countryCode");
                String code = (String) this.code$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(code, "code");
                // Throws NullPointerException if no view model was obtained, before any request is
                // made.
                Objects.requireNonNull(viewModel);
                viewModel.resetPassword(null, phone, countryCode, password, code);
                return;
            }
            // With no usable phone or email, the tap ends silently even though validation passed.
            if (this.email$delegate.getValue() == null || StringsKt.isBlank((String) this.email$delegate.getValue())) {
                return;
            }
            LoginViewModel viewModel = getViewModel();
            String email = (String) this.email$delegate.getValue();
            Intrinsics.checkNotNull(email);
            String code = (String) this.code$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(code, "code");
            Objects.requireNonNull(viewModel);
            // Email resets pass no country code.
            viewModel.resetPassword(email, null, null, password, code);
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().cbShowPwd)) {
            // Flips the checkbox, then shows the password plainly when checked and masked
            // otherwise.
            getBinding().cbShowPwd.toggle();
            TextView etPassword = getBinding().etPwd;
            Intrinsics.checkNotNullExpressionValue(etPassword, "binding.etPwd");
            if (getBinding().cbShowPwd.isChecked()) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Restores the cursor to the end after the transformation change so typing continues
            // after the last character.
            getBinding().etPwd.setSelection(getBinding().etPwd.length());
            return;
        }
        // The confirmation field has its own checkbox, so the two fields' visibility is toggled
        // independently.
        if (Intrinsics.areEqual(view, getBinding().cbShowConfirmPwd)) {
            getBinding().cbShowConfirmPwd.toggle();
            TextView etConfirmPwd = getBinding().etConfirmPwd;
            Intrinsics.checkNotNullExpressionValue(etConfirmPwd, "binding.etConfirmPwd");
            if (getBinding().cbShowConfirmPwd.isChecked()) {
                etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            getBinding().etConfirmPwd.setSelection(getBinding().etConfirmPwd.length());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBar(ContextCompat.getColor(getContext(), 2131034183), true);
        // This first getBinding call inflates the layout that becomes the content view.
        setContentView(getBinding().getRoot());
        ClearEditText etPassword = getBinding().etPwd;
        Intrinsics.checkNotNullExpressionValue(etPassword, "binding.etPwd");
        // Each field gets its own watcher, constructed with this activity.
        etPassword.addTextChangedListener(new ResetPwdPasswordWatcher(this));
        ClearEditText etConfirmPwd = getBinding().etConfirmPwd;
        Intrinsics.checkNotNullExpressionValue(etConfirmPwd, "binding.etConfirmPwd");
        etConfirmPwd.addTextChangedListener(new ResetPwdConfirmWatcher(this));
        // Both observers are bound to this activity's lifecycle and are removed when it is
        // destroyed.
        getViewModel().loading.observe(this, new LoginVisibilityObserver(this, 0));
        getViewModel().resetPwdResult.observe(this, new ActivityObserver(this, 1));
        // Bring up the keyboard for the password field once it is laid out
        getBinding().etPwd.post(() -> KeyboardUtils.showSoftInput(getBinding().etPwd));
        // Every tappable view except the reset button calls onClick directly; the reset button
        // goes through ActivityClickListener, which is given this activity.
        getBinding().layoutContent.setOnClickListener(this);
        getBinding().ibBack.setOnClickListener(this);
        getBinding().cbShowPwd.setOnClickListener(this);
        getBinding().cbShowConfirmPwd.setOnClickListener(this);
        getBinding().tvReset.setOnClickListener(new ActivityClickListener(this));
    }
}
