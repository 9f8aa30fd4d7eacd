package com.quaravan.quaravan.bean

/**
 * Asks the server whether an asset with this name and MD5 is already stored.
 */
data class CheckNoteAssetsBody(
    val filename: String,
    val md5: String,
    val mimeType: String = "image/*",
)
