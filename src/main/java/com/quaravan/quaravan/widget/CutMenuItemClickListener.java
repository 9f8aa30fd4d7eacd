/*
 * Cut entry of the selection menu. It is built as a chain of WebView script calls rather than one
 * cut command.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import android.view.ActionMode;
import android.view.MenuItem;

public final class CutMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   public final NoteView noteView;
   public final ActionMode actionMode;

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      NoteView noteView = this.noteView;
      ActionMode actionMode = this.actionMode;
      Intrinsics.checkNotNullParameter(noteView, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      // Copy first, then delete the selection, then close the action mode
      ActionModeFinishCallback finishCallback = new ActionModeFinishCallback(actionMode);
      // DeleteThenCallback waits for the copy call to report back before running delete, and it
      // passes finishCallback on to that second call. The three steps therefore run strictly one
      // after another. Finishing the mode earlier would not wait for the copy.
      noteView.evaluateJavascript("javascript:document.execCommand(\"copy\")", new DeleteThenCallback(noteView, finishCallback));
      return true;
   }

   public CutMenuItemClickListener(NoteView noteView, ActionMode actionMode) {
      this.noteView = noteView;
      this.actionMode = actionMode;
   }
}
