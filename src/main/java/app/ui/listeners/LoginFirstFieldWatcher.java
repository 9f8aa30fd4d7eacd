package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.login.LoginActivity;

public final class LoginFirstFieldWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginFirstFieldWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Every edit, including clearing the field, resets etEmail's background to the same
     * drawable. The other two callbacks intentionally do nothing.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        LoginActivity loginActivity = this.activity;
        loginActivity.getBinding().etEmail.setBackgroundResource(R.drawable.bg_input_normal);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
