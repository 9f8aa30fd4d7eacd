/*
 * Closes the bind screen when the observed event source emits event code 1005. Every other code is
 * ignored. Each instance is tied to one BindActivity and checks every value the source delivers.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.ui.login.BindActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BindFinishObserver implements Observer {
    public final BindActivity activity;

    public BindFinishObserver(BindActivity bindActivity) {
        this.activity = bindActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BindActivity bindActivity = (BindActivity) this.activity;
        SimpleEvent event = (SimpleEvent) value;
        int defaultType = BindActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(bindActivity, "this$0");
        Intrinsics.checkNotNullParameter(event, "it");
        // Only code 1005 finishes the screen. The value must be a non-null SimpleEvent, or the
        // cast and null check throw before this test runs.
        if (event.getEvent() == 1005) {
            bindActivity.finish();
        }
    }
}
