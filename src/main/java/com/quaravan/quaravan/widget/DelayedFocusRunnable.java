/*
 * Runnable posted after the AI input field takes focus. When it runs, it opens the soft keyboard
 * through NoteMenuView.showKeyboard if the flag given to the constructor is set; otherwise it does
 * nothing.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedFocusRunnable implements Runnable {
   public final boolean showKeyboard;
   public final NoteMenuView noteMenuView;

   @Override
   public final void run() {
      boolean showKeyboard = this.showKeyboard;
      NoteMenuView noteMenuView = this.noteMenuView;
      Intrinsics.checkNotNullParameter(noteMenuView, "this$0");
      if (showKeyboard) {
         NoteMenuView.showKeyboard(noteMenuView);
      }

   }

   public DelayedFocusRunnable(boolean showKeyboard, NoteMenuView noteMenuView) {
      this.showKeyboard = showKeyboard;
      this.noteMenuView = noteMenuView;
   }
}
