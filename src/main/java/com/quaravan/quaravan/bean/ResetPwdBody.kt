/*
 * A required new password paired with the VerifyCodeBody for its code.
 */
package com.quaravan.quaravan.bean

data class ResetPwdBody(
    val password: String,
    val verifyCode: VerifyCodeBody,
)
