package com.quaravan.quaravan.widget;

import android.app.Activity;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Link handling for an agreement line: a tap on a link runs that link, and a tap anywhere else on
 * the text counts as a click of the text view, passed to the activity when it is a click listener
 * (so the line toggles its checkbox).
 */
public final class AgreementMovementMethod extends LinkMovementMethod {
    public final Activity activity;

    public AgreementMovementMethod(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        ClickableSpan[] links = new ClickableSpan[0];
        if (layout != null) {
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            links = buffer.getSpans(offset, offset, ClickableSpan.class);
        }
        if (links.length != 0) {
            links[0].onClick(widget);
        } else if (activity instanceof View.OnClickListener) {
            ((View.OnClickListener) activity).onClick(widget);
        }
        return true;
    }
}
