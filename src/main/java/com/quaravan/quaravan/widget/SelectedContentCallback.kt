/*
 * Turns a bridge reply into the selected text by reparsing the reply JSONObject as
 * GetSelectedContentResult, and calls back only when selectedContent is non-null.
 */
package com.quaravan.quaravan.widget

import app.net.fromJson
import com.quaravan.quaravan.bean.GetSelectedContentResult
import com.quaravan.quaravan.widget.dsbridge.ReturnValueCallback
import org.json.JSONObject

class SelectedContentCallback<T>(private val callback: (String) -> Unit) : ReturnValueCallback {

    override fun onReturnValue(value: Any?) {
        // A null reply skips the callback, but a non-null reply that is not a JSONObject makes
        // this cast throw.
        val jsonObj = value as JSONObject?
        val data: GetSelectedContentResult? = jsonObj?.toString()?.let { it.fromJson(GetSelectedContentResult::class.java) }
        data?.selectedContent?.let {
            callback(it)
        }
    }
}
