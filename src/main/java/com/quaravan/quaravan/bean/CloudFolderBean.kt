package com.quaravan.quaravan.bean

/**
 * A folder as the server keeps it: id is the server id, folderId the local id it was created
 * under (UpdateFolderBody.folderId), parentId the server id of its parent folder ("" at the top
 * level). Times are epoch microseconds as strings.
 */
data class CloudFolderBean(
    val id: Int,
    val folderId: String,
    val folderName: String,
    val createTime: String,
    val updateTime: String,
    val parentId: String? = null,
)

data class CloudFolderResponse(val data: CloudFolderBean) : BaseResponse()

/** One page of the user's cloud folders. */
data class CloudFolderListResponse(val data: List<CloudFolderBean>?) : BaseResponse()
