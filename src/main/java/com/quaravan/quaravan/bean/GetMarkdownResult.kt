/*
 * Wraps a mutable markdown string as a result object.
 */
package com.quaravan.quaravan.bean

data class GetMarkdownResult(
    var markdown: String
)
