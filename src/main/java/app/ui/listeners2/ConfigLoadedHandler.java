package app.ui.listeners2;

import com.quaravan.quaravan.ui.main.MainActivity;

import runtime.Unit;
import functions.Function1;
import lambdas.Lambda;

public final class ConfigLoadedHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public ConfigLoadedHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is ignored; the activity applies its config.
        activity.applyConfig();
        return Unit.INSTANCE;
    }
}
