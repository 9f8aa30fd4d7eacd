package com.quaravan.quaravan.bean

import java.io.Serializable

/**
 * One entry of the note's AI menu: id is the Chinese key the app and the server match on (the
 * NoteMenuEnum id or a write type's zh_Hans), name the label shown.
 */
data class NoteMenuBean(val id: String, val name: String) : Serializable
