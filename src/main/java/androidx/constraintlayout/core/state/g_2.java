package androidx.constraintlayout.core.state;

import dialog.ConfirmDialogBuilder;

/**
 * Cancel action of the main list's recycle-folder dialog: closes the dialog and does nothing else.
 */
public final class g_2 implements ConfirmDialogBuilder.OnClickListener {
    public static final g_2 j = new g_2();

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        dialog.dismiss();
    }
}
