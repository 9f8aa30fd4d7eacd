// Stand-in for DSBridge's DWebView (wendux/DSBridge-Android, not served by Maven Central): a WebView
// with a two-way JavaScript bridge, written from what this app calls.
package com.quaravan.quaravan.widget.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page side (the page's script, loaded by the page itself):
 * <ul>
 * <li>page to native: {@code _dsbridge.call(method, argsJson)} returns {@code {"code":0,"data":...}}
 * as a JSON string, or code -1 when no such method. method is "name" for the object registered
 * without namespace, else "namespace.name". argsJson is {@code {"data": arg}}, plus
 * {@code "_dscbstub": "<function name>"} for an asynchronous method, whose results the page then
 * receives as {@code window[stub](value, complete)}.</li>
 * <li>native to page: callHandler evaluates {@code window._dsbridge_dispatch({"callbackId":n,
 * "method":name,"data":[args...]})}; the page runs the handler registered under name (an empty name
 * stands for the page's single default handler) and sends its result (a Promise is awaited) back
 * with {@code _dsbridge.returnValue(callbackId, JSON.stringify(result))}. Calls made before the page
 * has called the built-in method "_dsb.dsinit" (the page-side script does once its page has loaded)
 * wait and go in order then; loading a page makes them wait again.</li>
 * </ul>
 * A native method is a public method of a registered object, annotated @JavascriptInterface, taking
 * (Object arg) or (Object arg, CompletionHandler handler); arg is the JSON value (JSONObject,
 * JSONArray, String, Number, Boolean or null).
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    public static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, ReturnValueCallback> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;
    /** Scripts of native calls waiting for the page's dsinit; null once the page is ready. */
    private List<String> pendingCalls = new ArrayList<>();

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * Registers object's @JavascriptInterface methods for the page; a null namespace means the
     * methods are called by their bare names.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page's default handler with args; handler, if any, gets its return value. */
    public void callHandler(Object[] args, ReturnValueCallback handler) {
        callHandler("", args, handler);
    }

    /** Calls the page handler registered under method with args. */
    public void callHandler(String method, Object[] args, ReturnValueCallback handler) {
        JSONObject call = new JSONObject();
        try {
            int id = ++callID;
            if (handler != null) {
                handlerMap.put(id, handler);
            }
            JSONArray data = new JSONArray();
            if (args != null) {
                for (Object arg : args) {
                    data.put(arg == null ? JSONObject.NULL : arg);
                }
            }
            call.put("callbackId", id);
            call.put("method", method == null ? "" : method);
            call.put("data", data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String script = "window._dsbridge_dispatch && window._dsbridge_dispatch(" + call + ")";
        if (pendingCalls != null) {
            pendingCalls.add(script);
        } else {
            executeScript(script);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (pendingCalls == null) {
            pendingCalls = new ArrayList<>();
        }
        super.loadUrl(url);
    }

    /** The page is ready for native calls: the waiting ones go, in order. */
    private void onPageInit() {
        List<String> calls = pendingCalls;
        pendingCalls = null;
        if (calls != null) {
            for (String script : calls) {
                executeScript(script);
            }
        }
    }

    /** Evaluates script in the page, on the main thread. */
    public void executeScript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** Parses a JSON text as sent by the page into JSONObject, JSONArray, String, Number, Boolean or null. */
    static Object parseValue(String json) {
        if (json == null || json.isEmpty() || "undefined".equals(json)) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            return json;
        }
    }

    private static String quote(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof Number
                || value instanceof Boolean) {
            return value.toString();
        }
        return JSONObject.quote(value.toString());
    }

    /** Runs a native method for the page; the page's thread blocks for a synchronous one. */
    Object invokeNative(String method, String argsJson) throws Exception {
        if ("_dsb.dsinit".equals(method)) {
            mainHandler.post(this::onPageInit);
            return null;
        }
        String namespace = "";
        String name = method;
        int dot = method.lastIndexOf('.');
        if (dot >= 0) {
            namespace = method.substring(0, dot);
            name = method.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            throw new NoSuchMethodException(method);
        }
        JSONObject args = argsJson == null || argsJson.isEmpty() ? new JSONObject() : new JSONObject(argsJson);
        Object arg = args.opt("data");
        if (arg == JSONObject.NULL) {
            arg = null;
        }
        final String stub = args.optString("_dscbstub", null);
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            if (types.length == 2 && types[1] == CompletionHandler.class) {
                m.setAccessible(true);
                m.invoke(target, arg, new PageCompletionHandler(stub));
                return null;
            }
            if (types.length == 1) {
                m.setAccessible(true);
                return m.invoke(target, arg);
            }
            if (types.length == 0) {
                m.setAccessible(true);
                return m.invoke(target);
            }
        }
        throw new NoSuchMethodException(method);
    }

    private final class PageCompletionHandler implements CompletionHandler<Object> {
        private final String stub;

        PageCompletionHandler(String stub) {
            this.stub = stub;
        }

        private void send(Object value, boolean complete) {
            if (stub == null) {
                return;
            }
            executeScript("window[" + JSONObject.quote(stub) + "] && window[" + JSONObject.quote(stub) + "]("
                    + quote(value) + "," + complete + ")");
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }

    /** The object the page sees as window._dsbridge. */
    public final class Bridge {
        @JavascriptInterface
        public String call(String method, String argsJson) {
            JSONObject ret = new JSONObject();
            try {
                try {
                    Object value = invokeNative(method, argsJson);
                    ret.put("code", 0);
                    ret.put("data", value == null ? JSONObject.NULL : value);
                } catch (Exception e) {
                    Log.w(TAG, "call " + method + " failed", e);
                    ret.put("code", -1);
                    ret.put("data", String.valueOf(e));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return ret.toString();
        }

        @JavascriptInterface
        public void returnValue(final int callbackId, final String json) {
            final Object value = parseValue(json);
            mainHandler.post(() -> {
                ReturnValueCallback handler = handlerMap.remove(callbackId);
                if (handler != null) {
                    handler.onReturnValue(value);
                }
            });
        }
    }
}
