/*
 * Orders Kotlin Pairs by their first element as a String; compareValues places null before any
 * non-null value.
 */
package app.network;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class QueryNameComparator<T> implements Comparator {
   @Override
   public final int compare(Object o, Object other) {
      // Anything other than a Pair whose first element is a String fails the cast.
      return ComparisonsKt.compareValues((String)((Pair)o).getFirst(), (String)((Pair)other).getFirst());
   }
}
