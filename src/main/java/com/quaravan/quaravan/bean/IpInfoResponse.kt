/*
 * Models a response whose data holds a China flag and area string.
 */
package com.quaravan.quaravan.bean

data class IpInfoResponse(val data: Data):BaseResponse() {
    data class Data(val inChina:Boolean, val area:String)
}
