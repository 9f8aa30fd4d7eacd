package actions;

import dialog.ConfirmDialogBuilder;

/**
 * Cancel action of the main list's recycle-folder dialog: closes the dialog and does nothing else.
 */
public final class FolderDismissAction implements ConfirmDialogBuilder.OnClickListener {
    public static final FolderDismissAction INSTANCE = new FolderDismissAction();

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        dialog.dismiss();
    }
}
