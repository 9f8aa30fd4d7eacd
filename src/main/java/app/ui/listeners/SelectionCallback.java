/*
 * One callback class serves two screens, chosen by kind. Kind 0 casts the activity to MainActivity
 * and reads the result as a folder name. The folder is created inside the folder currently shown,
 * then a sync is requested and the current folder is re-posted. Any other kind casts the activity
 * to SettingActivity and reads the result as an Integer. That value is stored under TEXT_SIZE and
 * applied through refreshTextSize.
 */
package app.ui.listeners;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import app.common.PrefsUtil;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.main.MainViewModel;
import com.quaravan.quaravan.ui.setting.SettingActivity;
import com.quaravan.quaravan.widget.Callback;

import java.util.Objects;

public final class SelectionCallback implements Callback {
    public final int kind;
    public final BaseActivity activity;

    public SelectionCallback(BaseActivity activity, int kind) {
    	this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
    	switch (kind) {
			case 0: {
				MainActivity mainActivity = (MainActivity) activity;
				String folderName = (String) result;
				MainViewModel model = mainActivity.getViewModel();
				CurrentFolderBean bean = mainActivity.getViewModel().getCurrentFolder();
				// The parent id is null when there is no current folder bean or when its folder id
				// is null. The new folder is then created with a null parent.
				String parentId = bean != null ? bean.getFolderId() : null;
				Objects.requireNonNull(model);
				NoteFileRepository.INSTANCE.createFolder(folderName, parentId);
				NoteSyncManager.INSTANCE.sync(null);
				model.postCurrentFolder();
				return;
			}
			default: {
				SettingActivity settingActivity = (SettingActivity) activity;
				int textSize = (Integer) result;
				PrefsUtil.putInt("TEXT_SIZE", textSize);
				settingActivity.refreshTextSize();
				return;
			}
		}
    }

}
