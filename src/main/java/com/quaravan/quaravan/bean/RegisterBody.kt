/*
 * Registration data: a nullable password and the VerifyCodeBody for its code.
 */
package com.quaravan.quaravan.bean

data class RegisterBody(
    val password: String?,
    val verifyCode: VerifyCodeBody,
)
