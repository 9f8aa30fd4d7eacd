package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.login.LoginViewModel;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the four digit cells from codeInput and submits once four characters are present.
 */
public final class VerifyCodeInputWatcher implements TextWatcher {
    public final /* synthetic */ VerifyCodeActivity f$0;

    public /* synthetic */ VerifyCodeInputWatcher(VerifyCodeActivity verifyCodeActivity) {
        this.f$0 = verifyCodeActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        VerifyCodeActivity this$0 = this.f$0;
        VerifyCodeActivity.Starter starter = VerifyCodeActivity.Companion;
        // mirror the hidden code input into the four digit cells
        CharSequence text = this$0.getBinding().etCode.getText();
        // All cells are reset first, so shorter text leaves no stale digit or highlight behind.
        this$0.getBinding().tvCode1.setText("");
        this$0.getBinding().tvCode2.setText("");
        this$0.getBinding().tvCode3.setText("");
        this$0.getBinding().tvCode4.setText("");
        this$0.getBinding().tvCode1.setBackgroundResource(R.drawable.bg_code_box_normal);
        this$0.getBinding().tvCode2.setBackgroundResource(R.drawable.bg_code_box_normal);
        this$0.getBinding().tvCode3.setBackgroundResource(R.drawable.bg_code_box_normal);
        this$0.getBinding().tvCode4.setBackgroundResource(R.drawable.bg_code_box_normal);
        // The cell for the next digit gets R.drawable.bg_code_box_current. At four or more
        // characters, no cell gets it.
        if (text.length() == 0) {
            this$0.getBinding().tvCode1.setBackgroundResource(R.drawable.bg_code_box_current);
        } else if (text.length() == 1) {
            this$0.getBinding().tvCode2.setBackgroundResource(R.drawable.bg_code_box_current);
        } else if (text.length() == 2) {
            this$0.getBinding().tvCode3.setBackgroundResource(R.drawable.bg_code_box_current);
        } else if (text.length() == 3) {
            this$0.getBinding().tvCode4.setBackgroundResource(R.drawable.bg_code_box_current);
        }
        if (text.length() >= 1) {
            this$0.getBinding().tvCode1.setText(text.subSequence(0, 1).toString());
        }
        if (text.length() >= 2) {
            this$0.getBinding().tvCode2.setText(text.subSequence(1, 2).toString());
        }
        if (text.length() >= 3) {
            this$0.getBinding().tvCode3.setText(text.subSequence(2, 3).toString());
        }
        // At five or more characters, only the first four show, but the whole text is submitted.
        // The submission repeats on each further edit.
        if (text.length() >= 4) {
            this$0.getBinding().tvCode4.setText(text.subSequence(3, 4).toString());
            // a complete code is submitted according to the page type
            String obj = this$0.getBinding().etCode.getText().toString();
            // Types 1 and 2 throw if the phone or email is null. The other types pass the value on
            // unchecked, and unknown types submit nothing.
            switch (this$0.getType()) {
                case 1: {
                    LoginViewModel model = this$0.getViewModel();
                    String phone = this$0.getPhone();
                    Intrinsics.checkNotNull(phone);
                    model.login(null, phone, this$0.getCountryCode(), null, obj);
                    return;
                }
                case 2: {
                    LoginViewModel model = this$0.getViewModel();
                    String email = this$0.getEmail();
                    Intrinsics.checkNotNull(email);
                    model.login(email, null, null, null, obj);
                    return;
                }
                case 3:
                    this$0.getViewModel().verifyCodeForAction("Register", null, this$0.getPhone(), this$0.getCountryCode(), obj);
                    return;
                case 4:
                    this$0.getViewModel().verifyCodeForAction("Register", this$0.getEmail(), null, null, obj);
                    return;
                case 5:
                case 7:
                    this$0.getViewModel().verifyCodeForAction("ChangePassword", null, this$0.getPhone(), this$0.getCountryCode(), obj);
                    return;
                case 6:
                case 8:
                    this$0.getViewModel().verifyCodeForAction("ChangePassword", this$0.getEmail(), null, null, obj);
                    return;
                case 9:
                    this$0.getViewModel().bindPhoneOrEmail(null, this$0.getPhone(), this$0.getCountryCode(), obj);
                    return;
                case 10:
                    this$0.getViewModel().bindPhoneOrEmail(this$0.getEmail(), null, null, obj);
                    return;
                default:
                    return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
