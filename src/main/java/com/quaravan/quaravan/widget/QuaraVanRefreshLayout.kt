/*
 * Adds drag handling on top of SmartRefreshLayout by attaching a RefreshTouchListener to the
 * parent view once this layout has been added to it. The listener receives this layout, whose
 * public fields are exposed as plain Java fields.
 */
package com.quaravan.quaravan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Setting a touch listener on a view that does not override performClick triggers this lint check,
 * which is suppressed here.
 */
@SuppressLint("ClickableViewAccessibility")
class QuaraVanRefreshLayout : SmartRefreshLayout {
    companion object {

        const val DEFAULT_STATE = 0

        /**
         * 安装父容器触摸监听
         */
        fun installParentTouchListener(refreshLayout: QuaraVanRefreshLayout) {
            // A parent that is null or not a ViewGroup leaves nothing installed, and the install
            // is not retried.
            if (refreshLayout.parent !is ViewGroup) return
            val parentView = refreshLayout.parent as ViewGroup
            parentView.setOnTouchListener(RefreshTouchListener(refreshLayout))
        }
    }

    @JvmField
    var lastTouchX: Float = 0f
    @JvmField
    var lastTouchY: Float = 0f
    /**
     * System touch slop in pixels: the distance a finger must move before the motion counts as a
     * drag.
     */
    @JvmField
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context) {
        // Posted because parent is still null while the constructor runs; the runnable executes
        // only after the view has been attached.
        post { installParentTouchListener(this) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        post { installParentTouchListener(this) }
    }
}
