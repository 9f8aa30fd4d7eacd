/*
 * Checks that RectCollection passes each ScoredRect through a MeteringTransform, and that topItems
 * returns the transformed regions ordered by rank, highest first, capped at the requested count.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.graphics.RectF;

import com.otaliastudios.cameraview.metering.MeteringTransform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RectCollectionTest {

  /** Rotates a point 90 degrees (x, y) -> (-y, x); a region becomes "rank:left,top". */
  private static final MeteringTransform<String> ROTATE = new MeteringTransform<String>() {
    @Override
    public PointF transformMeteringPoint(PointF point) {
      // A quarter turn swaps which corner is smallest, so the collection must rebuild an ordered
      // box from the turned corners.
      return new PointF(-point.y, point.x);
    }

    @Override
    public String transformMeteringRegion(RectF region, int weight) {
      return weight + ":" + (int) region.left + "," + (int) region.top;
    }
  };

  @Test
  public void highestRanksComeFirstAndRegionsAreMappedToBoundingBoxes() {
    List<ScoredRect> items = new ArrayList<>(Arrays.asList(
        new ScoredRect(new RectF(0, 0, 2, 1), 1),
        new ScoredRect(new RectF(5, 5, 6, 6), 9),
        new ScoredRect(new RectF(3, 3, 4, 4), 4)));
    RectCollection rotated = new RectCollection(items).transform(ROTATE);
    // Input order and ranks are kept; a 2x1 rect turned 90 degrees gives an ordered 1x2 box.
    assertEquals(new RectF(-1, 0, 0, 2), rotated.items.get(0).rect);
    assertEquals(1, rotated.items.get(0).rank);
    // Rank 9 comes first; its rect (5,5,6,6) turns to left -6, top 5.
    assertEquals(Arrays.asList("9:-6,5", "4:-4,3"), rotated.topItems(2, ROTATE));
    // Asking for more than the three items gives all three; asking for zero gives none.
    assertEquals(3, rotated.topItems(5, ROTATE).size());
    assertEquals(0, rotated.topItems(0, ROTATE).size());
  }
}
