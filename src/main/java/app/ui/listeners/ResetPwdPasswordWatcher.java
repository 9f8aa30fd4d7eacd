/*
 * Sets the background of the password row, binding.llPwd, back to R.drawable.bg_input_normal after
 * every edit, whatever the new text is, so a background applied elsewhere lasts only until the
 * user types again. The other two callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;

public final class ResetPwdPasswordWatcher implements TextWatcher {
    public final ResetPwdActivity activity;

    public ResetPwdPasswordWatcher(ResetPwdActivity resetPwdActivity) {
        this.activity = resetPwdActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ResetPwdActivity resetPwdActivity = this.activity;
        int i = ResetPwdActivity.DEFAULT_FLAG;
        // restore the normal input background
        resetPwdActivity.getBinding().llPwd.setBackgroundResource(R.drawable.bg_input_normal);
    }

    /**
     * Empty. The reset runs only once the edit has been applied.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
