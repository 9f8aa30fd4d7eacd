package com.quaravan.quaravan.widget

import app.net.fromJson
import com.quaravan.quaravan.bean.ToolbarItemStateResult
import org.json.JSONObject

/**
 * Hands one event of the editor page to the NoteView's listener, on the main thread. The page sends
 * {action: event name, data}: onPageReady, onEditorReady, onEditorFocused, onFocusLost,
 * onSelectionChanged {isSelected}, onContentChanged, onToolbarStateChanged {itemName, isDisabled,
 * isActive} and onAiMenuClick.
 */
class DispatchRunnable(private val obj: JSONObject, private val noteView: NoteView) : Runnable {

    override fun run() {
        val listener = noteView.listener ?: return
        val data = obj.optJSONObject("data")
        when (obj.optString("action")) {
            "onPageReady" -> listener.onPageReady()
            "onEditorReady" -> listener.onEditorReady()
            "onEditorFocused" -> listener.onEditorFocused()
            "onFocusLost" -> listener.onFocusLost()
            "onSelectionChanged" -> {
                noteView.isSelectedContent = data?.optBoolean("isSelected") == true
                listener.onSelectionChanged()
            }
            "onContentChanged" -> listener.onContentChanged()
            "onToolbarStateChanged" ->
                data?.toString()?.fromJson(ToolbarItemStateResult::class.java)?.let { listener.onToolbarStateChanged(it) }
            "onAiMenuClick" -> listener.onAiMenuClick()
        }
    }
}
