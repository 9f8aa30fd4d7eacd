package actions;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.ui.note.NoteActivity;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import dialog.ConfirmDialogBuilder;

/**
 * Confirm action of the note screen's delete-forever dialog (a recycled note): the note is deleted
 * for good (removed at once, or kept as a tombstone until the server has deleted it), sync is told,
 * the folder list refreshes and the screen closes without saving.
 */
public final class NoteDeleteConfirmAction implements ConfirmDialogBuilder.OnClickListener {
    public final NoteActivity activity;

    public NoteDeleteConfirmAction(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        NoteFileRepository.INSTANCE.markNoteDeleted(activity.getNoteId());
        NoteSyncManager.INSTANCE.sync(null);
        AppConfig.simpleEvent.postValue(new SimpleEvent(SimpleEvent.REFRESH_FOLDER, null));
        dialog.dismiss();
        activity.finishWithoutSaving();
    }
}
