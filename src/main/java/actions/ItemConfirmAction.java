package actions;

import com.quaravan.quaravan.ui.main.MainActivity;

import dialog.ConfirmDialogBuilder;

/**
 * Confirm action of the main list's dialogs. Kind 3 moves the item with the given id (a folder
 * with its notes) to the recycle bin.
 */
public final class ItemConfirmAction implements ConfirmDialogBuilder.OnClickListener {
    public final MainActivity activity;
    public final String id;
    public final int kind;

    public ItemConfirmAction(MainActivity activity, String id, int kind) {
        this.activity = activity;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        if (this.kind == 3) {
            this.activity.getViewModel().deleteFile(this.id);
        }
        dialog.dismiss();
    }
}
