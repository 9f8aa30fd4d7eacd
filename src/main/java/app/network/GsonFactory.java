package app.network;

import com.google.gson.Gson;

import q7.j_2;
import p7.a_2;

public final class GsonFactory extends j_2 implements a_2 {
   public static final GsonFactory INSTANCE;

   static {
      GsonFactory instance = new GsonFactory();
      INSTANCE = instance;
   }

   public GsonFactory() {
      super(0);
   }

   /**
    * Plain Gson with default settings, without any of the custom adapters NetClient registers.
    */
   @Override
   public final Gson invoke() {
      return new Gson();
   }
}
