/*
 * Connects the three actions of a note's more-menu popup to the NoteActivity it holds, and logs an
 * analytics event for each one before acting. Sharing and deleting both go through saveContentThen
 * with true and a callback object that does the real work. Moving starts NoteFileMoveActivity at
 * once, without that save step.
 */
package app.note.ui;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.ui.main.NoteFileMoveActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.widget.MoreMenuPopup;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

public final class NoteMoreMenuListener implements MoreMenuPopup.Listener {
    public final NoteActivity activity;

    public NoteMoreMenuListener(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override
    public final void share() {
        MobclickAgent.onEvent(AppConfig.instance.getContext(), "note_noteeditingmore_share");
        NoteActivity noteActivity = this.activity;
        ShareNoteCallback shareNoteCallback = new ShareNoteCallback(noteActivity);
        // ShareNoteCallback reads the note's title, text and assets from NoteFileRepository, not
        // from the editor view.
        noteActivity.saveContentThen(true, shareNoteCallback);
    }

    @Override
    public final void moveNote() {
        MobclickAgent.onEvent(AppConfig.instance.getContext(), "note_noteeditingmore_move");
        NoteFileMoveActivity.Companion companion = NoteFileMoveActivity.Companion;
        NoteActivity noteActivity = this.activity;
        String noteId = noteActivity.getNoteId();
        Intrinsics.checkNotNullExpressionValue(noteId, "id");
        companion.start(noteActivity, noteId, 1001);
    }

    @Override
    public final void deleteNote() {
        MobclickAgent.onEvent(AppConfig.instance.getContext(), "note_noteeditingmore_delete");
        NoteActivity noteActivity = this.activity;
        DeleteNoteCallback deleteNoteCallback = new DeleteNoteCallback(noteActivity);
        // DeleteNoteCallback recycles the note and finishes the activity, so nothing here should
        // use the activity after this call.
        noteActivity.saveContentThen(true, deleteNoteCallback);
    }
}
