/*
 * A Function1 that applies a WriteResult to the note menu view using the same status values as the
 * editor handler, but sends no action to the NoteView. Status 0 intercepts touch, copies the
 * current writing content into savedContent, and sets write state 1. Status 1 replaces the writing
 * content with the result. Status 2 does the same, then stops intercepting touch and sets state 2.
 * Any other status stops intercepting touch, sets state 0, and calls
 * NoteActivity.handleWriteError.
 */
package app.note.ui;

import com.quaravan.quaravan.bean.WriteResult;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.widget.NoteMenuView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WriteStateHandler extends Lambda implements Function1 {
    public final NoteActivity activity;

    public WriteStateHandler(NoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        WriteResult writeResult = (WriteResult)object;
        switch (writeResult.getStatus()) {
            case 2: {
                // clearWriting runs before setWritingContent on both 1 and 2, so the content shown
                // is cleared before each result is set.
                this.activity.getBinding().noteMenuView.clearWriting();
                this.activity.getBinding().noteMenuView.setWritingContent(writeResult.getResult());
                this.activity.getNoteView().setInterceptTouch(false);
                this.activity.getBinding().noteMenuView.setWriteState(2);
                this.activity.getBinding().noteMenuView.updateWriteUi();
                break;
            }
            case 1: {
                this.activity.getBinding().noteMenuView.clearWriting();
                // Touch interception and write state are left as status 0 set them.
                this.activity.getBinding().noteMenuView.setWritingContent(writeResult.getResult());
                break;
            }
            case 0: {
                this.activity.getNoteView().setInterceptTouch(true);
                NoteMenuView noteMenuView = this.activity.getBinding().noteMenuView;
                // The snapshot is taken at status 0, before any result for this run has been set.
                noteMenuView.savedContent = noteMenuView.getWritingContent();
                this.activity.getBinding().noteMenuView.setWriteState(1);
                this.activity.getBinding().noteMenuView.updateWriteUi();
                break;
            }
            default: {
                this.activity.getNoteView().setInterceptTouch(false);
                this.activity.getBinding().noteMenuView.setWriteState(0);
                this.activity.getBinding().noteMenuView.updateWriteUi();
                // The error is handled after the menu has been reset to state 0.
                NoteActivity.handleWriteError(this.activity, writeResult);
            }
        }
        return Unit.INSTANCE;
    }
}
