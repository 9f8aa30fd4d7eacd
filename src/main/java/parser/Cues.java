package parser;

import app.cue.CueComparator;

/** Parsed cue text pieces, each known by its index (its position in the cue text). */
public final class Cues {
    /** Orders entries by index, the first in the text first. */
    public static final CueComparator ENTRY_ORDER = CueComparator.BY_POSITION;

    /** One parsed piece of a cue, at {@code index} in the cue text. */
    public static final class Entry {
        public final int index;

        public Entry(int index) {
            this.index = index;
        }
    }
}
