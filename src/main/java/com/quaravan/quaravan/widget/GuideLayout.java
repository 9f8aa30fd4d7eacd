package com.quaravan.quaravan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A full-screen guide: the screen is dimmed except for a highlight that the listener cuts out, and
 * the first child (the hint) sits just below the target view.
 */
public class GuideLayout extends FrameLayout {

    /** Draws the highlight shape with the given paint, in window coordinates. */
    public interface HighlightDrawer {
        void draw(Canvas canvas, Paint paint);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private HighlightDrawer listener;
    private View targetView;

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setListener(HighlightDrawer listener) {
        this.listener = listener;
        invalidate();
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (targetView != null && getChildCount() > 0) {
            targetView.getLocationInWindow(location);
            int targetLeft = location[0];
            int targetBottom = location[1] + targetView.getHeight();
            getLocationInWindow(location);
            View hint = getChildAt(0);
            int x = Math.max(0, Math.min(targetLeft - location[0], getWidth() - hint.getWidth()));
            hint.setTranslationX(x - hint.getLeft());
            hint.setTranslationY(targetBottom - location[1] - hint.getTop());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(0xB3000000);
        if (listener != null) {
            // The drawer works in window coordinates, so the canvas is moved to the window's origin.
            getLocationInWindow(location);
            canvas.translate(-location[0], -location[1]);
            listener.draw(canvas, paint);
        }
        canvas.restoreToCount(layer);
    }
}
