/*
 * Second step of the cut chain. Once the previous script call reports back, it runs the delete
 * command in the same note WebView and passes the stored callback on as that call's result
 * handler.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class DeleteThenCallback implements ValueCallback {
   public final NoteView noteView;
   public final ValueCallback callback;

   @Override
   public final void onReceiveValue(Object value) {
      WebView webView = this.noteView;
      ValueCallback callback = this.callback;
      // The previous result is only cast to String. The delete runs whatever that result holds.
      String result = (String) value;
      Intrinsics.checkNotNullParameter(webView, "this$0");
      Intrinsics.checkNotNullParameter(callback, "$callback");
      webView.evaluateJavascript("javascript:document.execCommand(\"delete\")", callback);
   }

   public DeleteThenCallback(NoteView noteView, ValueCallback callback) {
      this.noteView = noteView;
      this.callback = callback;
   }
}
