package com.quaravan.quaravan.bean

/**
 * exists is true when the server already holds an asset of that file name with that MD5, so it
 * need not be uploaded again.
 */
data class CheckNoteAssetsResponse(val data: Data) : BaseResponse() {
    data class Data(val exists: Boolean)
}
