// Stand-in for com.hjq.gson.factory.element.ReflectiveTypeAdapterFactory (GsonFactory, JitPack
// only): gives a ReflectiveTypeAdapter for plain classes (not primitives, arrays, enums,
// interfaces, abstract classes, collections, maps, JSON trees or app.gson.SimpleTypes), binding
// every field the excluder keeps, under its @SerializedName or its own name.
package com.hjq.gson.factory.element;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.gson.BoundField;
import app.gson.ReflectiveBoundField;
import app.gson.SimpleTypes;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.excluder = excluder;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        if (rawType.isPrimitive() || rawType.isArray() || rawType.isEnum() || rawType.isInterface()
                || Modifier.isAbstract(rawType.getModifiers()) || SimpleTypes.SIMPLE_TYPES.contains(rawType)
                || Collection.class.isAssignableFrom(rawType) || Map.class.isAssignableFrom(rawType)
                || JsonElement.class.isAssignableFrom(rawType) || excluder.excludeClass(rawType, true)) {
            return null;
        }
        return new ReflectiveTypeAdapter<>(constructorConstructor.get(typeToken), boundFields(gson, typeToken));
    }

    private Map<String, BoundField> boundFields(Gson gson, TypeToken<?> typeToken) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        Type type = typeToken.getType();
        Class<?> raw = typeToken.getRawType();
        while (raw != null && raw != Object.class) {
            for (Field field : raw.getDeclaredFields()) {
                boolean serialize = !excluder.excludeField(field, true);
                boolean deserialize = !excluder.excludeField(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                field.setAccessible(true);
                Type fieldType = $Gson$Types.resolve(type, raw, field.getGenericType());
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String name = serializedName == null ? field.getName() : serializedName.value();
                BoundField bound = new ReflectiveBoundField(name, serialize, deserialize, gson,
                        constructorConstructor, field, TypeToken.get(fieldType), field.getName(),
                        Primitives.isPrimitive(fieldType));
                // A field of a subclass hides a same-named field of its superclasses.
                if (!result.containsKey(name)) {
                    result.put(name, bound);
                }
                if (serializedName != null) {
                    for (String alternate : serializedName.alternate()) {
                        if (!result.containsKey(alternate)) {
                            result.put(alternate, new ReflectiveBoundField(alternate, false, deserialize, gson,
                                    constructorConstructor, field, TypeToken.get(fieldType), field.getName(),
                                    Primitives.isPrimitive(fieldType)));
                        }
                    }
                }
            }
            type = $Gson$Types.resolve(type, raw, raw.getGenericSuperclass());
            raw = raw.getSuperclass();
        }
        return result;
    }
}
