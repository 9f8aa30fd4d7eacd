/*
 * Checks three cue sources against one reading contract: getCues(time) gives the cues shown at
 * that time, and the event-time methods give the sorted times where that set changes.
 * getNextEventTimeIndex returns the first index strictly after a time, or -1 when none is left.
 * CueTimeline builds its events from overlapping WebVTT cue ranges, SortedCueList from parallel
 * cue and time arrays, and StaticCueSource from a single cue shown from time 0.
 */
package app.cue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.quaravan.quaravan.AppTest;

import cue.StaticCueSource;
import subtitle.SortedCueList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CueListsTest extends AppTest {

  /**
   * Sets only the text, so the cue's line stays Cue.DIMEN_UNSET and the timeline has to place it.
   */
  private static Cue cue(String text) {
    return new Cue.Builder().setText(text).build();
  }

  /**
   * Prints each cue as "text" or "text@line", with the line cut to int, so an expected string
   * shows both the order and the line each cue got; an empty list gives "".
   */
  private static String texts(List<Cue> cues) {
    StringBuilder sb = new StringBuilder();
    for (Cue c : cues) {
      sb.append(c.text).append(c.line == Cue.DIMEN_UNSET ? "" : "@" + (int) c.line).append(' ');
    }
    return sb.toString().trim();
  }

  @Test
  public void timelineGivesActiveCuesAndNextEventTimes() {
    Cue placed = new Cue.Builder().setText("placed").setLine(3, Cue.LINE_TYPE_NUMBER).build();
    CueTimeline timeline = new CueTimeline(Arrays.asList(
        new WebvttCueInfo(cue("late"), 2, 3),
        new WebvttCueInfo(cue("early"), 0, 5),
        new WebvttCueInfo(placed, 1, 4)));
    // Cues without a line are stacked in start-time order below the ones that have one.
    assertEquals("placed@3 early@-1 late@-2", texts(timeline.getCues(2)));
    // At time 0 only "early" (range 0 to 5) has started, so it alone takes line -1.
    assertEquals("early@-1", texts(timeline.getCues(0)));
    // Time 5 ends "early", the last range, and nothing shows there, so a range's end time is
    // exclusive.
    assertTrue(timeline.getCues(5).isEmpty());
    // Event times 0,1,2,3,4,5: the next one strictly after the time.
    assertEquals(6, timeline.getEventTimeCount());
    // The six times sort to 0..5, one per index, so the first time after 2 is at index 3.
    assertEquals(3, timeline.getNextEventTimeIndex(2));
    assertEquals(3L, timeline.getEventTime(timeline.getNextEventTimeIndex(2)));
    // -1 lies before every event, so index 0 is next; after 5, the last event, there is none.
    assertEquals(0, timeline.getNextEventTimeIndex(-1));
    assertEquals(-1, timeline.getNextEventTimeIndex(5));
  }

  @Test
  public void sortedListShowsTheCueOfTheLastPassedTime() {
    // Each cue is shown from its time until the next one, so Cue.EMPTY at 20 blanks the display
    // from 20 to 30.
    SortedCueList list = new SortedCueList(new Cue[] {cue("a"), Cue.EMPTY, cue("b")}, new long[] {10, 20, 30});
    assertTrue(list.getCues(9).isEmpty());
    assertEquals("a", texts(list.getCues(10)));
    assertTrue(list.getCues(25).isEmpty());
    assertEquals("b", texts(list.getCues(99)));
    // The time 10 itself is passed, so the next change is index 1 (time 20); after 30 none is
    // left.
    assertEquals(1, list.getNextEventTimeIndex(10));
    assertEquals(-1, list.getNextEventTimeIndex(30));
  }

  @Test
  public void staticSourceShowsItsCueFromTheStart() {
    StaticCueSource source = new StaticCueSource(cue("s"));
    assertEquals(Collections.emptyList(), source.getCues(-1));
    assertEquals("s", texts(source.getCues(0)));
    // Before time 0 the next change is index 0, the cue's start; from 0 on nothing changes.
    assertEquals(0, source.getNextEventTimeIndex(-1));
    assertEquals(-1, source.getNextEventTimeIndex(0));
    assertTrue(StaticCueSource.EMPTY.getCues(100).isEmpty());
  }
}
