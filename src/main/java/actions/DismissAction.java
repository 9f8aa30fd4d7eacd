package actions;

import dialog.ConfirmDialogBuilder;

/**
 * Cancel actions of confirm dialogs: each closes the dialog and does nothing else. MAIN_LIST
 * serves the main list's delete-forever dialog, NOTE_SCREEN the note screen's dialogs.
 */
public final class DismissAction implements ConfirmDialogBuilder.OnClickListener {
    public static final DismissAction MAIN_LIST = new DismissAction();
    public static final DismissAction NOTE_SCREEN = new DismissAction();

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        dialog.dismiss();
    }
}
