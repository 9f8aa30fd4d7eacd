/*
 * Resets the phone input's background to the normal drawable after each edit, which clears any
 * error highlight. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.login.BindActivity;

public final class BindSecondFieldWatcher implements TextWatcher {
    public final BindActivity activity;

    public BindSecondFieldWatcher(BindActivity bindActivity) {
        this.activity = bindActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        BindActivity bindActivity = this.activity;
        int defaultType = BindActivity.DEFAULT_TYPE;
        // The background is set on phoneLayout, the container around the phone input, rather than
        // on a text field. This runs on every change, whatever the new text is.
        bindActivity.getBinding().phoneLayout.setBackgroundResource(R.drawable.bg_input_normal);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
