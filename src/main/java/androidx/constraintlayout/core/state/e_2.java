package androidx.constraintlayout.core.state;

import dialog.ConfirmDialogBuilder;

/**
 * Cancel actions of confirm dialogs: each closes the dialog and does nothing else. j serves the
 * main list's delete-forever dialog, k the note screen's delete dialog.
 */
public final class e_2 implements ConfirmDialogBuilder.OnClickListener {
    public static final e_2 j = new e_2();
    public static final e_2 k = new e_2();

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        dialog.dismiss();
    }
}
