/*
 * Routes each action on a main-list item to navigation, view-model calls or a confirmation dialog.
 * Every callback takes an adapter position and reads that item's id from the activity's
 * fileAdapter items. It then opens the note or move screen, hands a folder to pushFolder, restores
 * or deletes the item. Most callbacks log an analytics event first. For a non-empty folder and for
 * permanent deletion, the handler only builds a dialog. The confirm and cancel action objects
 * given to that dialog do the actual work.
 */
package com.quaravan.quaravan.ui.main;

import androidx.core.content.ContextCompat;

import actions.DeleteConfirmAction;
import actions.DismissAction;
import actions.FolderDismissAction;
import actions.ItemConfirmAction;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;

import app.ui.listeners.NewFolderDialog;
import app.ui.listeners.RenameCallback;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.umeng.analytics.MobclickAgent;

import dialog.ConfirmDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the activity reference. Every callback reaches the adapter, view model, strings and
 * host context through it.
 */
public final class NoteListActionHandler implements NoteFileAdapter.ItemActionListener {
    public final MainActivity activity;

    public NoteListActionHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onNoteClick(int position) {
        String id = this.activity.fileAdapter.items.get(position).getId();
        NoteActivity.Launcher.start(this.activity.getHostContext(), id, false);
    }

    @Override
    public final void onMoveNoteClick(int position) {
        MobclickAgent.onEvent(AppConfig.instance.getContext(), "note_home_move");
        MainActivity mainActivity = this.activity;
        // Logs the move event, then opens the move screen with the selected item's id and the
        // number 1000 as given.
        NoteFileMoveActivity.Companion.start(mainActivity, mainActivity.fileAdapter.items.get(position).getId(), 1000);
    }

    /**
     * Moves an item to the recycle bin, choosing the path by node type. A note is deleted through
     * the view model at once. A folder is deleted at once only when it has no active notes;
     * otherwise the user confirms first. An id that is neither a note nor a folder falls through
     * and nothing happens.
     */
    @Override
    public final void onRecycleClick(int position) {
        String id = this.activity.fileAdapter.items.get(position).getId();
        NoteFileRepository repository = NoteFileRepository.INSTANCE;
        // isNoteNode returns a Boolean, and comparing it with areEqual against TRUE makes a null
        // result count as "not a note" instead of failing on unboxing.
        if (Intrinsics.areEqual(repository.isNoteNode(id), Boolean.TRUE)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "note_home_delete");
            this.activity.getViewModel().deleteFile(id);
            return;
        }
        if (Intrinsics.areEqual(repository.isFolderNode(id), Boolean.TRUE)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "folder_list_delete");
            // Example: a folder holding two active notes gets the dialog, while a folder with zero
            // active notes skips it and reaches deleteFile below.
            if (repository.countActiveNotes(id) > 0) {
                MainActivity mainActivity = this.activity;
                ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(mainActivity.getHostContext());
                String title = mainActivity.getString(R.string.recycle_folder_dialog_title);
                dialog.setTitleText(title);
                String msg = mainActivity.getString(R.string.recycle_folder_dialog_msg);
                dialog.setMessageText(msg);
                String cancel = mainActivity.getString(R.string.cancel);
                // Cancel is wired to FolderDismissAction, and confirm to an ItemConfirmAction
                // carrying the folder id. The deletion after confirmation happens inside that
                // action, not in this method.
                dialog.setCancelButton(cancel, ContextCompat.getColor(mainActivity.getHostContext(), R.color.text_color_cancel),
                        FolderDismissAction.INSTANCE);
                String delete = mainActivity.getString(R.string.delete);
                dialog.setConfirmButton(delete, ContextCompat.getColor(mainActivity.getHostContext(), R.color.text_color_delete),
                        new ItemConfirmAction(mainActivity, id, 3));
                dialog.show();
                // Returning here keeps the direct deleteFile below from running before the user
                // has answered the dialog.
                return;
            }
            this.activity.getViewModel().deleteFile(id);
        }
    }

    /**
     * Reuses the new-folder dialog for renaming. It swaps in the rename title and prefills the
     * current name from the view model. It also installs a RenameCallback bound to this folder id,
     * which receives the entered name. The callback is assigned before show, so it is in place
     * before the user can act.
     */
    @Override
    public final void onRenameFolderClick(int position) {
        MobclickAgent.onEvent(AppConfig.instance.getContext(), "folder_list_edit");
        MainActivity mainActivity = this.activity;
        String id = mainActivity.fileAdapter.items.get(position).getId();
        NewFolderDialog newFolderDialog = new NewFolderDialog(mainActivity.getHostContext());
        String title = mainActivity.getString(R.string.folder_rename);
        newFolderDialog.getBinding().tvTitle.setText(title);
        newFolderDialog.setFolderName(mainActivity.getViewModel().getFileName(id));
        newFolderDialog.callback = new RenameCallback(mainActivity, id);
        newFolderDialog.show();
    }

    /**
     * Restores through the repository, then notifies the sync manager. postCurrentFolder runs
     * last, after both, so the current folder is re-posted once the restore has been requested.
     */
    @Override
    public final void onRestoreNoteClick(int position) {
        MobclickAgent.onEvent(AppConfig.instance.getContext(), "recycle_list_recover");
        String id = this.activity.fileAdapter.items.get(position).getId();
        MainViewModel model = this.activity.getViewModel();
        NoteFileRepository.INSTANCE.restoreNote(id);
        NoteSyncManager.INSTANCE.notifyChanged(null);
        model.postCurrentFolder();
    }

    /**
     * Permanent deletion always goes through a confirmation, with no direct path as in
     * onRecycleClick. DeleteConfirmAction performs the delete when confirm is tapped; cancel uses
     * DismissAction.MAIN_LIST.
     */
    @Override
    public final void onDeleteForeverClick(int position) {
        MobclickAgent.onEvent(AppConfig.instance.getContext(), "recycle_list_delete");
        String id = this.activity.fileAdapter.items.get(position).getId();
        MainActivity mainActivity = this.activity;
        ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(mainActivity.getHostContext());
        String title = mainActivity.getString(R.string.delete_note_dialog_title);
        dialog.setTitleText(title);
        String msg = mainActivity.getString(R.string.delete_note_dialog_msg);
        dialog.setMessageText(msg);
        String cancel = mainActivity.getString(R.string.cancel);
        dialog.setCancelButton(cancel, ContextCompat.getColor(mainActivity.getHostContext(), R.color.text_color_cancel), DismissAction.MAIN_LIST);
        String delete = mainActivity.getString(R.string.delete);
        dialog.setConfirmButton(delete, ContextCompat.getColor(mainActivity.getHostContext(), R.color.text_color_delete),
                new DeleteConfirmAction(mainActivity, id));
        dialog.show();
    }

    @Override
    public final void onFolderClick(int position) {
        String id = this.activity.fileAdapter.items.get(position).getId();
        // The folder id is wrapped in CurrentFolderBean.FOLDER and handed to the view model. The
        // handler does not reload the list itself.
        this.activity.getViewModel().pushFolder(new CurrentFolderBean.FOLDER(id));
    }
}
