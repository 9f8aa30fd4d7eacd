/*
 * Deletes the open note when invoked with one String argument, which is null-checked and otherwise
 * ignored. The note id goes to NoteFileRepository.recycleItem, a sync is requested with a null
 * argument, and the activity is saved and finished with true. NoteMoreMenuListener.deleteNote
 * hands this object to saveContentThen instead of calling it directly.
 */
package app.note.ui;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.note.NoteViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteNoteCallback extends Lambda implements Function1 {
    public final NoteActivity activity;

    public DeleteNoteCallback(NoteActivity noteActivity) {
        super(1);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        NoteViewModel viewModel = this.activity.getViewModel();
        String noteId = this.activity.getNoteId();
        Intrinsics.checkNotNullExpressionValue(noteId, "id");
        Objects.requireNonNull(viewModel);
        NoteFileRepository.INSTANCE.recycleItem(noteId);
        NoteSyncManager.INSTANCE.sync(null);
        this.activity.saveAndFinish(true);
        return Unit.INSTANCE;
    }
}
