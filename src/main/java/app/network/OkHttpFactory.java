package app.network;

import com.quaravan.quaravan.net.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import q7.j_2;
import p7.a_2;

public final class OkHttpFactory extends j_2 implements a_2 {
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
      // This client has no TimingInterceptor, so its calls never update the clock offset.
      ConfigurableInterceptor interceptor = new ConfigurableInterceptor();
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
