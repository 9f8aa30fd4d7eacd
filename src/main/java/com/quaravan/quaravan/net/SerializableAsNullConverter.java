package com.quaravan.quaravan.net;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads an empty string as null wherever the field is not a string or Object (the server sends "" for an
 * absent object, list or number); other values and all writing go to the next adapter.
 */
public final class SerializableAsNullConverter implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw == Object.class || CharSequence.class.isAssignableFrom(raw) || raw == char.class || raw == Character.class) {
            return null;
        }
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() != JsonToken.STRING) {
                    return delegate.read(in);
                }
                String text = in.nextString();
                return text.isEmpty() ? null : delegate.fromJsonTree(new JsonPrimitive(text));
            }
        };
    }
}
