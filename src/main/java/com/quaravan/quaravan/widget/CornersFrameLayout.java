/*
 * Clips a FrameLayout to a rounded rectangle. Each corner radius comes from its own attribute, or
 * else from corner_size. The clip path is rebuilt whenever the radii or the size change, and it is
 * applied both when the view draws itself and when it draws its children.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quaravan.quaravan.R;

/**
 * FrameLayout whose content is clipped to rounded corners, each corner with its own radius.
 */
public class CornersFrameLayout extends FrameLayout {
    /**
     * Holds eight values, one x and y pair per corner, in the clockwise order that
     * Path.addRoundRect expects: top left, top right, bottom right, bottom left.
     */
    private final float[] radii = new float[8];
    /**
     * Holds the path from the last rebuild. Both draw and dispatchDraw reuse it.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public CornersFrameLayout(Context context) {
        this(context, null);
    }

    public CornersFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornersFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornersFrameLayout);
        // corner_size is the default for every corner. For example, corner_size 12dp with top_left
        // 0 gives three rounded corners and a square top left.
        float all = a.getDimension(R.styleable.CornersFrameLayout_cornersFrameLayout_corner_size, 0f);
        float topLeft = a.getDimension(R.styleable.CornersFrameLayout_cornersFrameLayout_top_left_corner_size, all);
        float topRight = a.getDimension(R.styleable.CornersFrameLayout_cornersFrameLayout_top_right_corner_size, all);
        float bottomRight = a.getDimension(R.styleable.CornersFrameLayout_cornersFrameLayout_bottom_right_corner_size, all);
        float bottomLeft = a.getDimension(R.styleable.CornersFrameLayout_cornersFrameLayout_bottom_left_corner_size, all);
        a.recycle();
        // FrameLayout skips its own drawing by default. This turns that drawing back on, so the
        // draw override clips the background too.
        setWillNotDraw(false);
        setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** Radii in px, clockwise from the top left corner. */
    public final void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        // Rebuilt here as well as on size change, so a radius set after layout takes effect at
        // once.
        updatePath();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    private void updatePath() {
        // The path covers the view's full width and height, starting at its own origin.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clips everything the view draws, including its background. restoreToCount removes the
        // clip afterwards, so it does not carry into later drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are clipped here too, inside the same saved and restored canvas state.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
