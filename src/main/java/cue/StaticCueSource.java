package cue;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

/** Static cue source. */
public final class StaticCueSource implements Subtitle {

  /** An empty, immutable {@link StaticCueSource} instance. */
  public static final StaticCueSource EMPTY = new StaticCueSource();

  /**
   * Holds no cue or one cue; both constructors fill it with an immutable list.
   */
  public final List<Cue> cues;

  /**
   * Creates a static cue source with a single cue that is displayed from the start of the media
   * item.
   *
   * @param cue The cue to display.
   */
  public StaticCueSource(Cue cue) {
    this.cues = Collections.singletonList(cue);
  }

  /**
   * Backs EMPTY, which has no cues at any time.
   */
  public StaticCueSource() {
    this.cues = Collections.emptyList();
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Negative times map to index 0 and all others to -1.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public long getEventTime(int index) {
    // Only index 0 is accepted; any other index fails the argument check.
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // A negative time yields no cues; zero and later yield the whole list.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }
}
