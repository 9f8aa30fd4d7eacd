package actions;

import android.content.Intent;
import android.net.Uri;

import com.quaravan.quaravan.ui.note.NoteActivity;

import dialog.ConfirmDialogBuilder;

/**
 * "Go to settings" of the storage permission dialog: opens this app's details in the system
 * settings, where the permission can be granted.
 */
public final class OpenAppSettingsAction implements ConfirmDialogBuilder.OnClickListener {
    public final NoteActivity activity;

    public OpenAppSettingsAction(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
