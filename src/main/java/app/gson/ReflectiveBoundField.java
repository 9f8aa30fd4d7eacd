/*
 * Binds one reflected Java field to a Gson TypeAdapter chosen once in the constructor. A
 * @JsonAdapter annotation on the field takes precedence, built through ConstructorConstructor and
 * made null-safe; otherwise Gson's adapter for the field's TypeToken is used. read sets the field
 * by reflection from the adapter's output. write reads the field and passes the value through a
 * TypeAdapterRuntimeTypeWrapper built from the adapter and the declared type. writeField gates
 * writing on the serialized flag and the field's current value.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hjq.gson.factory.element.CollectionTypeAdapter;
import com.hjq.gson.factory.element.ReflectiveTypeAdapter;
import com.hjq.gson.factory.element.TypeAdapterRuntimeTypeWrapper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class ReflectiveBoundField extends BoundField {
    public final Field field;
    public final Gson gson;
    public final boolean isPrimitive;
    public final TypeAdapter<?> typeAdapter;
    public final TypeToken<?> typeToken;

    public ReflectiveBoundField(String name, boolean serialized, boolean deserialized, Gson gson, ConstructorConstructor constructorConstructor, Field field, TypeToken<?> typeToken,
            String fieldName, boolean isPrimitive) {
        super(name, serialized, deserialized);
        this.gson = gson;
        this.field = field;
        this.typeToken = typeToken;
        this.isPrimitive = isPrimitive;
        TypeAdapter typeAdapter = null;
        JsonAdapter jsonAdapter = field.getAnnotation(JsonAdapter.class);
        if (jsonAdapter != null) {
            Class value = jsonAdapter.value();
            // The annotation may name a TypeAdapter class, which is used directly, or a
            // TypeAdapterFactory, which is asked for an adapter for this field's TypeToken. Any
            // other class makes construction throw IllegalArgumentException.
            if (TypeAdapter.class.isAssignableFrom(value)) {
                typeAdapter = (TypeAdapter) constructorConstructor.get(TypeToken.get(value)).construct();
            } else if (TypeAdapterFactory.class.isAssignableFrom(value)) {
                // A factory may return null for this type. In that case the nullSafe step is
                // skipped and Gson's own adapter is used below.
                typeAdapter = ((TypeAdapterFactory) constructorConstructor.get(TypeToken.get(value)).construct()).create(gson, typeToken);
            } else {
                throw new IllegalArgumentException("@JsonAdapter value must be TypeAdapter or TypeAdapterFactory reference.");
            }
            if (typeAdapter != null) {
                // nullSafe makes JSON nulls read as null, and null values write as JSON null,
                // without reaching the custom adapter.
                typeAdapter = typeAdapter.nullSafe();
            }
        }
        if (typeAdapter == null) {
            typeAdapter = this.gson.getAdapter(typeToken);
        }
        if (typeAdapter instanceof CollectionTypeAdapter) {
            // the declaring class's type is resolved, but the result is not kept
            Type declaringType = $Gson$Types.canonicalize(field.getDeclaringClass());
            $Gson$Types.getRawType(declaringType);
            declaringType.hashCode();
        }
        if (typeAdapter instanceof ReflectiveTypeAdapter) {
            Type declaringType = $Gson$Types.canonicalize(field.getDeclaringClass());
            $Gson$Types.getRawType(declaringType);
            declaringType.hashCode();
        }
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final void read(JsonReader jsonReader, Object obj) throws IOException, IllegalAccessException {
        Object value = this.typeAdapter.read(jsonReader);
        // A null read is assigned only to a field that is not primitive. For a primitive field, a
        // null leaves the field's current value in place.
        if (value != null || !this.isPrimitive) {
            this.field.set(obj, value);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException, IllegalAccessException {
        Object value = this.field.get(obj);
        // A new wrapper is built on every write call.
        new TypeAdapterRuntimeTypeWrapper(this.gson, this.typeAdapter, this.typeToken.getType()).write(jsonWriter, value);
    }

    @Override
    public final boolean writeField(Object obj) throws IllegalAccessException {
        boolean writes = false;
        // A field not marked serialized is never written, whatever its value.
        if (!this.serialized) {
            return false;
        }
        // Only a field whose value is the very object that holds it is skipped. A null value still
        // counts as writable.
        if (this.field.get(obj) != obj) {
            writes = true;
        }
        return writes;
    }
}
