package app.camera;

import android.annotation.SuppressLint;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Retrieves the {@link CamcorderProfile} for a given {@link Size} and device.
 *  <p>Abstracts away the selection of a {@link CamcorderProfile} from an arbitrary {@link Size}.
 */
public final class CameraProfiles {
    public static final CameraLogger log = CameraLogger.create(CameraProfiles.class.getSimpleName());

    /**
     * Standard recording resolutions mapped to their CamcorderProfile quality constants.
     * findProfile only picks from these keys.
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Size, Integer> qualityBySize = new HashMap<>();
    static {
        qualityBySize.put(new Size(176, 144), CamcorderProfile.QUALITY_QCIF);
        qualityBySize.put(new Size(320, 240), CamcorderProfile.QUALITY_QVGA);
        qualityBySize.put(new Size(352, 288), CamcorderProfile.QUALITY_CIF);
        qualityBySize.put(new Size(720, 480), CamcorderProfile.QUALITY_480P);
        qualityBySize.put(new Size(1280, 720), CamcorderProfile.QUALITY_720P);
        qualityBySize.put(new Size(1920, 1080), CamcorderProfile.QUALITY_1080P);
        qualityBySize.put(new Size(3840, 2160), CamcorderProfile.QUALITY_2160P);
    }

    /**
     * Finds a {@link CamcorderProfile} that corresponds most closely in area to the given {@link Size}
     * and is supported by the given camera id. Falls back to {@link CamcorderProfile#QUALITY_LOW}
     * if none of the candidates is supported.
     * @param cameraId The id of the camera.
     * @param targetSize The requested size that should be closely estimated.
     * @return A {@link CamcorderProfile} with the size closest in area to the given {@link Size}.
     */
    @NonNull
    public static CamcorderProfile findProfile(int cameraId, @NonNull Size targetSize) {
        // Find the current resolution closest in area to the desired resolution.
        final long targetArea = (long)targetSize.getWidth() * targetSize.getHeight();
        // Sorting and removing work on a copy, so the shared map is left unchanged.
        final ArrayList<Size> candidates = new ArrayList<>(qualityBySize.keySet());
        // Closest area comes first. For a 1280x960 target (1,228,800 px), 720p is 307,200 away and
        // 1080p is 844,800 away, so 720p is tried before 1080p.
        Collections.sort(candidates, new SizeDistanceComparator(targetArea));

        // Now iterate through the candidates until one of them is supported by the camera,
        // or default to the lowest quality if none can be found
        while (candidates.size() > 0) {
            final Size candidate = candidates.remove(0);
            // The lookup cannot return null here because candidate came from the map's own key
            // set.
            int qualityKey = qualityBySize.get(candidate);
            if (CamcorderProfile.hasProfile(cameraId, qualityKey)) {
                return CamcorderProfile.get(cameraId, qualityKey);
            }
        }
        return CamcorderProfile.get(cameraId,
                CamcorderProfile.QUALITY_LOW);
    }

    /**
     * Finds a {@link CamcorderProfile} for a given {@link String} id and given {@link Size}.
     * If the id cannot be parsed by {@link Integer#parseInt(String)}, the low quality profile
     * of the default camera is returned.
     * @param targetSize The target size in pixels.
     * @return A {@link CamcorderProfile} with the size closest in area to the given {@link Size}.
     */
    @NonNull
    public static CamcorderProfile findProfileById(@NonNull String id, @NonNull Size targetSize) {
        // Only an unparsable id reaches the fallback; exceptions thrown from findProfile propagate
        // to the caller.
        try {
            int cameraId = Integer.parseInt(id);
            return CameraProfiles.findProfile(cameraId, targetSize);
        } catch (NumberFormatException e) {
            log.e("NumberFormatException for Camera2 id:", id);
        }
        return CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
    }
}
