package dialog;

import android.content.Context;
import android.os.Handler;

import app.camera.TaskRunner;

import com.quaravan.quaravan.ui.common.CameraActivity;

import camera.CaptureConfig;
import camera.CaptureDefaults;
import camera.PhotoWriteTask;
import camera.PictureCallback;

import runtime.Intrinsics;

import java.io.File;

/**
 * Saves a taken picture into the app cache and hands it to the activity once written.
 */
public final class PhotoCaptureCallback extends PictureCallback {
    public final CameraActivity activity;

    public PhotoCaptureCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onPictureTaken(com.otaliastudios.cameraview.f_2 result) {
        String path;
        Context context = this.activity.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        File file = context.getCacheDir();
        // Files go under cacheDir/imageCache; the folder is created on first use.
        File dataFile = new File(file, "imageCache");
        if (dataFile.exists()) {
            path = dataFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");
        } else {
            dataFile.mkdirs();
            path = dataFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");
        }
        // The name comes from the current time in milliseconds, e.g. 1700000000000.jpg.
        File imageData = new File(path, System.currentTimeMillis() + ".jpg");
        CameraActivity cameraActivity = this.activity;
        androidx.fragment.app.m_2 onSaved = new androidx.fragment.app.m_2(cameraActivity, 4);
        CaptureConfig captureConfig = CaptureDefaults.defaultConfig;
        // new Handler() binds to the calling thread's Looper, so the thread must have one.
        TaskRunner.execute(new PhotoWriteTask(result.a, imageData, new Handler(), onSaved));
    }
}
