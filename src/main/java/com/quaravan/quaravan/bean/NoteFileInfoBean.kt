package com.quaravan.quaravan.bean

/**
 * One note or folder of the major structure. Times are epoch microseconds as decimal strings.
 * type is "1" for a note and "2" for a folder. serverId is set once the item exists on the server;
 * syncTime is the update time last agreed with the server; recycleTime marks an item in the
 * recycle bin; deleteTime marks a tombstone waiting to be deleted on the server.
 */
data class NoteFileInfoBean(
    var id: String,
    var serverId: Int?,
    var userId: Int?,
    var name: String,
    @get:JvmName("getTypeCode") var type: String,
    var createTime: String,
    var updateTime: String,
    var syncTime: String?,
    var recycleTime: String?,
    var deleteTime: String?,
    var dirty: Boolean,
) {
    enum class FileType { FOLDER, NOTE, UNKNOWN }

    fun getType(): FileType = when (type) {
        TYPE_FOLDER -> FileType.FOLDER
        TYPE_NOTE -> FileType.NOTE
        else -> FileType.UNKNOWN
    }

    fun isFolder(): Boolean = type == TYPE_FOLDER

    fun isNote(): Boolean = type == TYPE_NOTE

    fun isRecycled(): Boolean = recycleTime != null

    fun isDeleted(): Boolean = deleteTime != null

    fun getRecycleTimeMillis(): Long? = recycleTime?.toLongOrNull()?.div(1000)

    /** A copy with the same values, for Java callers (the data-class copy needs every argument there). */
    fun copy(): NoteFileInfoBean = copy(id = id)

    companion object {
        const val TYPE_NOTE = "1"
        const val TYPE_FOLDER = "2"
    }
}
