/*
 * A BaseResponse carrying one UserInfoBean as its data field.
 */
package com.quaravan.quaravan.bean

data class UserInfoResponse(val data: UserInfoBean) : BaseResponse()
