/*
 * Saves each picture CameraView reports as a JPEG in a cache subfolder and hands the outcome to a
 * kind-4 ScreenAction built for the camera activity.
 */
package dialog;

import android.content.Context;

import actions.ScreenAction;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.quaravan.quaravan.ui.common.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PhotoCaptureCallback extends CameraListener {
    public final CameraActivity activity;

    public PhotoCaptureCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onPictureTaken(PictureResult result) {
        String path;
        Context context = this.activity.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The folder is the app cache dir plus imageCache, created with mkdirs on first use. Both
        // branches end with the same absolute path.
        File file = context.getCacheDir();
        File dataFile = new File(file, "imageCache");
        if (dataFile.exists()) {
            path = dataFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");
        } else {
            dataFile.mkdirs();
            path = dataFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");
        }
        // The file name is the current time in milliseconds since the epoch plus .jpg, so each
        // capture normally gets a new file.
        File imageData = new File(path, System.currentTimeMillis() + ".jpg");
        CameraActivity cameraActivity = this.activity;
        // A fresh action is built per picture and receives the write result.
        ScreenAction onSaved = new ScreenAction(cameraActivity, 4);
        // The bytes are written on CameraView's worker thread; onSaved runs on the calling thread's
        // Looper (the main thread) with the file, or with null when writing failed.
        CameraUtils.writeToFile(result.getData(), imageData, onSaved);
    }
}
