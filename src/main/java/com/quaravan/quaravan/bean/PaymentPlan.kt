package com.quaravan.quaravan.bean

/**
 * A VIP plan on sale: price and origin_price in the currency named by unit; statistics is the
 * plan's name for analytics and purchase records.
 */
data class PaymentPlan(
    val id: Int,
    val text: String,
    val unit: String,
    val price: Double,
    val origin_price: Double?,
    val banner: String?,
    val statistics: String,
)
