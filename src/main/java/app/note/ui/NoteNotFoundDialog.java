/*
 * When invoked with one argument, which it ignores, checks whether NoteFileRepository still
 * resolves the open note's id. If isNoteNode returns null and the activity is not finishing, it
 * shows a one-button message dialog that has touch-outside dismissal turned off and its
 * uncancelable flag set. The OK button runs a ScreenAction built from the activity.
 */
package app.note.ui;

import actions.ScreenAction;
import app.common.NoteFileRepository;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.note.NoteActivity;
import dialog.ConfirmDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteNotFoundDialog extends Lambda implements Function1 {
    public final NoteActivity activity;

    public NoteNotFoundDialog(NoteActivity noteActivity) {
        super(1);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NoteFileRepository repository = NoteFileRepository.INSTANCE;
        String noteId = this.activity.getNoteId();
        Intrinsics.checkNotNullExpressionValue(noteId, "id");
        // The isFinishing check keeps a dialog from being built on an activity that is already
        // closing, and a non-null result from isNoteNode shows nothing.
        if (repository.isNoteNode(noteId) == null && !this.activity.isFinishing()) {
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.activity.getHostContext());
            String message = this.activity.getString(R.string.not_found_note);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.not_found_note)");
            confirmDialogBuilder.setMessage(message);
            confirmDialogBuilder.setSingleButton();
            confirmDialogBuilder.setCanceledOnTouchOutside(false);
            confirmDialogBuilder.uncancelable = true;
            String okText = this.activity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.ok)");
            ConfirmDialogBuilder.setPositiveButton$default(confirmDialogBuilder, okText, new ScreenAction(this.activity, 6));
            confirmDialogBuilder.show();
        }
        return Unit.INSTANCE;
    }
}
