/*
 * Fetches one page of cloud folders from the sync API.
 */
package app.common

suspend fun getAllCloudFolderCall(
    pageNum: Int, pageSize: Int
) = NoteSyncManager.api.getFolders(
    pageNum, pageSize
)
