/*
 * Fields for requesting a code; type may be null, the other two never.
 */
package com.quaravan.quaravan.bean

data class SendCodeBody(
    val connection_type: String,
    val type: String?,
    val to_connection: String,
)
