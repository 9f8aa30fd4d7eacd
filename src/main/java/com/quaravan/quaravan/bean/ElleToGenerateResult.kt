package com.quaravan.quaravan.bean

/**
 * The state of a generation: text arriving, finished, or failed with a message or a throwable.
 */
sealed class ElleToGenerateResult {
    data class Loading(val result: String?) : ElleToGenerateResult()
    data class Success(val result: String) : ElleToGenerateResult()
    data class Fail(val result: String?, val throwable: Throwable?) : ElleToGenerateResult()
}
