package refresh;

import com.quaravan.quaravan.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.NoteSyncManager;

/**
 * Pull to refresh of the main list (kind 6): runs a sync; the activity's click handler ends the
 * refresh with the sync's result.
 */
public final class RefreshListener implements OnRefreshListener {
    public final MainActivity activity;
    public final int kind;

    public RefreshListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        NoteSyncManager.INSTANCE.sync(this.activity.finishRefreshCallback);
    }
}
