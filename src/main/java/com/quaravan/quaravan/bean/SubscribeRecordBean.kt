package com.quaravan.quaravan.bean

/**
 * A purchase started by account (user id or ssaid), kept until the server's VIP expiry passes
 * vipExpiredTime.
 */
data class SubscribeRecordBean(
    val account: String,
    val goodsName: String,
    val vipExpiredTime: Long,
)
