/*
 * Fetches one page of cloud notes from the sync API.
 */
package app.common

suspend fun getAllCloudNoteCall(
    pageNum: Int, pageSize: Int
) = NoteSyncManager.api.getNotes(
    pageNum, pageSize
)
