package com.quaravan.quaravan.bean

/**
 * verifyCodeKind is "Email" or "Mobile"; verifyCodeType is Login, Register, ChangePassword,
 * ChangeMobile or ChangeEmail; verifyTarget is the email or "countryCode phone".
 */
data class VerifyCodeBody(
    val verifyCodeKind: String,
    val verifyCodeType: String,
    val verifyTarget: String,
    val verifyCode: String?,
)
