package app.network;

import e7.j_2;

import okhttp3.OkHttpClient;
import okhttp3.sse.EventSource;

public final class EventSourceHolder {
   public static final Holder INSTANCE = new Holder();
   public static final j_2 gsonLazy = (j_2) b8.j_2.b(GsonFactory.INSTANCE);
   public static final j_2 okHttpLazy = (j_2) b8.j_2.b(OkHttpFactory.INSTANCE);
   public EventSource eventSource;

   public static final class Holder {
      public static final class RequestConfig {
         public String tag;
         public Object body;
         /**
          * Defaults to okHttpLazy's value, read whenever a RequestConfig is constructed. Assign
          * client afterwards to use another one.
          */
         public okhttp3.OkHttpClient client = (okhttp3.OkHttpClient)EventSourceHolder.okHttpLazy.getValue();

         public RequestConfig() {
         }
      }
   }
}
