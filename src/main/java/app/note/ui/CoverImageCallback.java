package app.note.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.note.NoteViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the picture picker result and writes it as the note cover.
 */
public final class CoverImageCallback implements i4.j_2<LocalMedia> {
    public final NoteActivity activity;

    /**
     * Cancelling leaves the cover untouched.
     */
    @Override
    public final void onCancel() {
    }

    public CoverImageCallback(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override
    public final void a(ArrayList<LocalMedia> arrayList) {
        // Only the first item is used. An empty list gives null, and the cover is updated with
        // null.
        Intrinsics.checkNotNullParameter(arrayList, "result");
        NoteActivity activity1 = this.activity;
        NoteActivity.Launcher launcher = NoteActivity.companion;
        NoteViewModel viewModel = activity1.getViewModel();
        String noteId = this.activity.getNoteId();
        Intrinsics.checkNotNullExpressionValue(noteId, "id");
        LocalMedia firstOrNull = CollectionsKt.firstOrNull(arrayList);
        viewModel.updateCover(noteId, firstOrNull == null ? null : firstOrNull.c);
    }
}
