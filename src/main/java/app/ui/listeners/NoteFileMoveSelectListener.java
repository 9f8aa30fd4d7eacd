/*
 * Handles a pick in NoteFileMoveActivity's list. When the activity holds a note id, the note is
 * linked to the picked item through NoteFileRepository. On success it is marked dirty, saved,
 * synced and announced with a toast. The activity then finishes with the picked item's id as its
 * result, whether or not a move happened.
 */
package app.ui.listeners;

import android.content.Intent;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import app.net.HttpUtilsKt;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.main.NoteFileMoveActivity;

public final class NoteFileMoveSelectListener implements BaseAdapter.ItemClickListener {
    public final NoteFileMoveActivity activity;

    public NoteFileMoveSelectListener(NoteFileMoveActivity noteFileMoveActivity) {
        this.activity = noteFileMoveActivity;
    }

    @Override
    public final void onItemClick(int position) {
        String fileId = activity.getNoteId();
        if (fileId != null) {
            BaseViewModel model = activity.getViewModel();
            NoteFileInfoBean target = activity.adapter.items.get(position);
            // If the list has a null item at this position, the target id is null, and that null
            // is still passed to linkRelation.
            String targetId = target != null ? target.getId() : null;
            NoteFileRepository repository = NoteFileRepository.INSTANCE;
            boolean moved = repository.linkRelation(fileId, targetId);
            // The note is marked dirty and the structure saved before requestSync runs below, so
            // both are already done when sync is requested.
            if (moved) {
                NoteFileInfoBean file = repository.getNoteFileInfo(fileId);
                if (file != null) {
                    file.setDirty(true);
                }
                repository.saveMajorStructure(true);
            }
            if (moved) {
                NoteSyncManager.INSTANCE.requestSync(null);
                model.showToast(HttpUtilsKt.getStringRes(R.string.move_success));
            }
        }
        Intent intent = new Intent();
        NoteFileInfoBean selected = activity.adapter.items.get(position);
        intent.putExtra("returnData", selected != null ? selected.getId() : null);
        // -1 equals Activity.RESULT_OK. It is sent even when no note id was present or
        // linkRelation returned false.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
