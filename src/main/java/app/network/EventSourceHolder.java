/*
 * Keeps one lazily built Gson and one OkHttpClient, each created by its factory the first time
 * getValue is read. RequestConfig objects default their client to that shared instance.
 */
package app.network;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.sse.EventSource;

public final class EventSourceHolder {
   public static final Holder INSTANCE = new Holder();
   public static final Lazy<Gson> gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);
   public static final Lazy<OkHttpClient> okHttpLazy = LazyKt.lazy(OkHttpFactory.INSTANCE);
   public EventSource eventSource;

   public static final class Holder {
      public static final class RequestConfig {
         public String tag;
         public Object body;
         /**
          * Reading the lazy value here builds the shared client when the first RequestConfig is
          * constructed.
          */
         public okhttp3.OkHttpClient client = (okhttp3.OkHttpClient)EventSourceHolder.okHttpLazy.getValue();

         public RequestConfig() {
         }
      }
   }
}
