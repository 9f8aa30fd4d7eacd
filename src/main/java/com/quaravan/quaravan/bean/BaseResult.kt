package com.quaravan.quaravan.bean

/**
 * A result posted to the screens: whether the request succeeded, and what it brought.
 */
data class BaseResult<T>(
    val status: Boolean,
    val data: T?,
)
