package app.cue;

import text.Cue;
import text.CueSet;
import util.Assertions;
import util.StringFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * For cue i, timestamps[2i] is its start and timestamps[2i+1] its end. For example, cues [0,5) and
 * [2,3) give {0,5,2,3}, and sortedTimestamps holds {0,2,3,5}.
 */
public final class CueTimeline implements CueSet {
    public final List<TimedCue> cues;
    public final long[] sortedTimestamps;
    public final long[] timestamps;

    public CueTimeline(List<TimedCue> cues) {
        // The list is copied, so later changes to the caller's list do not reach this timeline.
        this.cues = Collections.unmodifiableList(new ArrayList(cues));
        this.timestamps = new long[(cues.size() * 2)];
        for (int i = 0; i < cues.size(); i++) {
            TimedCue cue = (TimedCue) cues.get(i);
            int index = i * 2;
            this.timestamps[index] = cue.startTime;
            this.timestamps[index + 1] = cue.endTime;
        }
        this.sortedTimestamps = Arrays.copyOf(this.timestamps, this.timestamps.length);
        Arrays.sort(this.sortedTimestamps);
    }

    @Override
    public final int getNextIndex(long l) {
        int binarySearchFloor = StringFormats.binarySearchFloor(this.sortedTimestamps, l, false);
        // A search result at or past the end of the sorted array is reported as -1.
        return binarySearchFloor >= this.sortedTimestamps.length ? -1 : binarySearchFloor;
    }

    @Override
    public final long getTimestamp(int i) {
        boolean z = false;
        // The index must lie in [0, getTimestampCount()).
        Assertions.checkArgument(i >= 0);
        if (i < this.sortedTimestamps.length) {
            z = true;
        }
        Assertions.checkArgument(z);
        return this.sortedTimestamps[i];
    }

    @Override
    public final List<Cue> getCues(long l) {
        List<Cue> result = new ArrayList();
        List<TimedCue> positionedCues = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            // A cue is active from its start, inclusive, to its end, exclusive.
            if (this.timestamps[i * 2] <= l && l < this.timestamps[(i * 2) + 1]) {
                TimedCue timedCue = (TimedCue) this.cues.get(i);
                Cue cue = timedCue.cue;
                // -3.4028235E38f is -Float.MAX_VALUE, which this code treats as having no line
                // set.
                if (cue.line == -3.4028235E38f) {
                    positionedCues.add(timedCue);
                } else {
                    result.add(cue);
                }
            }
        }
        Collections.sort(positionedCues, CueComparator.BY_START_TIME);
        // cues without a set line get consecutive negative line numbers in start-time order
        int i2 = 0;
        while (i2 < positionedCues.size()) {
            Cue cue2 = ((TimedCue) positionedCues.get(i2)).cue;
            Cue positionedCue;
            positionedCue = new Cue(cue2.text, cue2.textAlignment, cue2.multiRowAlignment, cue2.bitmap, (-1) - i2, 1, cue2.lineAnchor, cue2.position, cue2.positionAnchor, cue2.textSizeType, cue2.textSize, cue2.bitmapHeight, cue2.size, cue2.verticalType, cue2.windowColor, cue2.cellRows, cue2.shear);
            result.add(positionedCue);
            i2++;
        }
        return result;
    }

    @Override
    public final int getTimestampCount() {
        return this.sortedTimestamps.length;
    }
}
