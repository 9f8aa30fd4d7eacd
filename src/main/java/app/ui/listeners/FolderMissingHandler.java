/*
 * Shows a blocking notice when the folder the main screen is displaying can no longer be found in
 * the local repository. On invoke, it reads the current folder from the view model and looks up
 * its id. If the folder is absent or marked deleted, it builds a single-button confirm dialog
 * whose OK action is LeaveMissingFolderAction. The dialog lives in the activity's
 * folderMissingDialog field, which this handler both reads and writes, so every invocation shares
 * that one slot.
 */
package app.ui.listeners;

import android.app.Dialog;

import actions.LeaveMissingFolderAction;

import app.common.NoteFileRepository;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.main.MainActivity;
import dialog.ConfirmDialogBuilder;
import base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class FolderMissingHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public FolderMissingHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        CurrentFolderBean value = activity.getViewModel().currentFolderLiveData.getValue();
        // If there is no current folder value, or its folder id is null, nothing is looked up and
        // the handler returns without effect.
        if (value != null) {
            String folderId = value.getFolderId();
            if (folderId != null) {
                Objects.requireNonNull(activity.getViewModel());
                // The dialog appears only when the repository no longer finds that folder (a
                // tombstone waiting for the server counts as gone).
                NoteFileInfoBean folder = NoteFileRepository.INSTANCE.getNoteFileInfo(folderId);
                if (folder == null || folder.isDeleted()) {
                    Dialog shown = activity.folderMissingDialog;
                    // The shared field acts as a guard. A new dialog is built only when none is
                    // currently showing, so repeated invocations produce at most one visible
                    // notice. An earlier dialog that was dismissed is simply replaced.
                    if (!(shown != null && shown.isShowing())) {
                        activity.folderMissingDialog = new ConfirmDialogBuilder(activity.getActivity());
                        ConfirmDialogBuilder messageDialog = activity.folderMissingDialog;
                        if (messageDialog != null) {
                            String message = activity.getString(R.string.not_found_folder);
                            messageDialog.setMessage(message);
                        }
                        ConfirmDialogBuilder singleButtonDialog = activity.folderMissingDialog;
                        if (singleButtonDialog != null) {
                            singleButtonDialog.setSingleButton();
                        }
                        Dialog outsideDialog = activity.folderMissingDialog;
                        if (outsideDialog != null) {
                            // Outside touches cannot cancel the dialog, and back presses are
                            // flagged as blocked. The confirm button, wired to
                            // LeaveMissingFolderAction, is then the exit the dialog offers.
                            outsideDialog.setCanceledOnTouchOutside(false);
                        }
                        ConfirmDialogBuilder confirmDialog = activity.folderMissingDialog;
                        if (confirmDialog != null) {
                            confirmDialog.blockBackPress = true;
                        }
                        if (confirmDialog != null) {
                            String ok = activity.getString(R.string.ok);
                            ConfirmDialogBuilder.setConfirmButton(confirmDialog, ok,
                                    new LeaveMissingFolderAction(activity));
                        }
                        BaseDialog dialogToShow = activity.folderMissingDialog;
                        if (dialogToShow != null) {
                            dialogToShow.show();
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
