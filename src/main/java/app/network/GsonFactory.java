/*
 * Kotlin zero-argument function object, kept as one static instance, that builds a new default
 * Gson on every invoke; EventSourceHolder wraps it in a lazy.
 */
package app.network;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
   public static final GsonFactory INSTANCE;

   static {
      GsonFactory instance = new GsonFactory();
      INSTANCE = instance;
   }

   public GsonFactory() {
      // Passes the function's arity, zero arguments.
      super(0);
   }

   @Override
   public final Gson invoke() {
      return new Gson();
   }
}
