/*
 * Holds an account's email, phone and countryCode, any of them possibly null.
 */
package com.quaravan.quaravan.bean

data class VerifyAccountResultBean(
    val email: String?,
    val phone: String?,
    val countryCode: String?,
)
