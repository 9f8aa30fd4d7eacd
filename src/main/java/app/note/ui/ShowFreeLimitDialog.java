/*
 * Shows a plain message dialog on the NoteActivity it holds when invoked with one argument, which
 * it ignores without a null check. The title and message come from string resources referenced by
 * numeric id. No buttons are set here, so the dialog has only what the builder adds by default.
 */
package app.note.ui;

import com.quaravan.quaravan.ui.note.NoteActivity;

import dialog.ConfirmDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFreeLimitDialog extends Lambda implements Function1 {
    public final NoteActivity activity;

    public ShowFreeLimitDialog(NoteActivity noteActivity) {
        super(1);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.activity.getHostContext());
        String title = this.activity.getString(2131820769);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint)");
        confirmDialogBuilder.setTitle(title);
        String message = this.activity.getString(2131820915);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_free_used_times)");
        confirmDialogBuilder.setMessage(message);
        confirmDialogBuilder.show();
        return Unit.INSTANCE;
    }
}
