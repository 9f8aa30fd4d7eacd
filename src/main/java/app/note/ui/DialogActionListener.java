/*
 * A click handler for a ConfirmDialogBuilder, tied to a NoteActivity, whose action number chooses
 * what a click does. Action 0 logs an analytics event through MobclickAgent and puts the note into
 * edit mode. Any other value opens the system app-details settings screen for this app's package.
 * Both branches dismiss the dialog after acting.
 */
package app.note.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.umeng.analytics.MobclickAgent;

import dialog.ConfirmDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements ConfirmDialogBuilder.OnClickListener {
    public final NoteActivity activity ;
    public final int action;

    public DialogActionListener(NoteActivity noteActivity, int action) {
        this.action = action;
        this.activity = noteActivity;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        switch (this.action) {
            case 0:

                NoteActivity noteActivity = this.activity;

                Intrinsics.checkNotNullParameter(noteActivity, "this$0");
                // The event is logged before edit mode is entered.
                MobclickAgent.onEvent(AppConfig.instance.getContext(), "recycle_recoverpop_recover");
                noteActivity.enterEditMode();
                dialog.dismiss();
                return;

            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = this.activity.getContext();
                // A "package:" URI with this app's package name tells the settings screen which
                // app's details to open.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                this.activity.getContext().startActivity(intent);
                dialog.dismiss();
        }

    }
}
