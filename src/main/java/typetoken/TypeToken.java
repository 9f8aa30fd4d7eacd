/*
 * Captures a generic type at runtime and compares tokens by their canonical type. The no-arg
 * constructor serves anonymous subclasses such as new TypeToken<List<String>>(){}, whose type is
 * List<String> and raw type List; the other constructor wraps a given Type.
 */
package typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    public TypeToken() {
        Class<?> cls = this.getClass();
        Type superType = cls.getGenericSuperclass();
        // A subclass without a type argument has a plain Class superclass, leaving no type
        // argument to read.
        if (superType instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType)superType;
        // Canonicalizing lets tokens built from different Type implementations of one type compare
        // equal. The hash is cached from that canonical form.
        this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken<?> && $Gson$Types.equals(this.type, ((TypeToken<?>)other).type);
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
