/*
 * Draws a blinking block cursor just after the end of the last line of its first child TextView.
 * Setting showCursor to true starts a redraw loop: each onDraw posts the next frame while the flag
 * holds, and the cursor is drawn only in alternating half-second slots.
 */
package com.quaravan.quaravan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.net.dpToPx

/**
 * 输入光标
 */
class TextCursorLayout : FrameLayout {

    // 保存光标的矩形区域，用于绘制动画光标
    private val cursorRect = Rect()

    // 光标画笔对象，用于绘制自定义光标
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK // 设置光标颜色
    }

    /**
     * Setting the flag to false does not invalidate; the loop just stops because onDraw no longer
     * posts another frame.
     */
    var showCursor = false
        set(value) {
            field = value
            if (value) {
                postInvalidateOnAnimation()
            }
        }

    constructor(context: Context) : super(context) {
        // 重写 onDraw 方法需要调用此方法，否则不会触发 onDraw 回调
        setWillNotDraw(false)
        // 请求页面更新
        postInvalidateOnAnimation()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setWillNotDraw(false)
        postInvalidateOnAnimation()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
        postInvalidateOnAnimation()
    }

    /**
     * Blink: currentTimeMillis / 500 is tested for evenness, so at t=1200ms, 1200/500 = 2 and the
     * cursor is drawn, while at t=1700ms the result is 3 and it is hidden. textView must be
     * assigned before showCursor becomes true, or this method throws.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 自定义光标
        if (showCursor && (System.currentTimeMillis() / 500 % 2 == 0L)) {
            textView.layout?.run {
                val lastLine = lineCount - 1
                if (lastLine >= 0) {
                    val bottom = getLineBottom(lastLine) + textView.paddingTop
                    val left = getLineRight(lastLine).toInt() + textView.paddingLeft
                    val top = getLineTop(lastLine) + textView.paddingTop + context.dpToPx(3)
                    // The rectangle is 7dp wide and inset 3dp from the top and bottom of the last
                    // line, offset by the TextView's top and left padding.
                    cursorRect.set(left, top, left + context.dpToPx(7), bottom - context.dpToPx(3))
                }
            }
            // If the TextView has no layout or no lines, the previous rectangle (initially empty)
            // is drawn again.
            canvas.drawRect(cursorRect, cursorPaint)
        }

        if (showCursor) {
            // 请求页面更新
            postInvalidateOnAnimation()
        }
    }

    // Layout 标签内的第一个 View 是 TextView
    lateinit var textView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If the first child is not a TextView, this cast throws during inflation.
        textView = getChildAt(0) as TextView
    }
}
