/*
 * Sets the background of binding.etEmail back to R.drawable.bg_input_normal after every edit,
 * whatever the text now holds, so a background applied elsewhere lasts only until the next
 * keystroke. Only afterTextChanged does any work.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;

public final class ForgetPwdFirstWatcher implements TextWatcher {
    public final ForgetPwdActivity activity;

    public ForgetPwdFirstWatcher(ForgetPwdActivity forgetPwdActivity) {
        this.activity = forgetPwdActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ForgetPwdActivity forgetPwdActivity = this.activity;
        int i = ForgetPwdActivity.DEFAULT_TYPE;
        // restore the normal input background
        forgetPwdActivity.getBinding().etEmail.setBackgroundResource(R.drawable.bg_input_normal);
    }

    /**
     * Nothing runs before or during the change. The reset waits until the edit has been applied.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
