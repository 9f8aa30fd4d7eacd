package app.network;

import f7.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Drops empty query parameters and re-adds the remaining ones sorted by name.
public final class QueryNormalizerInterceptor implements Interceptor {
   public Response intercept(okhttp3.Interceptor.Chain chain) {
      h.c_2.i(chain, "chain");
      Request request = chain.request();
      okhttp3.HttpUrl url = request.url();
      okhttp3.HttpUrl.Builder builder = url.newBuilder();
      List pairs = (List)(new ArrayList());
      int querySize = url.querySize();

      for(int i = 0; i < querySize; ++i) {
         String name = url.queryParameterName(i);
         CharSequence value = url.queryParameterValue(i);
         // This removes every occurrence of the name, yet pairs still collects each non-empty
         // occurrence from the original url. Repeated names therefore keep all their values.
         builder.removeAllQueryParameters(name);
         // Null values, as in a bare "?flag", count as empty and are dropped along with "a=".
         boolean isEmpty = true;
         if (value != null) {
            if (value.length() == 0) {
               isEmpty = true;
            } else {
               isEmpty = false;
            }
         }

         if (!isEmpty) {
            pairs.add(new e7.g_2(name, value));
         }
      }

      // Example: "?b=2&a=&c&a=1" becomes "?a=1&b=2". Values are decoded here and re-encoded by
      // addQueryParameter.
      Iterator iterator = l_2.T(pairs, new QueryNameComparator()).iterator();

      while(iterator.hasNext()) {
         e7.g_2 pair = (e7.g_2)iterator.next();
         builder.addQueryParameter((String)pair.a, (String)pair.b);
      }

      return chain.proceed(
         request.newBuilder()
            .url(builder.build())
            .build()
      );
   }
}
