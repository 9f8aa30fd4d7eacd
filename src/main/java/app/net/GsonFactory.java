/*
 * A zero-argument Kotlin function object whose invoke builds a new Gson on each call; INSTANCE
 * serves wherever a Function0<Gson> is expected.
 */
package app.net;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {

    @NotNull
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    @NotNull
    public final Gson invoke() {
        return new Gson();
    }
}
