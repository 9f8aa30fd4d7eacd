package com.quaravan.quaravan.bean

/**
 * rawId is the password when logging in by password; verifyCode carries the account and the code.
 */
data class LoginBody(
    val rawId: String?,
    val verifyCode: VerifyCodeBody,
)
