/*
 * Select-all entry of the selection menu. It runs the editor's selectAll command in the note view
 * through DWebView.executeScript and consumes the click.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import com.quaravan.quaravan.widget.dsbridge.DWebView;

public final class SelectAllMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   public final NoteView noteView;

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      DWebView webView = this.noteView;
      Intrinsics.checkNotNullParameter(webView, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      // Unlike copy and cut, no result callback is passed, and the action mode is not finished
      // here.
      webView.executeScript("javascript:document.execCommand(\"selectAll\")");
      return true;
   }

   public SelectAllMenuItemClickListener(NoteView noteView) {
      this.noteView = noteView;
   }
}
