/*
 * Forwards a cloud folder id to the sync API's folder deletion.
 */
package app.common

suspend fun deleteCloudFolderCall(
    folderId: Int
) = NoteSyncManager.api.deleteFolder(
    folderId
)
