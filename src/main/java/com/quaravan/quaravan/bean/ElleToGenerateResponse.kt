package com.quaravan.quaravan.bean

/**
 * One server-sent event of a generation: t == 1 a text chunk, t == 2 the end, else an error
 * message in v.
 */
data class ElleToGenerateResponse(val t: Int, val v: String?)
