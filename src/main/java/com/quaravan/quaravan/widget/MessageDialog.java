package com.quaravan.quaravan.widget;

import android.view.View;

public final class MessageDialog extends q7.j_2 implements p7.a_2 {
   public final NoteMenuView noteMenuView;
   public final long delayMillis;
   public final boolean showKeyboard;

   @Override
   public final Object invoke() {
      // Focus is requested at once. The keyboard is shown only after delayMillis, through a
      // runnable posted on the input view.
      NoteMenuView.getBinding(this.noteMenuView).inputView.requestFocus();
      View inputView = NoteMenuView.getBinding(this.noteMenuView).inputView;
      boolean showKeyboard = this.showKeyboard;
      NoteMenuView noteMenuView = this.noteMenuView;
      inputView.postDelayed(new DelayedFocusRunnable(showKeyboard, noteMenuView), this.delayMillis);
      return e7.l_2.a;
   }

   public MessageDialog(NoteMenuView noteMenuView, long delayMillis) {
      super(0);
      this.noteMenuView = noteMenuView;
      this.delayMillis = delayMillis;
      // This constructor always asks for the keyboard.
      this.showKeyboard = true;
   }
}
