/*
 * Request body of bindPhoneOrEmail, wrapping a single VerifyCodeBody.
 */
package com.quaravan.quaravan.bean

data class BindPhoneOrEmailBody(
    val verifyCode: VerifyCodeBody,
)
