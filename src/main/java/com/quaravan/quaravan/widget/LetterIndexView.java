/*
 * Draws letters in evenly divided rows between the top and bottom padding. The selected letter is
 * drawn in a highlight colour. A touch maps its y position to a row, clamped to the list, selects
 * that letter and reports it to the callback. setSelectText changes only the highlight.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical strip of index letters. Touching or dragging over it selects the letter under the
 * finger and reports it to the callback; setSelectText highlights a letter without reporting it.
 */
public class LetterIndexView extends View {

    public interface OnLetterChangeListener {
        void onLetterSelected(@NonNull String letter);
    }

    /**
     * Holds a private copy of the list given to setLetterList.
     */
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener callback;
    /**
     * This may be null, or a letter that is not in the list. In either case nothing is
     * highlighted.
     */
    private String selectText;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The given list is copied, so later changes to it by the caller have no effect here.
     */
    public final void setLetterList(List<String> letterList) {
        letters.clear();
        letters.addAll(letterList);
        requestLayout();
        invalidate();
    }

    public final void setCallback(OnLetterChangeListener callback) {
        this.callback = callback;
    }

    public final void setSelectText(String text) {
        this.selectText = text;
        invalidate();
    }

    public final String getSelectText() {
        return selectText;
    }

    private float letterHeight() {
        // The usable height is split evenly between the letters. For example, height 520 with
        // padding 10 and 10 and 26 letters gives 500 / 26 ≈ 19.2 px per row. An empty list gives
        // 0.
        return letters.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = letterHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            paint.setColor(letter.equals(selectText) ? Color.parseColor("#3478F6") : Color.DKGRAY);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // ascent is negative, so subtracting half of (ascent + descent) moves the baseline
            // down and centres each glyph in its row.
            canvas.drawText(letter, x, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters there is nothing to select, so the view's default handling runs.
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = letterHeight();
                // For example, y = 100, paddingTop 10 and row height 19.2 give (100 − 10) / 19.2 =
                // 4.68, which becomes index 4, the fifth letter.
                int index = itemHeight <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Clamping keeps a drag above the top or below the bottom on the first or the last
                // letter.
                index = Math.max(0, Math.min(letters.size() - 1, index));
                String letter = letters.get(index);
                // A move reports only when the letter changes. A down reports every time, even
                // when that letter is already selected.
                if (!letter.equals(selectText) || event.getAction() == MotionEvent.ACTION_DOWN) {
                    setSelectText(letter);
                    if (callback != null) {
                        callback.onLetterSelected(letter);
                    }
                }
                // Returning true keeps the move and up events of this gesture coming to the view.
                return true;
            case MotionEvent.ACTION_UP:
                // A released touch is reported as a click, so click listeners and accessibility
                // see it.
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
