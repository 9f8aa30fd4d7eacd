/*
 * Opens CameraActivity for a result with request code 1002 from the NoteActivity it holds. It uses
 * the app's base_slide_in_from_bottom animation for entering and no_anim for exiting.
 */
package app.note.ui;

import android.content.Intent;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.common.CameraActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCameraAction extends Lambda implements Function0 {
    public final NoteActivity activity;

    public OpenCameraAction(NoteActivity noteActivity) {
        super(0);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke() {
        NoteActivity noteActivity = this.activity;
        Intrinsics.checkNotNullParameter(noteActivity, "activity");
        Intent intent = new Intent(noteActivity, CameraActivity.class);
        noteActivity.startActivityForResult(intent, 1002);
        // overridePendingTransition must follow the start call directly, or it does not apply to
        // this transition.
        noteActivity.overridePendingTransition(R.anim.base_slide_in_from_bottom, R.anim.no_anim);
        return Unit.INSTANCE;
    }
}
