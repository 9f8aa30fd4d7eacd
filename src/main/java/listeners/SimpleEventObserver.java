package listeners;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.main.MainViewModel;

/**
 * App-wide events for the main screen (kind 2): REFRESH_FOLDER reloads the shown list,
 * JUMP_TO_UNCLASSIFIED opens the Unclassified view from the folder list. Other events are ignored.
 */
public final class SimpleEventObserver implements Observer<SimpleEvent> {
    public final MainActivity activity;
    public final int kind;

    public SimpleEventObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(SimpleEvent event) {
        if (event == null) {
            return;
        }
        MainViewModel model = this.activity.getViewModel();
        switch (event.getEvent()) {
            case SimpleEvent.REFRESH_FOLDER:
                model.postCurrentFolder();
                return;
            case SimpleEvent.JUMP_TO_UNCLASSIFIED:
                model.folderStack.clear();
                model.pushFolder(CurrentFolderBean.UNCLASSIFIED.INSTANCE);
                return;
            default:
        }
    }
}
