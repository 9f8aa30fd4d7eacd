package actions;

import com.quaravan.quaravan.ui.note.NoteActivity;

import dialog.ConfirmDialogBuilder;

/**
 * Dialog actions of the note screen. Kind 6: the AI result on show is dropped and the editor takes
 * the keyboard back.
 */
public final class DiscardAiResultAction implements ConfirmDialogBuilder.OnClickListener {
    public final Object target;
    public final int kind;

    public DiscardAiResultAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        if (kind == 6) {
            NoteActivity activity = (NoteActivity) target;
            activity.getBinding().noteMenuView.finishWriting();
            activity.getNoteView().showKeyboard();
        }
        dialog.dismiss();
    }
}
