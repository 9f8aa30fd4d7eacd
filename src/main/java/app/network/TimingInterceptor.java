/*
 * Times each call through the rest of the chain. When a call is the fastest yet, it derives
 * ServerClock's offset from that response's Date header and sets the synced flag.
 */
package app.network;

import android.os.SystemClock;

import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Takes the server's Date header from the fastest response seen so far to update the clock offset.
public final class TimingInterceptor implements Interceptor {
   /**
    * Shared by every instance and every client, so the fastest call across the whole process
    * decides the offset.
    */
   public static long minElapsedNanos = Long.MAX_VALUE;

   public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
      Request request = chain.request();
      long time = System.nanoTime();
      Response response = chain.proceed(request);
      long elapsed = System.nanoTime() - time;
      if (elapsed < minElapsedNanos) {
         // The minimum is lowered even when the header is absent, so a slower later response with
         // a Date will not update the clock.
         minElapsedNanos = elapsed;
         Date serverDate = response.headers().getDate("Date");
         if (serverDate == null) {
            return response;
         }

         time = serverDate.getTime();
         ServerClock.synced = true;
         // Server time in milliseconds minus time since boot; server time 1,000,000 at
         // elapsedRealtime 400 gives offset 999,600.
         ServerClock.offset = time - SystemClock.elapsedRealtime();
      }

      return response;
   }
}
