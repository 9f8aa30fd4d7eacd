package app.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

/** A helper class for cropping the preview to a target aspect ratio. */
public final class PreviewCropper {

    /**
     * Returns a cropped rect for the current preview, centered within the preview.
     *
     * @param previewSize The preview size in pixels.
     * @param targetRatio The target aspect ratio.
     * @return A cropped rect whose target aspect ratio matches the target dimension.
     */
    @NonNull
    public static Rect centeredCropRect(@NonNull Size previewSize, @NonNull AspectRatio targetRatio) {
        final int croppedWidth;
        final int croppedHeight;

        final int previewWidth = previewSize.getWidth();
        final int previewHeight = previewSize.getHeight();
        final AspectRatio previewRatio = AspectRatio.of(previewWidth, previewHeight);

        // Ratios within 0.0005 of each other count as equal, so tiny rounding differences never
        // trigger a crop.
        if (Math.abs(targetRatio.toFloat() - previewRatio.toFloat()) <= 0.0005F) {
            // The previewSize size and the target dimension have a similar aspect ratio,
            // so no cropping is needed.
            return new Rect(0, 0, previewWidth, previewHeight);
        }
        if (previewRatio.toFloat() > targetRatio.toFloat()) {
            // Width needs to shrink.
            croppedHeight = previewHeight;
            // 1920x1080 cropped to 4:3 gives a width of round(1080 × 1.333) = 1440 and padding of
            // 240, so Rect(240, 0, 1680, 1080).
            croppedWidth = Math.round(croppedHeight * targetRatio.toFloat());
            int paddingLeft = Math.round((previewWidth - croppedWidth) / 2f);
            return new Rect(paddingLeft, 0, paddingLeft + croppedWidth, croppedHeight);
        } else {
            // Height needs to shrink.
            croppedWidth = previewWidth;
            // 1440x1080 cropped to 16:9 gives a height of round(1440 / 1.778) = 810 and padding of
            // 135, so Rect(0, 135, 1440, 945).
            croppedHeight = Math.round(croppedWidth / targetRatio.toFloat());
            int paddingTop = Math.round((previewHeight - croppedHeight) / 2f);
            return new Rect(0, paddingTop, croppedWidth, paddingTop + croppedHeight);
        }
    }
}
