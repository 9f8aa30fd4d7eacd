/*
 * Serves subtitle cues from two parallel arrays, where cues[i] shows from timestamps[i] until the
 * next timestamp. Both lookups binary-search timestamps, so it must be in ascending order.
 */
package subtitle;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class SortedCueList implements Subtitle {
    public final Cue[] cues;
    public final long[] timestamps;

    public SortedCueList(Cue[] cues, long[] timestamps) {
        this.cues = cues;
        this.timestamps = timestamps;
    }

    @Override
    public final int getNextEventTimeIndex(long time) {
        // Finds the first timestamp strictly later than time. For {0, 1000, 2500}, time 1000 gives
        // 2, and time 3000 gives 3, which is reported as -1.
        int index = Util.binarySearchCeil(this.timestamps, time, false, false);
        return index >= this.timestamps.length ? -1 : index;
    }

    @Override
    public final long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.timestamps.length);
        return this.timestamps[index];
    }

    @Override
    public final int getEventTimeCount() {
        return this.timestamps.length;
    }

    @Override
    public final List<Cue> getCues(long time) {
        // Finds the latest timestamp at or before time: 1200 gives 1, and a time before the first
        // gives -1. A Cue.EMPTY entry marks a gap and yields an empty list.
        int index = Util.binarySearchFloor(this.timestamps, time, true, false);
        return (index == -1 || this.cues[index] == Cue.EMPTY) ? Collections.emptyList() : Collections.singletonList(this.cues[index]);
    }
}
