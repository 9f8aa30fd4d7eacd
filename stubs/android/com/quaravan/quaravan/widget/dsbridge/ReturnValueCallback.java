// Stand-in for DSBridge's OnReturnValue (DSBridge-Android is not served by Maven Central).
package com.quaravan.quaravan.widget.dsbridge;

/**
 * Receives, on the main thread, what a page handler returned to DWebView.callHandler: a JSONObject
 * or JSONArray for JSON objects and arrays, a String, Number or Boolean, or null.
 */
public interface ReturnValueCallback {
    void onReturnValue(Object value);
}
