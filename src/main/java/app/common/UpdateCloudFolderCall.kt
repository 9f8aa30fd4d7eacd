/*
 * Packs the folder id, name, create and update times and an optional parent id into an
 * UpdateFolderBody for the sync API's folder update.
 */
package app.common

import com.quaravan.quaravan.bean.UpdateFolderBody

suspend fun updateCloudFolderCall(
    folderId: String,
    folderName: String,
    createTime: String,
    updateTime: String,
    parentId: String = ""
) = NoteSyncManager.api.updateFolder(
    UpdateFolderBody(folderId, folderName, createTime, updateTime, parentId)
)
