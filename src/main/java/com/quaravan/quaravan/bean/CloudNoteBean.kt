package com.quaravan.quaravan.bean

/**
 * A note as the server keeps it (see CreateCloudNoteBody): id is the server id, localId the local
 * id it was created under, hash the MD5 of its text.md, category the server id of its folder as a
 * string ("" at the top level), recycleTime the time it went to the recycle bin (null when it is not
 * there). updateTime is set by the server on every create/update.
 */
data class CloudNoteBean(
    val id: Int,
    val localId: String,
    val name: String,
    val hash: String,
    val category: String,
    val createTime: String,
    val updateTime: String,
    val recycleTime: String? = null,
)

data class CloudNoteResponse(val data: CloudNoteBean) : BaseResponse()

/** One page of the user's cloud notes. */
data class CloudNoteListResponse(val data: List<CloudNoteBean>?) : BaseResponse()
