package com.quaravan.quaravan.bean

/**
 * The content of files/note/majorStructure.json: the folder tree (relationDepend, the root being
 * the top level) and every item's info by id.
 */
data class NoteFileBean(
    var version: String,
    var createTime: String,
    var updateTime: String,
    var platform: PlatformBean,
    var relationDepend: RelationDependBean,
    var noteFileInfo: HashMap<String, NoteFileInfoBean>,
)
