package com.quaravan.quaravan.bean

/**
 * One step of an AI writing stream: status 0 started, 1 the text so far (result), 2 finished with
 * the whole text, -1 failed (throwable, or the server's message in result).
 */
data class WriteResult(val status: Int, val result: String?, val throwable: Throwable?)
