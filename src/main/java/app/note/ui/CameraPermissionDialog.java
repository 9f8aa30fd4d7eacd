/*
 * Builds and shows a two-button confirmation dialog about camera permission when invoked as a
 * no-argument Kotlin function on the NoteActivity it holds. The texts and the cancel color come
 * from the activity's resources. Cancelling runs DismissAction.NOTE_SCREEN, and the positive
 * button hands control to a DialogActionListener built from the same activity.
 */
package app.note.ui;

import androidx.core.content.ContextCompat;

import actions.DismissAction;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.note.NoteActivity;

import dialog.ConfirmDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionDialog extends Lambda implements Function0 {
    public final NoteActivity activity;

    public CameraPermissionDialog(NoteActivity noteActivity) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, which matches
        // Function0.
        super(0);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke() {
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.activity.getHostContext());
        String title = this.activity.getString(R.string.camera_permission_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.camera_permission_dialog_title)");
        confirmDialogBuilder.setTitle(title);
        String message = this.activity.getString(R.string.camera_permission_dialog_msg);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.camera_permission_dialog_msg)");
        confirmDialogBuilder.setMessage(message);
        String cancelText = this.activity.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
        confirmDialogBuilder.setNegativeButton(cancelText, ContextCompat.getColor(this.activity.getHostContext(), R.color.text_color_cancel), DismissAction.NOTE_SCREEN);
        String settingsText = this.activity.getString(R.string.go_to_settings);
        Intrinsics.checkNotNullExpressionValue(settingsText, "getString(R.string.go_to_settings)");
        // The $default helper fills in the builder's own default values for the positive-button
        // arguments not given here; the 1 is passed to DialogActionListener as it stands.
        ConfirmDialogBuilder.setPositiveButton$default(confirmDialogBuilder, settingsText, new DialogActionListener(this.activity, 1));
        // This method keeps no reference to the builder, so every text and button must be set
        // before show.
        confirmDialogBuilder.show();
        return Unit.INSTANCE;
    }
}
