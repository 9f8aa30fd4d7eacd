/*
 * Pairs a rectangle with an integer rank, orders instances by rank, highest first, and grows a
 * bounding box one point at a time.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public final class ScoredRect implements Comparable {
   public final RectF rect;
   public final int rank;

   public ScoredRect(@NonNull RectF rect, int rank) {
      this.rect = rect;
      this.rank = rank;
   }

   /**
    * Uses neither field of this instance; only bounds changes, widening each edge just enough to
    * contain point.
    */
   public final void extendTo(@NonNull RectF bounds, @NonNull PointF point) {
      bounds.left = Math.min(bounds.left, point.x);
      bounds.top = Math.min(bounds.top, point.y);
      bounds.right = Math.max(bounds.right, point.x);
      bounds.bottom = Math.max(bounds.bottom, point.y);
   }

   // Higher rank sorts first.
   @Override
   public final int compareTo(@NonNull Object other) {
      ScoredRect otherRect = (ScoredRect) other;
      // Integer.compareTo returns -1, 0 or 1, so negating cannot overflow; ranks 5 and 2 compare
      // as -1, putting 5 first.
      return -Integer.valueOf(this.rank).compareTo(otherRect.rank);
   }
}
