package actions;

import android.app.Activity;

import com.otaliastudios.cameraview.FileCallback;
import com.quaravan.quaravan.ui.common.CameraActivity;

import java.io.File;

import dialog.ConfirmDialogBuilder;

/**
 * Actions bound to a screen. Kind 4: a photo of CameraActivity was written (FileCallback), and the
 * screen shows it. Kind 6: a dialog's button closes the screen.
 */
public final class ScreenAction implements ConfirmDialogBuilder.OnClickListener, FileCallback {
    public final Object target;
    public final int kind;

    public ScreenAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(ConfirmDialogBuilder dialog) {
        dialog.dismiss();
        if (kind == 6) {
            ((Activity) target).finish();
        }
    }

    @Override
    public final void onFileReady(File file) {
        if (kind == 4) {
            ((CameraActivity) target).onPictureSaved(file);
        }
    }
}
