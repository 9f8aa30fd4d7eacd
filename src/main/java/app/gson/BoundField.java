/*
 * An abstract base for one JSON-bound field. It holds the JSON name and flags saying whether the
 * field is serialized and deserialized, and subclasses implement read, write, and the per-object
 * decision whether to write.
 */
package app.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class BoundField
{
    public final boolean deserialized;
    public final String name;
    public final boolean serialized;

    public BoundField(String name, boolean serialized, boolean deserialized)
    {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    public abstract void read(JsonReader reader, Object obj)
            throws IOException, IllegalAccessException;

    public abstract boolean writeField(Object obj)
            throws IllegalAccessException;

    public abstract void write(JsonWriter writer, Object obj)
            throws IOException, IllegalAccessException;
}
