package com.quaravan.quaravan.bean

/**
 * Body of an AI writing request (a server-sent-event stream).
 * instruction: what to do with content (edit-completion); content: the selected or source text;
 * prompt: the user's prompt (completion); operationType: 3 completion, 4 edit-completion,
 * 1 a menu operation on content, 2 the same with an option; operation: the menu entry's id, with
 * option (tone or target language id) in instruction.
 */
data class WriteBody(
    val instruction: String?,
    val content: String?,
    val prompt: String?,
    val operationType: Int,
    val operation: String?,
)
