package app.common

import com.quaravan.quaravan.bean.CheckNoteAssetsBody

suspend fun checkNoteAssetsCall(
    filename: String, md5: String
) = NoteSyncManager.api.checkNoteAssets(
    CheckNoteAssetsBody(
        filename, md5, "image/*"
    )
)
