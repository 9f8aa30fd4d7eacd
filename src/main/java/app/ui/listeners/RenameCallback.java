/*
 * Renames the folder whose id was given at construction. If the repository holds that folder, the
 * new name is set, the update time is stamped in microseconds, the entry is marked dirty and the
 * structure is saved. A sync is then requested and the current folder is re-posted to its
 * observers.
 */
package app.ui.listeners;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.main.MainViewModel;
import com.quaravan.quaravan.widget.Callback;

import app.net.HttpUtilsKt;

import java.util.Objects;

public final class RenameCallback implements Callback {
    public final MainActivity activity;
    public final String folderId;

    public RenameCallback(MainActivity activity, String folderId) {
        this.activity = activity;
        this.folderId = folderId;
    }

	@Override
	public final void onResult(Object result) {
		String name = (String) result;
		MainViewModel model = activity.getViewModel();
		Objects.requireNonNull(model);
		NoteFileRepository repository = NoteFileRepository.INSTANCE;
		NoteFileInfoBean bean = repository.getNoteFileInfo(folderId);
		if (bean != null) {
			bean.setName(name);
			bean.setUpdateTime(String.valueOf(HttpUtilsKt.currentTimeMicros()));
			bean.setDirty(true);
			repository.saveMajorStructure(true);
		}
		// The sync and the repost run even when the folder was not found, in which case nothing
		// was changed.
		NoteSyncManager.INSTANCE.sync(null);
		model.postCurrentFolder();
	}
}
