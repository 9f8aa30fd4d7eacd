package app.camera;

import androidx.annotation.NonNull;

import java.util.Comparator;

import com.otaliastudios.cameraview.size.Size;

/** Compares two sizes based on the distance of their area to the given area. */
public final class SizeDistanceComparator implements Comparator<Size> {

    /** The target area in pixels. */
    public final long targetArea;

    public SizeDistanceComparator(long targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public int compare(@NonNull Size a, @NonNull Size b) {
        // Ties return 0. Collections.sort is stable, so equal distances keep the key set's order,
        // which HashMap does not define.
        final long valueA = Math.abs((a.getWidth() * a.getHeight()) - targetArea);
        final long valueB = Math.abs((b.getWidth() * b.getHeight()) - targetArea);
        if (valueA < valueB) {
            return -1;
        } else if (valueA == valueB) {
            return 0;
        } else {
            return 1;
        }
    }
}
