package com.quaravan.quaravan.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Forwards clicks to the wrapped listener, dropping a repeat click that comes within
 * MIN_INTERVAL_MS of the last one it forwarded (guards against double taps). A subclass built
 * without a listener handles the click in handleClick.
 */
public class ActivityClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL_MS = 500;

    public final View.OnClickListener listener;

    private long lastClickTime;

    public ActivityClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public ActivityClickListener() {
        this(null);
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        handleClick(view);
    }

    public void handleClick(View view) {
        if (this.listener != null) {
            this.listener.onClick(view);
        }
    }
}
