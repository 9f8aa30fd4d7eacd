package app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.sql.SqlTypesSupport;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import m8.b0_2;
import m8.s_2;
import m8.w_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the single HTTP client, Retrofit instance and API service, all built once in the static
 * initialiser. An exception there leaves the class unusable for the rest of the process.
 */
public final class NetClient {
   public static final NetClient INSTANCE;
   public static final b0_2 retrofit;
   public static final ApiService apiService;

   static {
      FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
      INSTANCE = new NetClient();
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(androidx.constraintlayout.core.state.g_2.i);
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
      // Application interceptors see the request in the order they are added. The query is
      // normalised before HeaderInterceptor runs, TimingInterceptor's measurement includes the
      // logging interceptor, and logging sees the final request.
      OkHttpClient client = (new OkHttpClient.Builder())
         .addInterceptor(new RequestInterceptor())
         .addInterceptor(new QueryNormalizerInterceptor())
         .addInterceptor(new HeaderInterceptor())
         .addInterceptor(new TimingInterceptor())
         .addInterceptor(loggingInterceptor)
         .build();
      // OkHttp allows five concurrent requests per host by default. Every call here goes to one
      // base host, so the limit is raised to 20.
      client.dispatcher().setMaxRequestsPerHost(20);
      w_2 platform = w_2.c;
      ArrayList converterFactories = new ArrayList();
      ArrayList callAdapterFactories = new ArrayList();
      HttpUrl baseUrl = HttpUrl.get("https://service.example/");
      Objects.requireNonNull(baseUrl, "baseUrl == null");
      List<String> pathSegments = baseUrl.pathSegments();
      // A URL ending in "/" has an empty last path segment. Path /api/ gives [api, ""] and passes;
      // /api gives [api] and is rejected, because relative endpoint paths would replace that last
      // segment.
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
         StringBuilder message = new StringBuilder();
         message.append("baseUrl must end in /: ");
         message.append(baseUrl);
         throw new IllegalArgumentException(message.toString());
      } else {
         HashMap instanceCreators = y3.a_2.a;
         Excluder excluder = Excluder.DEFAULT;
         LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
         HashMap creatorMap = new HashMap();
         ArrayList factories = new ArrayList();
         ArrayList hierarchyFactories = new ArrayList();
         ToNumberPolicy objectToNumber = ToNumberPolicy.DOUBLE;
         ToNumberPolicy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
         for (TypeAdapterFactory factory : (ArrayList<TypeAdapterFactory>) y3.a_2.b) {
            factories.add(factory);
         }
         HashMap registeredCreators = y3.a_2.a;
         // The collection and reflective factories share this constructor, built from the y3.a_2.a
         // creators.
         ConstructorConstructor constructorConstructor = new ConstructorConstructor(registeredCreators);
         factories.add(TypeAdapters.newFactory(String.class, new StringTypeAdapter()));
         factories.add(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()));
         factories.add(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()));
         factories.add(TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter()));
         factories.add(TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter()));
         factories.add(TypeAdapters.newFactory(double.class, Double.class, new DoubleTypeAdapter()));
         factories.add(TypeAdapters.newFactory(BigDecimal.class, new BigDecimalTypeAdapter()));
         factories.add(new CollectionTypeAdapterFactory(constructorConstructor));
         Excluder reflectiveExcluder = Excluder.DEFAULT;
         factories.add(new ReflectiveTypeAdapterFactory(constructorConstructor, reflectiveExcluder));
         // Added last so that after the reversal below it is consulted first. Adding factories
         // after it changes which adapter claims a type.
         factories.add(new SerializableAsNullConverter());
         int size = factories.size();
         int capacity = hierarchyFactories.size() + size + 3;
         // Later registrations take precedence, so the lists are reversed before use.
         ArrayList allFactories = new ArrayList(capacity);
         // After reversing, the order is SerializableAsNullConverter, reflective, collection, the
         // type adapters from BigDecimal back to String, then the y3.a_2.b factories.
         allFactories.addAll(factories);
         Collections.reverse(allFactories);
         ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
         Collections.reverse(reversedHierarchy);
         allFactories.addAll(reversedHierarchy);
         boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;
         Gson gson = new Gson(
            excluder,
            namingPolicy,
            creatorMap,
            true,
            longPolicy,
            allFactories,
            objectToNumber,
            numberToNumber
         );
         converterFactories.add(new n8.a_2(gson));
         Executor executor = platform.a();
         ArrayList adapterFactories = new ArrayList(callAdapterFactories);
         m8.i_2 defaultAdapterFactory = new m8.i_2(executor);
         // Only when platform.a is set does m8.e_2.a go ahead of the executor-backed default
         // factory.
         adapterFactories.addAll(platform.a
            ? Arrays.asList(new m8.c_2.a_2[]{m8.e_2.a, defaultAdapterFactory})
            : Collections.singletonList(defaultAdapterFactory));
         // This matches exactly the entries added below: m8.a_2, each converter factory, and s_2.a
         // when platform.a is set.
         int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
         ArrayList converters = new ArrayList(converterCount);
         converters.add(new m8.a_2());
         converters.addAll(converterFactories);
         converters.addAll(platform.a ? Collections.singletonList(s_2.a) : Collections.emptyList());
         List converterList = Collections.unmodifiableList(converters);
         List adapterList = Collections.unmodifiableList(adapterFactories);
         retrofit = new b0_2(client, baseUrl, converterList, adapterList, executor);
         // The service proxy is created once, and every caller shares apiService.
         Object service = retrofit.b();
         h.c_2.h(service, "retrofit.create(ApiService::class.java)");
         apiService = (ApiService) service;
      }
   }
}
