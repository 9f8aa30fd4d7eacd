package com.quaravan.quaravan.bean

/**
 * mobile is the bound number as one string and decides whether a phone is bound; phone and
 * countryCode are its parts, shown as "+countryCode phone".
 */
data class UserInfoBean(
    val userId: Int,
    val logined: Boolean,
    val email: String?,
    val mobile: String?,
    val phone: String?,
    val countryCode: String?,
    var passwordSet: Boolean,
    val vipInfo: VipInfo,
) {
    /**
     * vipExpiryTime is in seconds; null when the user never had VIP.
     */
    data class VipInfo(
        val isPermanentVip: Boolean,
        val vipExpiryTime: Long?,
    )
}
