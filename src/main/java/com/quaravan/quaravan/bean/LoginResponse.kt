/*
 * A BaseResponse whose data holds a login token and a UserInfoBean.
 */
package com.quaravan.quaravan.bean

data class LoginResponse(val data: Data) : BaseResponse() {
    data class Data(
        val token: String,
        val userInfo: UserInfoBean,
    )
}
