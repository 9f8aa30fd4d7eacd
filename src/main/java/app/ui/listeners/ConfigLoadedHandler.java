package app.ui.listeners;

import com.quaravan.quaravan.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigLoadedHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public ConfigLoadedHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is ignored; the activity re-checks the automatic subscribe page against the new config.
        activity.showSubscribeIfNeeded();
        return Unit.INSTANCE;
    }
}
