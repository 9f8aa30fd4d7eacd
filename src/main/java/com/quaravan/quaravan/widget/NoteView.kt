/*
 * Hosts a WebView note editor that loads a bundled HTML page and talks to it over a JSON bridge.
 * Native code sends {"action", "data"} objects through callHandler. Requests that expect an answer
 * pass a callback object, which parses the reply into a result bean. The page reaches native code
 * through JsBridge.callNative, which posts each message to the UI thread. Image URLs are resolved
 * to files by the listener, and every navigation is handed to an external app. The text-selection
 * menu is replaced with custom items that first fetch the selection from the page and then use the
 * clipboard or a share dialog.
 */
package com.quaravan.quaravan.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.net.getStringRes
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.R
import com.quaravan.quaravan.bean.GetCursorPositionResult
import com.quaravan.quaravan.bean.ToolbarItemStateResult
import app.net.fromJson
import com.quaravan.quaravan.widget.dsbridge.DWebView
import java.io.File
import org.json.JSONObject

class NoteView : DWebView {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * 加载网页
         */
        fun loadIndexPage(webView: NoteView) {
            webView.loadUrl("file:///android_asset/index.html")
            // Only textSize 1 (zoom 1.08) and 2 (zoom 1.15) send a setZoom message; any other
            // value leaves the page at its own scale.
            when (AppConfig.instance.textSize) {
                1 -> webView.setZoom(1.08f)
                2 -> webView.setZoom(1.15f)
            }
        }
    }

    /**
     * Built on the first touch event. The detector gets this view so that recognised gestures can
     * act on the editor.
     */
    private val gestureDetector by lazy { GestureDetector(context, SingleTapGestureListener(this)) }

    /**
     * While this is null, asset URLs fall through to default loading and the focus and
     * selection-menu callbacks reach no one.
     */
    var listener: NoteViewListener? = null

    /**
     * When true, onTouchEvent consumes every event before gesture detection and before the
     * WebView, so the page gets no touches.
     */
    var interceptTouch = false

    /**
     * Read when the selection menu is built, to decide whether copy and cut are visible. Changing
     * it later does not update a menu that is already shown.
     */
    var isSelectedContent = false

    /**
     * Inflation constructor. The programmatic constructor below repeats this setup line for line,
     * so any change must be made in both.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // 设置 WebChromeClient
        webChromeClient = NoteChromeClient()

        // 设置 WebViewClient
        webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                // 处理自定义协议 assets://
                if (url.startsWith("assets://")) {
                    val relativePath = url.removePrefix("assets://")
                    val file = listener?.resolveAssetFile(relativePath)
                    if (file != null && file.exists()) {
                        val mimeType = "image/*" // 或者根据文件扩展名判断
                        val inputStream = file.inputStream()
                        return WebResourceResponse(mimeType, "UTF-8", inputStream)
                    }
                }
                // 处理 file 协议
                if (url.startsWith("file:///android_asset/assets/")) {
                    val assetPath = url.removePrefix("file:///android_asset/assets/")
                    val file = listener?.resolveAssetFile(assetPath)
                    if (file != null && file.exists()) {
                        val mimeType = "image/*"
                        val inputStream = file.inputStream()
                        return WebResourceResponse(mimeType, "UTF-8", inputStream)
                    }
                }
                return super.shouldInterceptRequest(view, url)
            }

            // Every navigation the page attempts is handed to an ACTION_VIEW intent. A failure,
            // such as no app handling the URI, is only printed. Returning true keeps the WebView
            // on the index page in every case.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 返回 true 表示已处理，拦截 WebView 的跳转
                return true
            }
        }

        // This switch is static and process-wide. Remote debugging of web contents is turned on
        // only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        // 关闭强制深色模式
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Keeps the WebView from recolouring the page when the system uses a dark theme, on
            // WebView versions that support the feature.
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
        }
        settings.run {
            // 启用 JavaScript
            javaScriptEnabled = true
            // 启用本地存储，用于保存应用数据
            domStorageEnabled = true
            // 允许在 HTTPS 页面中加载 HTTP 内容
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // 设置文字大小（百分比）
            textZoom = 100
            // 禁用缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
            // 允许访问文件
            allowFileAccess = true
            // File pages get no script access to other file URLs or other origins. Images still
            // reach the page through shouldInterceptRequest above.
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
        }

        // The bridge object is registered with a null namespace. This happens before the index
        // page starts loading, because that load is posted below.
        addJavascriptObject(JsBridge(), null)

        // 加载页面
        post {
            // Posted so the load runs after construction returns, which gives the caller time to
            // set listener before the page requests any assets.
            loadIndexPage(this)
        }
    }

    /**
     * Programmatic constructor with the same client, settings, bridge and posted page load as the
     * inflation constructor.
     */
    constructor(context: Context) : super(context) {
        // 设置 WebChromeClient
        webChromeClient = NoteChromeClient()

        // 设置 WebViewClient
        webViewClient = object : WebViewClient() {
            // Same URL-to-file mapping as the inflation constructor's client.
            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                // 处理自定义协议 assets://
                if (url.startsWith("assets://")) {
                    val relativePath = url.removePrefix("assets://")
                    val file = listener?.resolveAssetFile(relativePath)
                    if (file != null && file.exists()) {
                        val mimeType = "image/*" // 或者根据文件扩展名判断
                        val inputStream = file.inputStream()
                        return WebResourceResponse(mimeType, "UTF-8", inputStream)
                    }
                }
                // 处理 file 协议
                if (url.startsWith("file:///android_asset/assets/")) {
                    val assetPath = url.removePrefix("file:///android_asset/assets/")
                    val file = listener?.resolveAssetFile(assetPath)
                    if (file != null && file.exists()) {
                        val mimeType = "image/*"
                        val inputStream = file.inputStream()
                        return WebResourceResponse(mimeType, "UTF-8", inputStream)
                    }
                }
                return super.shouldInterceptRequest(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 返回 true 表示已处理，拦截 WebView 的跳转
                return true
            }
        }

        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        // 关闭强制深色模式
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
        }
        settings.run {
            // 启用 JavaScript
            javaScriptEnabled = true
            // 启用本地存储，用于保存应用数据
            domStorageEnabled = true
            // 允许在 HTTPS 页面中加载 HTTP 内容
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // 设置文字大小（百分比）
            textZoom = 100
            // 禁用缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
            // 允许访问文件
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
        }

        addJavascriptObject(JsBridge(), null)

        // 加载页面
        post {
            loadIndexPage(this)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // On losing focus the page is sent restoreRange with no data key. Gaining focus sends
        // nothing to the page.
        if (!focused) {
            sendAction("restoreRange", null)
        }
        // Called on gaining focus too: the menu then closes a shown AI result (refreshState).
        listener?.onFocusLost()
    }

    inner class JsBridge {

        @JavascriptInterface
        fun callNative(obj: Any?) {
            // WebView calls bridge methods on a background thread, and post moves the work to the
            // UI thread. Arguments that are not a JSONObject are dropped, and every accepted
            // message is logged at info level.
            if (obj is JSONObject) {
                Log.i("NoteView", obj.toString())
                post(DispatchRunnable(obj, this@NoteView))
            }
        }
    }

    /**
     * When interceptTouch is false, the gesture detector sees each event first. Only events it
     * reports as handled are withheld from the WebView.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 1. 先判断是否拦截
        if (interceptTouch) {
            return true
        }

        // 2. 先喂给手势检测器
        if (gestureDetector.onTouchEvent(event)) {
            // 手势被识别，完全消费，不给WebView
            return true
        }

        // 3. 否则交给WebView处理
        return super.onTouchEvent(event)
    }

    fun showKeyboard() {
        // Focus is requested first because the input method shows the soft keyboard only for the
        // view that has focus.
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 0)
    }

    /**
     * For example, itemName "x" sends {"action":"clickToolbarItem","data":{"itemName":"x"}}.
     */
    fun sendToolbarClick(itemName: String) {
        val jsonObject = JSONObject().apply {
            put("itemName", itemName)
        }
        sendAction("clickToolbarItem", jsonObject)
    }

    /**
     * Returns the same mode, or null, so startActionMode can hand it back; a null mode is left
     * untouched. Clearing the menu removes the system items before the custom ones are added.
     */
    fun customizeActionMode(actionMode: ActionMode?) =
            actionMode.apply {
                val mode = this ?: return@apply
                mode.menu.run {
                    clear()
                    // The select item is left out entirely when isHarmonious is set.
                    if (!AppConfig.instance.isHarmonious) {
                        add(getStringRes(R.string.action_select_title))
                            .setOnMenuItemClickListener {
                                sendAction("selectWord", null)
                                true
                            }
                    }
                    // Copy and cut visibility is fixed once, from isSelectedContent, when the menu
                    // is built.
                    add(getStringRes(R.string.action_mode_copy))
                        .setOnMenuItemClickListener {
                            // The selection is fetched from the page asynchronously. The menu
                            // closes only when the page returns non-null selected content, and
                            // otherwise stays open.
                            requestSelectedContent {
                                SysSdkUtil.copyStringToClipboard(context, it) { success ->
                                    if (!success) {

                                        context.toast("复制失败")
                                    }
                                }
                                mode.finish()
                            }
                            true
                        }
                        .isVisible = isSelectedContent
                    add(getStringRes(R.string.action_mode_cut))
                        .setOnMenuItemClickListener {
                            requestSelectedContent {
                                SysSdkUtil.cutStringToClipboard(context, it) { success ->
                                    if (success) {
                                        // The cut text leaves the note: the selection is replaced with nothing.
                                        sendAction("insertContent", JSONObject().put("content", ""))
                                    } else {
                                        context.toast("剪切失败")
                                    }
                                }
                                mode.finish()
                            }
                            true
                        }
                        .isVisible = isSelectedContent
                    add(getStringRes(R.string.action_mode_paste))
                        .setOnMenuItemClickListener {
                            // Paste closes the menu at once, without waiting for the clipboard
                            // read. The clipboard text goes to the page as setRangeCard content,
                            // and the success toast is shown whatever the page does with it.
                            mode.finish()
                            SysSdkUtil.getStringFromClipboard(context) {
                                sendAction("setRangeCard", JSONObject().put("content", it))
                                context.toast("粘贴成功")
                            }
                            true
                        }
                    add(getStringRes(R.string.edit_menu_share))
                        .setOnMenuItemClickListener {
                            // Share never finishes the mode, so the menu stays open behind the
                            // share dialog.
                            requestSelectedContent {
                                SysSdkUtil.showShareDialog(context, it)
                            }
                            true
                        }

                    // 刷新 ActionMode 的显示位置
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // invalidateContentRect exists only from API 23, so on older versions the
                        // menu keeps its first position.
                        mode.invalidateContentRect()
                    }
                }
            }

    /**
     * If customisation throws, super is called a second time and that plain system mode is
     * returned instead.
     */
    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        return try {
            val actionMode = super.startActionMode(callback)
            customizeActionMode(actionMode)
        } catch (e: Exception) {
            e.printStackTrace()
            super.startActionMode(callback)
        }
    }

    /**
     * The typed overload, for a floating or primary mode, uses the same fallback as the one above.
     */
    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        return try {
            val actionMode = super.startActionMode(callback, type)
            customizeActionMode(actionMode)
        } catch (e: Exception) {
            e.printStackTrace()
            super.startActionMode(callback, type)
        }
    }

    fun requestSelectedContent(
            content: (String) -> Unit
    ) {
        // Android's JSONObject removes a key that is put with a null value, so the page receives
        // {"action":"getSelectedContent"} with no data key. The content callback runs only when
        // the reply carries a non-null selectedContent.
        val json = JSONObject().apply {
            put("action", "getSelectedContent")
            put("data", null)
        }
        callHandler(arrayOf(json), SelectedContentCallback<JSONObject>(content))
    }

    /**
     * Asks the page where the cursor is (dp from the top left of this view).
     */
    fun requestCursorPosition(callback: (GetCursorPositionResult) -> Unit) {
        val json = JSONObject().apply {
            put("action", "getCursorPosition")
            put("data", null)
        }
        // If the reply is not a JSONObject, or parsing yields null, the callback is never called.
        callHandler(arrayOf(json)) { value ->
            (value as? JSONObject)?.toString()?.fromJson(GetCursorPositionResult::class.java)?.let(callback)
        }
    }

    fun requestMarkdown(content: (String) -> Unit) {
        val json = JSONObject().apply {
            put("action", "getMarkdown")
            put("data", null)
        }
        // content runs only when the reply parses to a non-null markdown value.
        callHandler(arrayOf(json), MarkdownResultCallback<JSONObject>(content))
    }

    fun setEditEnable(isEnable: Boolean) {
        val jsonObject = JSONObject().apply {
            put("isEnable", isEnable)
        }
        sendAction("setEnable", jsonObject)
    }

    /**
     * The whole note goes in one message, for example
     * {"action":"setContent","data":{"content":"..."}}.
     */
    fun setContent(content: String) {
        val jsonObject = JSONObject().apply {
            put("content", content)
        }
        sendAction("setContent", jsonObject)
    }

    /**
     * Sets one padding on the page; setContainerPaddingBottom below sets a separate one. The size
     * is passed through with no unit conversion here.
     */
    fun setPaddingBottom(size: Int) {
        val jsonObject = JSONObject().apply {
            put("size", size)
        }
        sendAction("setPaddingBottom", jsonObject)
    }

    fun setContainerPaddingBottom(size: Int) {
        val jsonObject = JSONObject().apply {
            put("size", size)
        }
        sendAction("setContainerPaddingBottom", jsonObject)
    }

    /**
     * For example, 1.15f sends {"action":"setZoom","data":{"zoom":1.15}}.
     */
    fun setZoom(zoom: Float) {
        val jsonObject = JSONObject().apply {
            put("zoom", zoom)
        }
        sendAction("setZoom", jsonObject)
    }

    /**
     * Fire-and-forget: the null callback means any reply is ignored. A null data leaves out the
     * data key, and a JSONObject or a plain value is nested as given.
     */
    fun sendAction(action: String, data: Any?) {
        val jsonObject = JSONObject().apply {
            put("action", action)
            put("data", data)
        }
        callHandler(arrayOf(jsonObject), null)
    }

    /**
     * Implemented by the screen that hosts the editor. In this class, resolveAssetFile serves
     * asset requests, onFocusLost is called on every focus change, and isSelectedContent is set
     * from outside.
     */
    interface NoteViewListener {

        fun onEditorFocused()

        fun onFocusLost()

        fun onSelectionChanged()

        fun onContentChanged()

        fun onEditorReady()

        fun onPageReady()

        // 文本样式状态已更新
        fun onToolbarStateChanged(toolbarStateResult: ToolbarItemStateResult)

        // 解析资源文件
        fun resolveAssetFile(relativePath: String): File?

        fun isEditEnabled(): Boolean

        // The AI entry of the selection menu
        fun onAiMenuClick()
    }

}
