/*
 * Builds a new OkHttpClient each time it is invoked, as a single static Kotlin function object
 * that EventSourceHolder wraps in a lazy. The client shares NetClient's first three interceptors.
 * Its last one is a ConfigurableInterceptor instead of timing and logging, and it has five-minute
 * timeouts.
 */
package app.network;

import com.quaravan.quaravan.net.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OkHttpFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
   public static final OkHttpFactory INSTANCE;

   static {
      OkHttpFactory instance = new OkHttpFactory();
      INSTANCE = instance;
   }

   public OkHttpFactory() {
      super(0);
   }

   @Override
   public final okhttp3.OkHttpClient invoke() {
      ConfigurableInterceptor interceptor = new ConfigurableInterceptor();
      // The mode is set before the client is built, and the same interceptor instance serves every
      // call made through this client.
      interceptor.mode = 1;
      okhttp3.OkHttpClient client = (new okhttp3.OkHttpClient.Builder())
         .addInterceptor(new RequestInterceptor())
         .addInterceptor(new QueryNormalizerInterceptor())
         .addInterceptor(new HeaderInterceptor())
         .addInterceptor(interceptor)
         .readTimeout(5L, TimeUnit.MINUTES)
         .writeTimeout(5L, TimeUnit.MINUTES)
         .callTimeout(5L, TimeUnit.MINUTES)
         .build();
      client.dispatcher().setMaxRequestsPerHost(20);
      return client;
   }
}
