/*
 * Exercises the Gson setup behind NetClient's Retrofit converters and the app's type helpers.
 * Parsing and writing go through the same converters Retrofit calls use, so the tests see field
 * naming, per-field adapters, null handling, self-reference skipping and registry-supplied
 * instance creators as real requests and responses do. The last test checks that
 * WriteTypeListToken carries a List type whose elements parse as WriteTypeResponse.Data.
 */
package app.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.HttpUtilsKt;
import app.net.WriteTypeListToken;
import app.network.NetClient;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.bean.WriteTypeResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import serialization.TypeAdapterRegistry;
import typetoken.TypeToken;

public class GsonBindingTest extends AppTest {

  /**
   * Reads to upper case and writes to lower case, so the result shows which way a value passed
   * through the field's adapter.
   */
  public static class Upper extends TypeAdapter<String> {
    @Override public void write(JsonWriter out, String value) throws IOException { out.value(value.toLowerCase()); }
    @Override public String read(JsonReader in) throws IOException { return in.nextString().toUpperCase(); }
  }

  /**
   * The initializer values are what a null in the JSON must leave untouched on the primitive
   * fields.
   */
  public static class Item {
    public int count = 5;
    public long size = 9;
    public String name = "n";
    @SerializedName(value = "t", alternate = {"title"}) public String title;
    @JsonAdapter(Upper.class) public String code;
    public Item self;
  }

  /**
   * No no-arg constructor, so Gson needs an instance creator; origin records which constructor
   * call built the object.
   */
  public static class Made {
    public final String origin;
    public String name;
    public Made(String origin) { this.origin = origin; }
  }

  /** Parses through the app's own Retrofit converter (NetClient's Gson). */
  @SuppressWarnings("unchecked")
  private static <T> T parse(String json, Type type) throws IOException {
    // Wraps the JSON text as a response body and decodes it into the requested type, as a Retrofit
    // response would be.
    return (T) NetClient.retrofit.responseBodyConverter(type, new Annotation[0])
        .convert(ResponseBody.create(MediaType.get("application/json"), json));
  }

  @Test
  public void boundFieldsReadAndWriteByName() throws IOException {
    // "other" has no matching field and is skipped; "title" is accepted as the alternate name of
    // the field serialized as "t".
    Item item = parse("{\"count\":null,\"size\":\"\",\"name\":null,\"title\":\"a\",\"code\":\"x1\",\"other\":1}", Item.class);
    // A null (or empty) value leaves a primitive field as it was and clears an object field.
    assertEquals(5, item.count);
    assertEquals(9, item.size);
    assertNull(item.name);
    assertEquals("a", item.title);
    assertEquals("X1", item.code);
    // A field pointing back at its own object would otherwise make writing recurse without end.
    item.self = item;
    Buffer written = new Buffer();
    ((RequestBody) NetClient.retrofit.requestBodyConverter(Item.class, new Annotation[0], new Annotation[0])
        .convert(item)).writeTo(written);
    // Named after @SerializedName, through the field's own adapter; the field pointing back at
    // the object itself is left out.
    assertEquals("{\"count\":5,\"size\":9,\"t\":\"a\",\"code\":\"x1\"}", written.readUtf8());
  }

  @Test
  public void registeredInstanceCreatorBuildsTheObject() throws IOException {
    // Registered just before parsing and removed in finally, so the shared registry is left as it
    // was for later tests.
    TypeAdapterRegistry.adapters.put(Made.class, type -> new Made("registry"));
    try {
      Made made = parse("{\"name\":\"m\"}", Made.class);
      assertEquals("registry", made.origin);
      assertEquals("m", made.name);
    } finally {
      TypeAdapterRegistry.adapters.remove(Made.class);
    }
  }

  @Test
  public void writeTypeTokenKeepsTheListElementType() {
    Type type = new WriteTypeListToken().type;
    assertEquals(List.class, ((ParameterizedType) type).getRawType());
    // The token equals a plain TypeToken built from the same Type.
    assertEquals(new WriteTypeListToken(), new TypeToken<Object>(type));
    List<?> list = HttpUtilsKt.getGson().fromJson("[{\"zh_Hans\":\"诗\",\"en\":\"Poem\"}]", type);
    WriteTypeResponse.Data data = (WriteTypeResponse.Data) list.get(0);
    assertEquals("诗", data.getZh_Hans());
    assertEquals("Poem", data.getEn());
    // toString names the element class, here a nested class shown with its "$" separator.
    assertTrue(new WriteTypeListToken().toString().contains("WriteTypeResponse$Data"));
  }
}
