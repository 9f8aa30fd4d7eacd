// Stand-in for com.hjq.gson.factory.data.FloatTypeAdapter (GsonFactory, JitPack only): reads the
// Float from a number or a numeric string (true/false as 1/0); null for an empty or unreadable value.
package com.hjq.gson.factory.data;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public Float read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NUMBER:
            case STRING:
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return null;
                }
                try {
                    return Float.parseFloat(text);
                } catch (NumberFormatException e) {
                    return null;
                }
            case BOOLEAN:
                return in.nextBoolean() ? 1f : 0f;
            case NULL:
                in.nextNull();
                return null;
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }
}
