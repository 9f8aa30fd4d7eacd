/*
 * One callback class serves two screens, chosen by kind. Kind 0 casts the activity to MainActivity
 * and reads the result as a Boolean refresh outcome, which ends pull-to-refresh. Any other kind
 * casts the activity to NoteFileMoveActivity and reads the result as a new folder name. The folder
 * is created, a sync is requested and the move list is rebuilt. The activity passed in must match
 * the kind, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.main.NoteFileMoveActivity;
import com.quaravan.quaravan.widget.Callback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public final class RefreshOrMoveCallback implements Callback {
    public final int kind;
    public final BaseActivity activity;

    public RefreshOrMoveCallback(BaseActivity activity, int kind) {
    	this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
    	switch (kind) {
			case 0: {
				MainActivity mainActivity = (MainActivity) activity;
				boolean success = (Boolean) result;
				SmartRefreshLayout refreshLayout = mainActivity.getBinding().refreshLayout;
				Objects.requireNonNull(refreshLayout);
				// On success the header closes after what is left of its 300 ms opening time; on
				// failure at once.
				refreshLayout.finishRefresh(success);
				return;
			}
			default: {
				NoteFileMoveActivity moveActivity = (NoteFileMoveActivity) activity;
				String folderName = (String) result;
				Objects.requireNonNull(moveActivity.getViewModel());
				NoteFileRepository repository = NoteFileRepository.INSTANCE;
				// The folder is created under a null parent, and the list below is read from
				// getChildNotes(null).
				repository.createFolder(folderName, null);
				NoteSyncManager.INSTANCE.sync(null);
				BaseAdapter adapter = moveActivity.adapter;
				Objects.requireNonNull(moveActivity.getViewModel());
				ArrayList list = new ArrayList<>();
				// The list starts with a null entry ahead of the children. With three children,
				// for example, the adapter receives four entries, and index 0 is null.
				list.add(null);
				list.addAll(repository.getChildNotes(null));
				adapter.setData(list);
				return;
			}
		}
    }
}
