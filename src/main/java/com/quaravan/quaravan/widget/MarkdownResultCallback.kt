/*
 * Turns a bridge reply into markdown text by reparsing the reply JSONObject as GetMarkdownResult,
 * and hands the text on only when it is non-null.
 */
package com.quaravan.quaravan.widget

import app.net.fromJson
import com.quaravan.quaravan.bean.GetMarkdownResult
import com.quaravan.quaravan.widget.dsbridge.ReturnValueCallback
import org.json.JSONObject

class MarkdownResultCallback<T>(private val callback: (String) -> Unit) : ReturnValueCallback {

    override fun onReturnValue(value: Any?) {
        // A null reply skips the callback, but a non-null reply that is not a JSONObject makes
        // this cast throw.
        val jsonObj = value as JSONObject?
        val data: GetMarkdownResult? = jsonObj?.toString()?.let { it.fromJson(GetMarkdownResult::class.java) }
        data?.markdown?.let {
            callback(it)
        }
    }
}
