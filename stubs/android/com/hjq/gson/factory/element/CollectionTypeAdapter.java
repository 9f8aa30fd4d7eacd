// Stand-in for com.hjq.gson.factory.element.CollectionTypeAdapter (GsonFactory, JitPack only):
// reads a JSON array into a new collection element by element; anything other than an array is
// skipped and read as an empty collection.
package com.hjq.gson.factory.element;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
    private final TypeAdapter<E> elementAdapter;
    private final ObjectConstructor<? extends Collection<E>> constructor;

    public CollectionTypeAdapter(Gson gson, Type elementType, TypeAdapter<E> elementAdapter,
            ObjectConstructor<? extends Collection<E>> constructor) {
        this.elementAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, elementAdapter, elementType);
        this.constructor = constructor;
    }

    @Override
    public Collection<E> read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Collection<E> collection = constructor.construct();
        if (token != JsonToken.BEGIN_ARRAY) {
            in.skipValue();
            return collection;
        }
        in.beginArray();
        while (in.hasNext()) {
            collection.add(elementAdapter.read(in));
        }
        in.endArray();
        return collection;
    }

    @Override
    public void write(JsonWriter out, Collection<E> collection) throws IOException {
        if (collection == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (E element : collection) {
            elementAdapter.write(out, element);
        }
        out.endArray();
    }
}
