package app.ui.listeners2;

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
    	// 0 expects MainActivity and a Boolean; any other value expects NoteFileMoveActivity and a
    	// String.
    	switch (kind) {
			case 0: {
				MainActivity mainActivity = (MainActivity) activity;
				boolean success = (Boolean) result;
				SmartRefreshLayout refreshLayout = mainActivity.getBinding().refreshLayout;
				Objects.requireNonNull(refreshLayout);
				if (success) {
					// 300 minus the ms since E0, clamped to 0..300, goes in the upper 16 bits; 120
					// ms elapsed gives 180 << 16 = 11796480.
					refreshLayout.i(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.E0)), 300) << 16, true,
							Boolean.FALSE);
				} else {
					refreshLayout.i(0, false, null);
				}
				return;
			}
			default: {
				NoteFileMoveActivity moveActivity = (NoteFileMoveActivity) activity;
				String folderName = (String) result;
				Objects.requireNonNull(moveActivity.getViewModel());
				NoteFileRepository repository = NoteFileRepository.INSTANCE;
				// The move screen always creates the folder at the top level.
				repository.createFolder(folderName, null);
				NoteSyncManager.Companion.sync(null);
				BaseAdapter adapter = moveActivity.adapter;
				Objects.requireNonNull(moveActivity.getViewModel());
				ArrayList list = new ArrayList<>();
				// The list always starts with a null entry, followed by the top-level folders.
				list.add(null);
				list.addAll(repository.getFolders(null));
				adapter.setData(list);
				return;
			}
		}
    }
}
