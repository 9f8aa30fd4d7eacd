package actions;

import com.quaravan.quaravan.ui.main.MainActivity;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import dialog.ConfirmDialogBuilder;

/**
 * Confirm action of the delete-forever dialog of a recycled note: the note is deleted for good
 * (removed at once, or kept as a tombstone until the server has deleted it), sync is told and the
 * list refreshes.
 */
public final class DeleteConfirmAction implements ConfirmDialogBuilder.OnClickListener {
    public final MainActivity activity;
    public final String id;

    public DeleteConfirmAction(MainActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        NoteFileRepository.INSTANCE.markNoteDeleted(this.id);
        NoteSyncManager.INSTANCE.notifyChanged(null);
        this.activity.getViewModel().postCurrentFolder();
        dialog.dismiss();
    }
}
