/*
 * Drives a four-cell verification code display from one text field and submits the code once four
 * characters are in. On each edit it clears all four cells to the normal box and marks the cell
 * for the next digit. It then copies each character into its own cell. At length four or more, it
 * sends the whole field text to the view model. The page type chooses the request: log in, a
 * Register or ChangePassword code check, or binding a phone or email, each either by phone with
 * country code or by email.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.login.LoginViewModel;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeInputWatcher implements TextWatcher {
    public final VerifyCodeActivity activity;

    public VerifyCodeInputWatcher(VerifyCodeActivity verifyCodeActivity) {
        this.activity = verifyCodeActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        VerifyCodeActivity verifyCodeActivity = this.activity;
        VerifyCodeActivity.Starter starter = VerifyCodeActivity.Companion;
        // mirror the hidden code input into the four digit cells
        CharSequence text = verifyCodeActivity.getBinding().etCode.getText();
        // Clearing every cell first means a deletion from three characters to two leaves the third
        // cell empty instead of showing the old digit.
        verifyCodeActivity.getBinding().tvCode1.setText("");
        verifyCodeActivity.getBinding().tvCode2.setText("");
        verifyCodeActivity.getBinding().tvCode3.setText("");
        verifyCodeActivity.getBinding().tvCode4.setText("");
        // Resetting every background first clears a current or error box left by an earlier pass.
        verifyCodeActivity.getBinding().tvCode1.setBackgroundResource(R.drawable.bg_code_box_normal);
        verifyCodeActivity.getBinding().tvCode2.setBackgroundResource(R.drawable.bg_code_box_normal);
        verifyCodeActivity.getBinding().tvCode3.setBackgroundResource(R.drawable.bg_code_box_normal);
        verifyCodeActivity.getBinding().tvCode4.setBackgroundResource(R.drawable.bg_code_box_normal);
        // The cell for the next digit gets R.drawable.bg_code_box_current. At four or more
        // characters, no cell gets it.
        if (text.length() == 0) {
            verifyCodeActivity.getBinding().tvCode1.setBackgroundResource(R.drawable.bg_code_box_current);
        } else if (text.length() == 1) {
            verifyCodeActivity.getBinding().tvCode2.setBackgroundResource(R.drawable.bg_code_box_current);
        } else if (text.length() == 2) {
            verifyCodeActivity.getBinding().tvCode3.setBackgroundResource(R.drawable.bg_code_box_current);
        } else if (text.length() == 3) {
            verifyCodeActivity.getBinding().tvCode4.setBackgroundResource(R.drawable.bg_code_box_current);
        }
        // Each cell shows the character at its index. With text 12, cells one and two show 1 and
        // 2, and cells three and four stay blank.
        if (text.length() >= 1) {
            verifyCodeActivity.getBinding().tvCode1.setText(text.subSequence(0, 1).toString());
        }
        if (text.length() >= 2) {
            verifyCodeActivity.getBinding().tvCode2.setText(text.subSequence(1, 2).toString());
        }
        if (text.length() >= 3) {
            verifyCodeActivity.getBinding().tvCode3.setText(text.subSequence(2, 3).toString());
        }
        // A longer text still fills only four cells, but the whole text is submitted. A
        // five-character field sends all five.
        if (text.length() >= 4) {
            verifyCodeActivity.getBinding().tvCode4.setText(text.subSequence(3, 4).toString());
            // a complete code is submitted according to the page type
            String code = verifyCodeActivity.getBinding().etCode.getText().toString();
            // Any edit that leaves four or more characters submits again. The types pair up: 1 and
            // 2 log in, 3 and 4 check a Register code, 5 to 8 check a ChangePassword code, and 9
            // and 10 bind. Odd numbers use phone and even numbers use email. Other types fill the
            // cells and send nothing.
            switch (verifyCodeActivity.getType()) {
                case 1: {
                    LoginViewModel model = verifyCodeActivity.getViewModel();
                    String phone = verifyCodeActivity.getPhone();
                    // Throws NullPointerException when the page has no phone, so no login request
                    // is made. The country code is passed on unchecked.
                    Intrinsics.checkNotNull(phone);
                    model.login(null, phone, verifyCodeActivity.getCountryCode(), null, code);
                    return;
                }
                case 2: {
                    LoginViewModel model = verifyCodeActivity.getViewModel();
                    String email = verifyCodeActivity.getEmail();
                    // Throws NullPointerException when the page has no email, so no login request
                    // is made.
                    Intrinsics.checkNotNull(email);
                    model.login(email, null, null, null, code);
                    return;
                }
                case 3:
                    // Unlike the login cases, here and below the phone, email and country code are
                    // passed on without a null check.
                    verifyCodeActivity.getViewModel().verifyCodeForAction("Register", null, verifyCodeActivity.getPhone(), verifyCodeActivity.getCountryCode(), code);
                    return;
                case 4:
                    verifyCodeActivity.getViewModel().verifyCodeForAction("Register", verifyCodeActivity.getEmail(), null, null, code);
                    return;
                case 5:
                case 7:
                    verifyCodeActivity.getViewModel().verifyCodeForAction("ChangePassword", null, verifyCodeActivity.getPhone(), verifyCodeActivity.getCountryCode(), code);
                    return;
                case 6:
                case 8:
                    verifyCodeActivity.getViewModel().verifyCodeForAction("ChangePassword", verifyCodeActivity.getEmail(), null, null, code);
                    return;
                case 9:
                    verifyCodeActivity.getViewModel().bindPhoneOrEmail(null, verifyCodeActivity.getPhone(), verifyCodeActivity.getCountryCode(), code);
                    return;
                case 10:
                    verifyCodeActivity.getViewModel().bindPhoneOrEmail(verifyCodeActivity.getEmail(), null, null, code);
                    return;
                default:
                    return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
