package app.network;

import java.util.Comparator;

/**
 * Orders pairs by name only; values are never compared.
 */
public final class QueryNameComparator<T> implements Comparator {
   @Override
   public final int compare(Object o, Object other) {
      return a8.b_2.q((String)((e7.g_2)o).a, (String)((e7.g_2)other).a);
   }
}
