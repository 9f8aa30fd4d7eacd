/*
 * A shared one-argument callback that does nothing except reject a null argument; a non-String
 * argument fails at the cast.
 */
package app.note.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringCallback extends Lambda implements Function1 {
    /**
     * It holds no state, so the single INSTANCE can be reused everywhere.
     */
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    public NoOpStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
