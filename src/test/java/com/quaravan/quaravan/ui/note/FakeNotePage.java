package com.quaravan.quaravan.ui.note;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.quaravan.quaravan.widget.dsbridge.DWebView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The editor page (src/main/assets/index.html) for Robolectric, which runs no JavaScript: it takes
 * the bridge's calls as editor.js does (the note's markdown and a selection) and answers each, and
 * the test sends the page's events through the bridge's JavaScript object. Use with
 * {@code @Config(shadows = FakeNotePage.class)}; {@link #page()} is the page of the last WebView
 * that loaded one.
 */
@Implements(WebView.class)
public class FakeNotePage extends ShadowWebView {
  private static FakeNotePage last;

  /** Every {action, data} sent by native, in order. */
  public final List<JSONObject> received = new ArrayList<>();
  public String markdown = "";
  public int selStart;
  public int selEnd;
  /** The state saveState kept: markdown, selStart, selEnd. */
  private String[] saved;

  public static FakeNotePage page() {
    return last;
  }

  /** Whether pages may last have been opened to remote debugging. */
  public static boolean debugging;

  @Implementation
  public static void setWebContentsDebuggingEnabled(boolean enabled) {
    debugging = enabled;
  }

  @Implementation
  protected void loadUrl(String url) {
    super.loadUrl(url);
    if (!url.equals("file:///android_asset/index.html")) {
      return;
    }
    try {
      RuntimeEnvironment.getApplication().getAssets().open("index.html").close();
    } catch (IOException e) {
      throw new AssertionError("the editor page is missing", e);
    }
    last = this;
  }

  @Implementation
  protected void evaluateJavascript(String script, ValueCallback<String> callback) {
    super.evaluateJavascript(script, callback);
    int at = script.indexOf("_dsbridge_dispatch(");
    if (at < 0) {
      return;
    }
    try {
      JSONObject call = new JSONObject(script.substring(at + 19, script.length() - 1));
      JSONObject message = call.getJSONArray("data").getJSONObject(0);
      received.add(message);
      Object answer = handle(message.getString("action"), message.optJSONObject("data"));
      bridge().returnValue(call.getInt("callbackId"), String.valueOf(answer));
    } catch (JSONException e) {
      throw new AssertionError(script, e);
    }
  }

  private Object handle(String action, JSONObject data) throws JSONException {
    switch (action) {
      case "setContent":
        markdown = data.getString("content");
        selStart = selEnd = 0;
        break;
      case "getMarkdown":
        return new JSONObject().put("markdown", markdown);
      case "getSelectedContent":
        return new JSONObject().put("selectedContent", markdown.substring(selStart, selEnd));
      case "getCursorPosition":
        return new JSONObject().put("left", 0).put("top", 0);
      case "saveState":
        saved = new String[] {markdown, String.valueOf(selStart), String.valueOf(selEnd)};
        break;
      case "restoreState":
      case "restoreStateAndInsertContent":
        if (saved == null) {
          saved = new String[] {markdown, String.valueOf(selStart), String.valueOf(selEnd)};
        }
        markdown = saved[0];
        selStart = Integer.parseInt(saved[1]);
        selEnd = Integer.parseInt(saved[2]);
        if (action.equals("restoreState")) {
          break;
        }
        // falls through: the content replaces the saved selection
      case "insertContent":
      case "paste":
      case "setRangeCard":
        markdown = markdown.substring(0, selStart) + data.getString("content") + markdown.substring(selEnd);
        selStart = selEnd = selStart + data.getString("content").length();
        break;
      case "insertContentAfterCursor":
        markdown = markdown.substring(0, selEnd) + data.getString("content") + markdown.substring(selEnd);
        selStart = selEnd = selEnd + data.getString("content").length();
        break;
      default:
        break;
    }
    return new JSONObject();
  }

  private DWebView.Bridge bridge() {
    return (DWebView.Bridge) getJavascriptInterface(DWebView.BRIDGE_NAME);
  }

  /** The page sends event (with data, or null) to native, as dsBridge.call('callNative', ...). */
  public void send(String event, JSONObject data) {
    try {
      JSONObject message = new JSONObject().put("action", event);
      if (data != null) {
        message.put("data", data);
      }
      bridge().call("callNative", new JSONObject().put("data", message).toString());
    } catch (JSONException e) {
      throw new AssertionError(e);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The page has loaded: editor.js sends onPageReady, the bridge script lets native's calls in, and
   * the editor reports ready once it has the content.
   */
  public void load() {
    send("onPageReady", null);
    bridge().call("_dsb.dsinit", "{\"data\":null}");
    shadowOf(Looper.getMainLooper()).idle();
    send("onEditorReady", null);
  }

  /** The user types text at the caret. */
  public void type(String text) {
    markdown = markdown.substring(0, selStart) + text + markdown.substring(selEnd);
    selStart = selEnd = selStart + text.length();
    send("onContentChanged", null);
  }

  /** The user selects [start, end). */
  public void select(int start, int end) {
    selStart = start;
    selEnd = end;
    try {
      send("onSelectionChanged", new JSONObject().put("isSelected", start != end));
    } catch (JSONException e) {
      throw new AssertionError(e);
    }
  }

  /** The actions native sent, in order. */
  public List<String> actions() {
    List<String> out = new ArrayList<>();
    for (JSONObject message : received) {
      out.add(message.optString("action"));
    }
    return out;
  }

  /** The data of the last action of that name, or null. */
  public JSONObject lastData(String action) {
    for (int i = received.size() - 1; i >= 0; i--) {
      if (action.equals(received.get(i).optString("action"))) {
        return received.get(i).optJSONObject("data");
      }
    }
    return null;
  }
}
