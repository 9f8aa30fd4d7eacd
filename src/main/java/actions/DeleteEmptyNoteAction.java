package actions;

import com.quaravan.quaravan.ui.note.NoteActivity;

import dialog.ConfirmDialogBuilder;

/**
 * Dialog actions of the note screen. Kind 5: the emptied note is deleted and the screen closes
 * (saveAndFinish without skipping the empty text deletes a blank note).
 */
public final class DeleteEmptyNoteAction implements ConfirmDialogBuilder.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteEmptyNoteAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        dialog.dismiss();
        if (kind == 5) {
            ((NoteActivity) target).saveAndFinish(false);
        }
    }
}
