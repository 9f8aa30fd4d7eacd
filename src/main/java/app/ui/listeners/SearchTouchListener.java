/*
 * Passes every touch on the attached view to the search activity's gesture detector and returns
 * its result. A touch is consumed only when the detector reports it handled the event.
 */
package app.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quaravan.quaravan.ui.login.CountryCodeSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTouchListener implements View.OnTouchListener {
    public final CountryCodeSearchActivity activity;

    public SearchTouchListener(CountryCodeSearchActivity countryCodeSearchActivity) {
        this.activity = countryCodeSearchActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        CountryCodeSearchActivity searchActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // getValue on the lazy holder creates the detector the first time it is read and returns
        // that same instance afterwards.
        return ((GestureDetector) searchActivity.gestureDetectorLazy.getValue()).onTouchEvent(event);
    }
}
