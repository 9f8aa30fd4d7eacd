/*
 * Keeps ActivityStack.activities in step with the activity lifecycle. Each created activity is
 * appended and each destroyed one is removed, so the list holds the live activities in creation
 * order. All other lifecycle events are ignored.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity is listed from creation, before it is started or visible.
        ActivityStack.activities.add(activity);
    }
    @Override
    public final void onActivityResumed(Activity activity) { }
    @Override
    public final void onActivityPaused(Activity activity) { }
    @Override
    public final void onActivityStarted(Activity activity) { }
    @Override
    public final void onActivityStopped(Activity activity) { }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    /**
     * ArrayList.remove(Object) drops the first equal entry, and does nothing for an activity that
     * was never added.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) { ActivityStack.activities.remove(activity); }
}
