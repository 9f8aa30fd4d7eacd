/*
 * Builds the app's one Retrofit ApiService while the class loads: an OkHttp client with a fixed
 * interceptor chain, a Gson with custom type adapters, and a base URL possibly redirected by a
 * system property. url applies that redirect and reads HOST, so HOST must stay declared above the
 * static block or it would still be null when the block calls url. Everything is created once and
 * shared.
 */
package app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.hjq.gson.factory.data.BigDecimalTypeAdapter;
import com.hjq.gson.factory.data.BooleanTypeAdapter;
import com.hjq.gson.factory.data.DoubleTypeAdapter;
import com.hjq.gson.factory.data.FloatTypeAdapter;
import com.hjq.gson.factory.data.IntegerTypeAdapter;
import com.hjq.gson.factory.data.LongTypeAdapter;
import com.hjq.gson.factory.data.StringTypeAdapter;
import com.hjq.gson.factory.element.CollectionTypeAdapterFactory;
import com.hjq.gson.factory.element.ReflectiveTypeAdapterFactory;
import com.quaravan.quaravan.net.HeaderInterceptor;
import com.quaravan.quaravan.net.SerializableAsNullConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import serialization.TypeAdapterRegistry;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetClient {
   /**
    * Read once at class load, so the property has to be set before NetClient is first touched.
    */
   public static final String HOST = System.getProperty("quaravan.host");
   public static final NetClient INSTANCE;
   public static final Retrofit retrofit;
   public static final ApiService apiService;

   static {
      // IDENTITY keeps Java field names unchanged as JSON keys.
      FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
      INSTANCE = new NetClient();
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      // At Level.NONE the logging interceptor passes calls through without logging.
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
      // Interceptors run in the order added, so HeaderInterceptor sees the already normalized
      // query, and TimingInterceptor measures only the logging step and the network exchange after
      // it.
      OkHttpClient client = (new OkHttpClient.Builder())
         .addInterceptor(new RequestInterceptor())
         .addInterceptor(new QueryNormalizerInterceptor())
         .addInterceptor(new HeaderInterceptor())
         .addInterceptor(new TimingInterceptor())
         .addInterceptor(loggingInterceptor)
         .build();
      // Raises OkHttp's per-host limit on concurrent asynchronous calls from its default of 5 to
      // 20.
      client.dispatcher().setMaxRequestsPerHost(20);
      // The host setting replaces the placeholder host; Retrofit rejects a base URL that does not
      // end in "/", because relative endpoint paths would replace its last segment.
      HttpUrl baseUrl = HttpUrl.get(url("https://service.example/"));
      GsonBuilder gsonBuilder = new GsonBuilder().setFieldNamingPolicy(namingPolicy);
      // The registry's list is cast unchecked, so any entry that is not a TypeAdapterFactory fails
      // here during class initialization.
      for (TypeAdapterFactory factory : (ArrayList<TypeAdapterFactory>) TypeAdapterRegistry.unusedList) {
         gsonBuilder.registerTypeAdapterFactory(factory);
      }
      // The collection and reflective factories share this constructor, built from the registry's
      // instance creators.
      ConstructorConstructor constructorConstructor = new ConstructorConstructor(
         (Map) TypeAdapterRegistry.adapters, true, Collections.<ReflectionAccessFilter>emptyList());
      // Each newFactory call binds one adapter to a single type, or to both the primitive and
      // boxed forms of that type.
      gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, new StringTypeAdapter()));
      gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()));
      gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()));
      gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter()));
      gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter()));
      gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, new DoubleTypeAdapter()));
      gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(BigDecimal.class, new BigDecimalTypeAdapter()));
      gsonBuilder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(constructorConstructor));
      // Excluder.DEFAULT keeps Gson's standard field exclusions for this reflective factory.
      gsonBuilder.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(constructorConstructor, Excluder.DEFAULT));
      // Registered last so that it is consulted first: later registrations take precedence. The
      // order is SerializableAsNullConverter, reflective, collection, the type adapters from
      // BigDecimal back to String, then the registry's factories.
      gsonBuilder.registerTypeAdapterFactory(new SerializableAsNullConverter());
      Gson gson = gsonBuilder.create();
      retrofit = new Retrofit.Builder()
         .client(client)
         .baseUrl(baseUrl)
         .addConverterFactory(GsonConverterFactory.create(gson))
         .build();
      // Retrofit builds a proxy whose methods issue the calls declared on ApiService through the
      // client and Gson above.
      apiService = retrofit.create(ApiService.class);
   }

   /**
    * The address with its scheme, host and port replaced by the "quaravan.host" system property
    * (e.g. "http://127.0.0.1:8080/"), or unchanged while that is not set.
    */
   public static String url(String address) {
      // A null or empty property leaves the address unchanged.
      if (HOST == null || HOST.isEmpty()) {
         return address;
      }
      // A property that is not a valid http or https URL makes HttpUrl.get throw, which fails
      // class initialization when called from the static block.
      HttpUrl host = HttpUrl.get(HOST);
      return HttpUrl.get(address).newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build().toString();
   }
}
