package com.quaravan.quaravan.bean

/**
 * State of one editor toolbar item as the page reports it: disabled (undo with no history) and
 * active (bold at the cursor).
 */
data class ToolbarItemStateResult(
    val itemName: String,
    val isDisabled: Boolean,
    val isActive: Boolean,
)
