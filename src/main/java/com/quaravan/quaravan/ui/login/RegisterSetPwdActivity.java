/*
 * Final sign-up step: collects a password, checks it locally, then asks the shared LoginViewModel
 * to register the phone number or email carried in the launching intent. Intent extras and the
 * view binding are read lazily on first use through Kotlin Lazy delegates. The view model is
 * resolved through ViewModelLazy using the three RegisterSetPwd provider classes in this package.
 * onCreate must run before any tap, since it inflates the layout, attaches the text watcher and
 * observers, and wires each button to onClick. onClick dispatches on the tapped view; both submit
 * paths pick phone over email and do nothing when neither is present.
 */
package com.quaravan.quaravan.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.ui.listeners.NavigationObserver;
import app.ui.listeners.RegisterPwdWatcher;
import app.ui.listeners.VisibilityNavigationObserver;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityRegisterSetPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegisterSetPwdActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Inflated on the first getBinding call, which onCreate makes before setContentView; later
     * calls return the same cached binding.
     */
    public final Lazy binding$delegate;
    /**
     * Read once from the intent and cached; a missing extra becomes the empty string, so register
     * always receives a non-null code.
     */
    public final Lazy code$delegate;
    /**
     * Falls back to "86" when the intent has no countryCode extra; only phone registrations and
     * the phone tip use it.
     */
    public final Lazy countryCode$delegate;
    /**
     * May stay null; onCreate and onClick treat null and whitespace-only alike and skip the email
     * path in either case.
     */
    public final Lazy email$delegate;
    /**
     * Checked before email everywhere, so when both extras are non-blank the phone is the one
     * registered and shown.
     */
    public final Lazy phone$delegate;
    /**
     * Resolves LoginViewModel from this activity's ViewModelStore on first getViewModel, so the
     * instance and its LiveData survive configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;

    public RegisterSetPwdActivity() {
        RegisterSetPwdViewModelFactoryProvider factoryProvider = new RegisterSetPwdViewModelFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new RegisterSetPwdViewModelStoreProvider(this), factoryProvider, new RegisterSetPwdCreationExtrasProvider(this));
        this.binding$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ActivityRegisterSetPwdBinding.inflate(RegisterSetPwdActivity.this.getLayoutInflater());
            }
        });
        this.email$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return RegisterSetPwdActivity.this.getIntent().getStringExtra("email");
            }
        });
        this.code$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                String stringExtra = RegisterSetPwdActivity.this.getIntent().getStringExtra("code");
                return stringExtra == null ? "" : stringExtra;
            }
        });
        this.phone$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return RegisterSetPwdActivity.this.getIntent().getStringExtra("phone");
            }
        });
        this.countryCode$delegate = LazyKt.lazy((Function0) new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                String stringExtra = RegisterSetPwdActivity.this.getIntent().getStringExtra("countryCode");
                return stringExtra == null ? "86" : stringExtra;
            }
        });
    }

    public final ActivityRegisterSetPwdBinding getBinding() {
        return (ActivityRegisterSetPwdBinding) this.binding$delegate.getValue();
    }

    public final String getCode() {
        return (String) this.code$delegate.getValue();
    }

    public final String getCountryCode() {
        return (String) this.countryCode$delegate.getValue();
    }

    public final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    public final String getPhone() {
        return (String) this.phone$delegate.getValue();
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
        if (Intrinsics.areEqual(view, getBinding().tvNext)) {
            // The analytics event is logged before validation, so attempts with a rejected
            // password are counted as well.
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "reg_setpassword_finish");
            KeyboardUtils.hideSoftInput(this);
            String password = String.valueOf(getBinding().etPwd.getText());
            // Empty field: show a prompt, switch the field container's background to mark the
            // error, and send nothing to the view model.
            if (password.length() == 0) {
                String string = getString(R.string.please_input_pwd);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_pwd)");
                showToast(string);
                getBinding().llPwd.setBackgroundResource(2131165327);
                return;
            }
            // Requires 8 to 32 characters with at least one digit and one ASCII letter: "abc12345"
            // passes, "abcdefgh" fails for lacking a digit, "a1b2" fails on length. The dot
            // excludes line terminators, so a newline anywhere makes the match fail.
            Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,32})$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            Matcher matcher = pattern.matcher(password);
            if (!matcher.matches()) {
                String string2 = getString(R.string.pwd_does_not_meet_requirements);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pwd_does_not_meet_requirements)");
                showToast(string2);
                getBinding().llPwd.setBackgroundResource(2131165327);
                return;
            }
            // Phone path: taken whenever the phone extra is non-blank, even if an email was also
            // passed; email is sent as null here.
            if (!(getPhone() == null || StringsKt.isBlank(getPhone()))) {
                LoginViewModel viewModel = getViewModel();
                String phone = getPhone();
                Intrinsics.checkNotNull(phone);
                viewModel.register(null, phone, getCountryCode(), password, getCode());
                return;
            }
            // With neither a usable phone nor email, the tap ends with no request and no message.
            if (this.email$delegate.getValue() == null || StringsKt.isBlank((String) this.email$delegate.getValue())) {
                return;
            }
            LoginViewModel viewModel = getViewModel();
            String email = getEmail();
            Intrinsics.checkNotNull(email);
            viewModel.register(email, null, null, password, getCode());
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().cbShowPwd)) {
            // Flips the checkbox state, then shows the text plainly when checked and masked
            // otherwise.
            getBinding().cbShowPwd.toggle();
            TextView etPwd = getBinding().etPwd;
            Intrinsics.checkNotNullExpressionValue(etPwd, "binding.etPwd");
            if (getBinding().cbShowPwd.isChecked()) {
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end after the transformation change, so typing continues
            // after the last character.
            getBinding().etPwd.setSelection(getBinding().etPwd.length());
            return;
        }
        // Uses the same phone-over-email precedence as tvNext, but registers without a password.
        // No password validation runs on this path.
        if (Intrinsics.areEqual(view, getBinding().tvPass)) {
            // A separate analytics event distinguishes skipping the password from finishing it.
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "reg_setpassword_pass");
            if (!(getPhone() == null || StringsKt.isBlank(getPhone()))) {
                LoginViewModel viewModel = getViewModel();
                String phone2 = getPhone();
                Intrinsics.checkNotNull(phone2);
                viewModel.register(null, phone2, getCountryCode(), null, getCode());
                return;
            }
            // Same silent exit as the submit path when no contact value is usable.
            if (this.email$delegate.getValue() == null || StringsKt.isBlank((CharSequence) this.email$delegate.getValue())) {
                return;
            }
            LoginViewModel viewModel = getViewModel();
            String email2 = getEmail();
            Intrinsics.checkNotNull(email2);
            viewModel.register(email2, null, null, null, getCode());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBar(ContextCompat.getColor(getContext(), 2131034183), true);
        // This first getBinding call inflates the layout that becomes the content view.
        setContentView(getBinding().getRoot());
        ClearEditText etPwd = getBinding().etPwd;
        Intrinsics.checkNotNullExpressionValue(etPwd, "binding.etPwd");
        // Every edit of the password field is reported to RegisterPwdWatcher, which is given this
        // activity.
        etPwd.addTextChangedListener(new RegisterPwdWatcher(this));
        // Tip text uses country code and phone when a phone was passed, otherwise the email; with
        // neither, the tip keeps its layout text.
        if (getPhone() == null || StringsKt.isBlank(getPhone())) {
            String email = (String) this.email$delegate.getValue();
            if (email != null && !StringsKt.isBlank(email)) {
                getBinding().tvTip.setText(getString(2131820678, this.email$delegate.getValue()));
            }
        } else {
            getBinding().tvTip.setText(getString(2131820679, getCountryCode(), getPhone()));
        }
        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is started and are removed when it is destroyed.
        getViewModel().loading.observe(this, new VisibilityNavigationObserver(this, 2));
        getViewModel().registerResult.observe(this, new NavigationObserver(this, 2));
        // Bring up the keyboard for the password field once it is laid out
        getBinding().etPwd.post(() -> KeyboardUtils.showSoftInput(getBinding().etPwd));
        // The background and the show-password checkbox call onClick directly; back, submit and
        // skip go through ActivityClickListener, which is given this activity.
        getBinding().layoutContent.setOnClickListener(this);
        getBinding().ibBack.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvNext.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvPass.setOnClickListener(new ActivityClickListener(this));
        getBinding().cbShowPwd.setOnClickListener(this);
    }
}
