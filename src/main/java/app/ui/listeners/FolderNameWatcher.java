/*
 * Re-checks the name field of a NewFolderDialog after every edit and enables its confirm button
 * only when the text is not blank; the other two TextWatcher callbacks are empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class FolderNameWatcher implements TextWatcher {
    /**
     * Held so afterTextChanged can reach the dialog's binding.
     */
    public final NewFolderDialog dialog;

    public FolderNameWatcher(NewFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Whitespace-only text counts as blank, matching the trim done on confirm.
        dialog.getBinding().btnConfirm.setEnabled(
                !StringsKt.isBlank(String.valueOf(s)));
    }
}
