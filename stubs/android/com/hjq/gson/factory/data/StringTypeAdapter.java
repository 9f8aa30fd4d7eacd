// Stand-in for com.hjq.gson.factory.data.StringTypeAdapter (GsonFactory, JitPack only): reads a
// String from a string, a number or true/false; an object or array is kept as its JSON text.
package com.hjq.gson.factory.data;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case STRING:
            case NUMBER:
                return in.nextString();
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            case NULL:
                in.nextNull();
                return null;
            case BEGIN_OBJECT:
            case BEGIN_ARRAY:
                return JsonParser.parseReader(in).toString();
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }
}
