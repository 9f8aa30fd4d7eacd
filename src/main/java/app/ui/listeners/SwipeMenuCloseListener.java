/*
 * A single shared touch listener. On each finger-down, it smoothly closes the swipe menu the
 * library holds in its view cache, if there is one.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class SwipeMenuCloseListener implements View.OnTouchListener {
    public static final SwipeMenuCloseListener INSTANCE = new SwipeMenuCloseListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SwipeMenuLayout mSwipeMenuLayout = SwipeMenuLayout.getViewCache();
            if (mSwipeMenuLayout != null) {
                mSwipeMenuLayout.smoothClose();
            }
        }
        // Returning false leaves the touch unconsumed, so it continues to the touched view's own
        // handling.
        return false;
    }
}
