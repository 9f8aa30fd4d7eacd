package app.note.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.note.NoteViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the picture picker result and puts the picked image into the note.
 */
public final class CoverImageCallback implements OnResultCallbackListener<LocalMedia> {
    public final NoteActivity activity;

    /**
     * Cancelling leaves the note untouched.
     */
    @Override
    public final void onCancel() {
    }

    public CoverImageCallback(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        // Only the first item is used; an empty result inserts nothing.
        Intrinsics.checkNotNullParameter(arrayList, "result");
        NoteViewModel viewModel = this.activity.getViewModel();
        String noteId = this.activity.getNoteId();
        Intrinsics.checkNotNullExpressionValue(noteId, "id");
        LocalMedia firstOrNull = CollectionsKt.firstOrNull(arrayList);
        if (firstOrNull != null && firstOrNull.getRealPath() != null) {
            viewModel.handleReturnData(noteId, firstOrNull.getRealPath());
        }
    }
}
