/*
 * Wraps selected content text as a single-field result object.
 */
package com.quaravan.quaravan.bean

data class GetSelectedContentResult(
    val selectedContent: String
)
