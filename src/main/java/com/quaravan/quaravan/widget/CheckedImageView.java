/*
 * Keeps its own checked flag. Changing the flag swaps a colour filter on the image and rebuilds
 * the drawable state, so state_checked selectors follow it. Enabling or disabling the view changes
 * its alpha.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button with a checked state (a toolbar format that is on at the cursor, a selected tab):
 * checked draws tinted in the accent colour, disabled draws faded.
 */
public class CheckedImageView extends AppCompatImageView implements Checkable {
    /**
     * This is the extra drawable state merged in while the view is checked.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final int CHECKED_TINT = 0xFF3D6BF5;

    private boolean checked;

    public CheckedImageView(Context context) {
        super(context);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Runs only on a real change, so repeated calls with the same value neither re-tint the
        // image nor refresh its state.
        if (this.checked != checked) {
            this.checked = checked;
            if (checked) {
                setColorFilter(CHECKED_TINT);
            } else {
                clearColorFilter();
            }
            // Makes onCreateDrawableState run again, so drawables that depend on state_checked
            // switch.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled view draws at 30% opacity, and an enabled one at full opacity.
        setAlpha(enabled ? 1f : 0.3f);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot, because mergeDrawableStates needs room in the array to add
        // state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
