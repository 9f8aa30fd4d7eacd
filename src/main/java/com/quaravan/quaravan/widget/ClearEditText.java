/*
 * Adds a clear icon to an EditText. updateClearIcon is called after every text change, after every
 * focus change, and once at construction. It puts the icon into the end compound drawable slot
 * only while the field has focus and holds text. A released touch inside the end strip, one
 * icon-width wide, empties the text. That in turn hides the icon through the text watcher. When no
 * icon attribute is set, a drawn default is used.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.quaravan.quaravan.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    /**
     * Holds the styled icon or the default ClearIcon. After construction it is never null.
     */
    private Drawable clearIcon;
    /**
     * This value sets the icon's square bounds and also the width of the touch strip at the end.
     */
    private int iconSize;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Falls back to editTextStyle, so the field keeps the normal EditText look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are converted from dp to px. For example, at density 2.75 the padding is
        // (int)(8 × 2.75) = 22 px and the size is (int)(18 × 2.75) = 49 px.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        clearIcon = a.getDrawable(R.styleable.ClearEditText_clearEditText_icon);
        int iconPadding = a.getDimensionPixelSize(R.styleable.ClearEditText_clearEditText_iconPadding, (int) (8 * density));
        iconSize = a.getDimensionPixelSize(R.styleable.ClearEditText_clearEditText_iconSize, (int) (18 * density));
        a.recycle();
        if (clearIcon == null) {
            clearIcon = new ClearIcon();
        }
        // setCompoundDrawablesRelative draws with the drawable's current bounds, so the bounds
        // have to be set here. The result is a square of iconSize.
        clearIcon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawablePadding(iconPadding);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Sets the starting state. A new field without focus shows no icon.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearIcon == null) {
            return;
        }
        // The icon shows only when the field has focus and its length is greater than 0. An empty
        // field, or one without focus, has no icon.
        boolean show = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot is replaced. The start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end drawable is non-null only while the icon is shown, so a hidden icon takes no
        // taps.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Only x is checked. For example, in LTR with width 300, paddingRight 20 and iconSize
            // 49, a release at x ≥ 231 counts. In RTL the strip sits at the left edge instead.
            boolean onIcon = rtl ? x <= getPaddingLeft() + iconSize
                    : x >= getWidth() - getPaddingRight() - iconSize;
            if (onIcon) {
                // Setting the text to empty fires afterTextChanged, which removes the icon.
                setText("");
                // The release is consumed here and is not passed on to EditText's own handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Default icon: a grey circle with a white cross. */
    private static final class ClearIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            // The radius is half the shorter side. For 49 px bounds that gives r = 24.5, strokes
            // about 6.1 px wide, and cross arms reaching 0.45r ≈ 11 px from the centre.
            float r = Math.min(w, h) / 2f;
            float cx = getBounds().left + w / 2f;
            float cy = getBounds().top + h / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#FFB4B8BF"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(r / 4f);
            float d = r * 0.45f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the area outside the circle stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
