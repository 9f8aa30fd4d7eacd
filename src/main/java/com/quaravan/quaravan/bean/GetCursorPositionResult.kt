package com.quaravan.quaravan.bean

/**
 * The two offsets are Floats measured within the parent View.
 */
data class GetCursorPositionResult(
    val left: Float, // 光标所在位置左边距离父 View 的距离
    val top: Float   // 光标所在位置顶部距离父 View 的距离
)
