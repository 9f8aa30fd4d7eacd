package com.quaravan.quaravan.bean

/**
 * The category is an empty string when the caller gives none.
 */
data class CreateCloudNoteBody(
    val localId: String,
    val hash: String,
    val name: String,
    val category: String = "",
    /** Set while the note is in the recycle bin. */
    val recycleTime: String? = null,
)
