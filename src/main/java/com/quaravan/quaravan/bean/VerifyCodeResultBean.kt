/*
 * The same nullable email, phone and countryCode, plus a non-null code string.
 */
package com.quaravan.quaravan.bean

data class VerifyCodeResultBean(
    val email: String?,
    val phone: String?,
    val countryCode: String?,
    val code: String,
)
