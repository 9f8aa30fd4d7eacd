/*
 * Holds one process-wide list of activities, which ActivityTracker adds to and removes from.
 */
package app.common;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final ArrayList<Activity> activities = new ArrayList<>();
}
