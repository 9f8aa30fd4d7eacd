/*
 * Measures the soft keyboard height with a zero-width, full-height popup that is resized along
 * with the keyboard. Each layout pass of its frame posts a measurement, which takes the activity
 * content height plus the status bar height and subtracts the bottom of the visible window frame.
 * notifyHeightChanged tells the listener only when the height or orientation differs from the last
 * report, so repeated layouts stay silent. update() forces a measurement. Layout passes, and so
 * reports, happen only while the popup is shown.
 */
package app.common;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class KeyboardHeightPopup extends PopupWindow {
    public Activity activity;

    public FrameLayout contentFrame;

    public int keyboardHeight = 0;
    public View contentView;
    public KeyboardHeightListener listener;

    public KeyboardHeightPopup(Activity activity){
        super(activity);
        this.activity = activity;

        contentFrame = new FrameLayout(activity);

        contentFrame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(contentFrame);

        // ADJUST_RESIZE makes the popup window shrink when the keyboard opens, which triggers the
        // global layout listener below.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        contentView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup from covering the activity's content, while its full height
        // follows the window.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        contentFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentFrame != null) {
                    // Posting delays the measurement until the current layout pass ends, so the
                    // visible frame is up to date.
                    contentFrame.post(new Runnable() {
                        @Override
                        public void run() {
                            measureKeyboardHeight();
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts at ORIENTATION_UNDEFINED, so the first measurement with a defined orientation reports
     * even at height 0.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public void measureKeyboardHeight() {
        int statusBarHeight;
        // The status bar height comes from the system dimen resource, or 0 when that resource is
        // not found.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resourceId > 0 ? Resources.getSystem().getDimensionPixelSize(resourceId) : 0;

        int screenHeight = activity.findViewById(android.R.id.content).getHeight();
        Rect rect = new Rect();
        contentFrame.getWindowVisibleDisplayFrame(rect);

        Configuration config = activity.getResources().getConfiguration();
        int currentOrientation = config.orientation;

        // The part of the content area that lies below the visible frame is covered by the keyboard.
        int keyboardHeight = screenHeight + statusBarHeight - rect.bottom;

        // Example: content 2200, status bar 80 and visible bottom 1480 give 800. With no keyboard
        // the bottom is 2280 and the result is 0.
        if (keyboardHeight == 0) {
            notifyHeightChanged(0, currentOrientation);
        } else if (Configuration.ORIENTATION_PORTRAIT == currentOrientation) {
            notifyHeightChanged(keyboardHeight, currentOrientation);
        } else {
            notifyHeightChanged(keyboardHeight, currentOrientation);
        }
    }

    public void notifyHeightChanged(int height, int orientation) {
        // Orientation is part of the check, so a rotation that keeps the same height still
        // reports.
        if (keyboardHeight != height || lastOrientation != orientation) {
            keyboardHeight = height;
            lastOrientation = orientation;

            if (listener != null) {
                listener.onHeightChanged(height);
            }
        }
    }

    @Override
    public void update() {
        // Re-measures instead of calling PopupWindow.update, so window attributes are not
        // re-applied here.
        measureKeyboardHeight();
    }

    public interface KeyboardHeightListener {
        void onHeightChanged(int height);
    }
}
