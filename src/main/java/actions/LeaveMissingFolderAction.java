package actions;

import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.main.MainViewModel;

import dialog.ConfirmDialogBuilder;

/**
 * OK of the folder-missing dialog: closes it and leaves the missing folder, as Back would.
 */
public final class LeaveMissingFolderAction implements ConfirmDialogBuilder.OnClickListener {
    public final MainActivity activity;

    public LeaveMissingFolderAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        dialog.dismiss();
        MainViewModel model = this.activity.getViewModel();
        model.folderStack.pollLast();
        model.postCurrentFolder();
    }
}
