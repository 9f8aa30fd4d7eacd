package app.cue;

import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;

import parser.Cues;

import java.util.Comparator;

/**
 * Kind 0 expects both arguments to be WebvttCueInfo and orders them by start time. Any other kind
 * expects Cues.Entry and orders by index.
 */
public final class CueComparator implements Comparator {
    public static final CueComparator BY_START_TIME = new CueComparator(0);
    public static final CueComparator BY_POSITION = new CueComparator(1);
    public final int kind;

    public CueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                WebvttCueInfo c1 = (WebvttCueInfo) o1;
                WebvttCueInfo c2 = (WebvttCueInfo) o2;
                return Long.compare(c1.startTimeUs, c2.startTimeUs);
            default:
                Cues.Entry e1 = (Cues.Entry) o1;
                Cues.Entry e2 = (Cues.Entry) o2;
                CueComparator entryOrder = Cues.ENTRY_ORDER;
                return e1.index - e2.index;
        }
    }
}
