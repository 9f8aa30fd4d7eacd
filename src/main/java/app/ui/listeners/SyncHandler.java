/*
 * A one-argument Kotlin function object bound to one MainActivity; each call makes the activity's
 * view model post the current folder again.
 */
package app.ui.listeners;

import com.quaravan.quaravan.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SyncHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public SyncHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is ignored; the file list is reloaded.
        activity.getViewModel().postCurrentFolder();
        // Unit is returned because Function1 must yield an object.
        return Unit.INSTANCE;
    }
}
