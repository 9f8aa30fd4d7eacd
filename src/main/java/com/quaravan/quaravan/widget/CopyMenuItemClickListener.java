/*
 * Copy entry of the selection menu. It runs the editor's copy command inside the note WebView.
 * When the script reports back, ActionModeFinishValueCallback finishes the action mode.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import android.view.ActionMode;
import android.view.MenuItem;
import android.webkit.WebView;

public final class CopyMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   public final NoteView noteView;
   public final ActionMode actionMode;

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      WebView webView = this.noteView;
      ActionMode actionMode = this.actionMode;
      Intrinsics.checkNotNullParameter(webView, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      // The mode is finished only in the script callback, so the selection still exists while the
      // copy runs.
      webView.evaluateJavascript("javascript:document.execCommand(\"copy\")", new ActionModeFinishValueCallback(actionMode));
      return true;
   }

   public CopyMenuItemClickListener(NoteView noteView, ActionMode actionMode) {
      this.noteView = noteView;
      this.actionMode = actionMode;
   }
}
