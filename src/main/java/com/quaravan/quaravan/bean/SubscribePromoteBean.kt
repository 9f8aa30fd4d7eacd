package com.quaravan.quaravan.bean

/**
 * A promotion offered when the subscribe page is closed: a title and content lines from config,
 * and the plan bought by its buy button. The button labels are filled in by the page before the
 * dialog shows.
 */
data class SubscribePromoteBean(
    val payment_plan_id: Int,
    val title: String? = null,
    val content: List<String>? = null,
    var left_btn: String? = null,
    var right_btn: String? = null,
)
