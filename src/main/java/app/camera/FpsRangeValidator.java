/*
 * Holds a table, filled once at class load, that maps a device model string to fixed frame rate
 * ranges; both listed models get one range of 15 to 60.
 */
package app.camera;

import android.os.Build;
import android.util.Range;

import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Fixed frame rate ranges for specific device models. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FpsRangeValidator {
    public static final CameraLogger log = CameraLogger.create("FpsRangeValidator");

    /**
     * Unlisted models have no key, so get returns null for them.
     */
    public static final HashMap<String, List<Range<Integer>>> fpsRanges = new HashMap<>();
    static {
        fpsRanges.put("Google Pixel 4", Arrays.asList(new Range<>(15, 60)));
        fpsRanges.put("Google Pixel 4a", Arrays.asList(new Range<>(15, 60)));
    }
}
