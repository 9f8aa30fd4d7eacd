/*
 * Holds a list of ranked rectangles and turns it into mapped regions. topItems sorts that list in
 * place, highest rank first through ScoredRect's ordering, maps every item with the
 * MeteringTransform and keeps the first count results. transform maps each rect's corners into a
 * new collection with the same ranks and leaves this one unchanged.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.metering.MeteringTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RectCollection {
   @VisibleForTesting
   public final List<ScoredRect> items;

   public RectCollection(@NonNull List<ScoredRect> items) {
      this.items = items;
   }

   @NonNull
   public <T> List<T> topItems(int count, @NonNull MeteringTransform<T> mapper) {
      ArrayList result = new ArrayList();
      // The sort reorders the list passed to the constructor itself, so any other holder of that
      // list sees the new order.
      Collections.sort(this.items);
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ScoredRect item = (ScoredRect)iterator.next();
         // Every item is mapped before trimming, so the mapper runs once per item even when count
         // is small.
         result.add(mapper.transformMeteringRegion(item.rect, item.rank));
      }

      // The result is a view of the full list; with count 10 and 3 items all 3 come back, and a
      // negative count makes subList throw.
      return result.subList(0, Math.min(count, result.size()));
   }

   // Maps all four corners of each rect and keeps their bounding box.
   @NonNull
   public RectCollection transform(@NonNull MeteringTransform mapper) {
      ArrayList result = new ArrayList();
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ScoredRect item = (ScoredRect)iterator.next();
         // The bounds start inverted, so the first extendTo sets all four edges; mapped corners
         // (2,3), (5,3), (5,1), (2,1) give left 2, top 1, right 5, bottom 3.
         RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
         PointF point = new PointF();
         point.set(item.rect.left, item.rect.top);
         point = mapper.transformMeteringPoint(point);
         item.extendTo(bounds, point);
         point.set(item.rect.right, item.rect.top);
         point = mapper.transformMeteringPoint(point);
         item.extendTo(bounds, point);
         point.set(item.rect.right, item.rect.bottom);
         point = mapper.transformMeteringPoint(point);
         item.extendTo(bounds, point);
         point.set(item.rect.left, item.rect.bottom);
         item.extendTo(bounds, mapper.transformMeteringPoint(point));
         result.add(new ScoredRect(bounds, item.rank));
      }

      return new RectCollection(result);
   }
}
