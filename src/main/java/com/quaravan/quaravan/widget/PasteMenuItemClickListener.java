/*
 * Paste entry of the selection menu. It reads the system clipboard and sends its text to the page
 * through the DWebView bridge as a paste action. It then runs a finish task built from the action
 * mode once the page answers.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ActionMode;
import android.view.MenuItem;

import com.blankj.utilcode.util.Utils;
import com.quaravan.quaravan.widget.dsbridge.DWebView;

import org.json.JSONObject;

public final class PasteMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   public final NoteView noteView;
   public final ActionMode actionMode;

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      try {
         DWebView webView = this.noteView;
         ActionMode actionMode = this.actionMode;
         Intrinsics.checkNotNullParameter(webView, "this$0");
         Intrinsics.checkNotNullParameter(it, "it");
         FinishActionModeTask finishTask = new FinishActionModeTask(actionMode);
         JSONObject data = new JSONObject();
         ClipData primaryClip = ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE))
                 .getPrimaryClip();
         CharSequence content;
         // An empty clipboard, a clip with no items, or a first item that yields no text all send
         // an empty string. The page therefore always receives a content field.
         if (primaryClip == null || primaryClip.getItemCount() <= 0
                 || (content = primaryClip.getItemAt(0).coerceToText(Utils.getApp())) == null) {
            content = "";
         }
         data.put("content", content);
         JSONObject message = new JSONObject();
         message.put("action", "paste");
         message.put("data", data);
         // The message has the shape {action: paste, data: {content}}. JsResultCallback invokes
         // finishTask only after the page replies, so that step waits for the paste to be handled.
         webView.callHandler(new JSONObject[]{message}, new JsResultCallback<>(finishTask));
         return true;
      } catch (Throwable error) {
         // Any failure, checked or not, reaches the caller unchanged, and the click is then not
         // reported as handled.
         throw rethrow(error);
      }
   }

   public PasteMenuItemClickListener(NoteView noteView, ActionMode actionMode) {
      this.noteView = noteView;
      this.actionMode = actionMode;
   }

   // Rethrows checked exceptions (e.g. JSONException) without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
