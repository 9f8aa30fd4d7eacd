package com.quaravan.quaravan.bean

/**
 * Creates or updates a cloud folder. folderId is the folder's local id; the server keys the folder
 * by it (per user) and answers with its own int id (CloudFolderResponse).
 */
data class UpdateFolderBody(
    val folderId: String,
    val folderName: String,
    val createTime: String,
    val updateTime: String,
    /** The server id of the parent folder as a string, "" at the top level. */
    val parentId: String = "",
)
