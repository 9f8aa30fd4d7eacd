/*
 * Forwards the two root-row taps to MainActivity's view model by passing the recycle-bin or
 * unclassified folder object to pushFolder.
 */
package com.quaravan.quaravan.ui.main;

import com.quaravan.quaravan.bean.CurrentFolderBean;

public final class RootItemListenerImpl implements NoteFileRootAdapter.RootItemListener {
    public final MainActivity activity;

    public RootItemListenerImpl(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecycleClick() {
        this.activity.getViewModel().pushFolder(CurrentFolderBean.RECYCLE.INSTANCE);
    }

    @Override
    public final void onUnclassifiedClick() {
        this.activity.getViewModel().pushFolder(CurrentFolderBean.UNCLASSIFIED.INSTANCE);
    }
}
