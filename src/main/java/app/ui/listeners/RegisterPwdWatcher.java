package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;

/**
 * Resets the password row's background to the normal drawable after each edit, clearing any error
 * highlight on it. Only afterTextChanged acts; the other two TextWatcher callbacks are empty.
 */
public final class RegisterPwdWatcher implements TextWatcher {
    public final RegisterSetPwdActivity activity;

    public RegisterPwdWatcher(RegisterSetPwdActivity registerSetPwdActivity) {
        this.activity = registerSetPwdActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        RegisterSetPwdActivity registerSetPwdActivity = this.activity;
        int defaultFlag = RegisterSetPwdActivity.DEFAULT_FLAG;
        // The background goes on llPwd, the container of the password input. This runs on every
        // change, including deletions that leave the field empty.
        registerSetPwdActivity.getBinding().llPwd.setBackgroundResource(R.drawable.bg_input_normal);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
