/*
 * Implements ExoPlayer's Subtitle over a list of WebVTT cue infos. The constructor copies the cues
 * and flattens their times into an interleaved array, with the start at 2i and the end at 2i+1,
 * plus a separately sorted copy of the same times. getNextEventTimeIndex, getEventTime and
 * getEventTimeCount read only the sorted copy. getCues reads the interleaved array, so each pair
 * still matches cue i, and it gives cues without a set line negative line numbers in start-time
 * order.
 */
package app.cue;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements Subtitle {
    public final List<WebvttCueInfo> cues;
    public final long[] sortedTimestamps;
    public final long[] timestamps;

    public CueTimeline(List<WebvttCueInfo> cues) {
        this.cues = Collections.unmodifiableList(new ArrayList(cues));
        // Two slots per cue; an empty list yields zero-length arrays, so getEventTimeCount returns
        // 0 and getNextEventTimeIndex returns -1.
        this.timestamps = new long[(cues.size() * 2)];
        for (int i = 0; i < cues.size(); i++) {
            WebvttCueInfo cue = cues.get(i);
            int index = i * 2;
            this.timestamps[index] = cue.startTimeUs;
            this.timestamps[index + 1] = cue.endTimeUs;
        }
        // A copy is sorted so that the interleaved array keeps its pairing with cue indices. For
        // example, cues [1000,3000] and [500,2000] give timestamps {1000,3000,500,2000} and sorted
        // {500,1000,2000,3000}.
        this.sortedTimestamps = Arrays.copyOf(this.timestamps, this.timestamps.length);
        Arrays.sort(this.sortedTimestamps);
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // With inclusive=false this finds the first time strictly greater than timeUs. On
        // {500,1000,2000,3000}, timeUs 1000 gives index 2, and timeUs 3000 gives 4, which equals
        // the length.
        int binarySearchCeil = Util.binarySearchCeil(this.sortedTimestamps, timeUs, false, false);
        return binarySearchCeil >= this.sortedTimestamps.length ? -1 : binarySearchCeil;
    }

    @Override
    public final long getEventTime(int index) {
        boolean inRange = false;
        // The index must lie in [0, getEventTimeCount()).
        Assertions.checkArgument(index >= 0);
        // An index equal to the length fails the check, as does a negative one.
        if (index < this.sortedTimestamps.length) {
            inRange = true;
        }
        Assertions.checkArgument(inRange);
        return this.sortedTimestamps[index];
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        List<Cue> result = new ArrayList();
        List<WebvttCueInfo> positionedCues = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            // A cue is active on the half-open range [start, end). At timeUs equal to its end, the
            // cue is no longer returned.
            if (this.timestamps[i * 2] <= timeUs && timeUs < this.timestamps[(i * 2) + 1]) {
                WebvttCueInfo timedCue = this.cues.get(i);
                Cue cue = timedCue.cue;
                // A line of DIMEN_UNSET means no line is set.
                if (cue.line == Cue.DIMEN_UNSET) {
                    positionedCues.add(timedCue);
                } else {
                    // Cues that already have a line go into the result unchanged, ahead of all the
                    // renumbered ones.
                    result.add(cue);
                }
            }
        }
        Collections.sort(positionedCues, CueComparator.BY_START_TIME);
        // cues without a set line get consecutive negative line numbers in start-time order
        int index = 0;
        while (index < positionedCues.size()) {
            Cue unpositionedCue = positionedCues.get(index).cue;
            Cue positionedCue;
            // buildUpon builds a new Cue, so the stored cue keeps DIMEN_UNSET. For three such
            // cues, the earliest gets -1, the next -2 and the last -3. In line-number mode,
            // negative values count up from the bottom.
            positionedCue = unpositionedCue.buildUpon().setLine((-1) - index, Cue.LINE_TYPE_NUMBER).build();
            result.add(positionedCue);
            index++;
        }
        return result;
    }

    @Override
    public final int getEventTimeCount() {
        // Equal times from different cues are kept as separate events.
        return this.sortedTimestamps.length;
    }
}
