package app.ui.listeners2;

import com.quaravan.quaravan.ui.main.MainActivity;

import runtime.Unit;
import functions.Function1;
import lambdas.Lambda;

public final class SyncHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public SyncHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is ignored; the file list is reloaded.
        activity.getViewModel().refreshFiles();
        return Unit.INSTANCE;
    }
}
