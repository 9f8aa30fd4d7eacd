/*
 * Rebuilds each request's query before passing it on. Every parameter is removed from a copy of
 * the URL, non-empty values are collected and stable-sorted by name, then appended again, so
 * "?b=2&a=&c&a=1" becomes "?a=1&b=2".
 */
package app.network;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Drops empty query parameters and re-adds the remaining ones sorted by name.
public final class QueryNormalizerInterceptor implements Interceptor {
   public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
      Request request = chain.request();
      okhttp3.HttpUrl url = request.url();
      okhttp3.HttpUrl.Builder builder = url.newBuilder();
      List pairs = (List)(new ArrayList());
      int querySize = url.querySize();

      for(int i = 0; i < querySize; ++i) {
         String name = url.queryParameterName(i);
         CharSequence value = url.queryParameterValue(i);
         // Every name passes through this loop, so the builder ends up with no query parameters at
         // all.
         builder.removeAllQueryParameters(name);
         // A parameter with no value, such as "c" in "?c", has a null value and is dropped like an
         // empty one.
         boolean isEmpty = true;
         if (value != null) {
            if (value.length() == 0) {
               isEmpty = true;
            } else {
               isEmpty = false;
            }
         }

         if (!isEmpty) {
            pairs.add(new Pair(name, value));
         }
      }

      // The sort is stable, so repeated names keep their original relative order; "?x=2&x=1" stays
      // as it is.
      Iterator iterator = CollectionsKt.sortedWith(pairs, new QueryNameComparator()).iterator();

      while(iterator.hasNext()) {
         Pair pair = (Pair)iterator.next();
         // The value was decoded when read and is encoded again here.
         builder.addQueryParameter((String)pair.getFirst(), (String)pair.getSecond());
      }

      return chain.proceed(
         request.newBuilder()
            .url(builder.build())
            .build()
      );
   }
}
