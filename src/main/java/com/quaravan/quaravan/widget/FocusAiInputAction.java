/*
 * Kotlin no-argument function that focuses the AI input field of a NoteMenuView. It then schedules
 * a DelayedFocusRunnable on that same field after delayMillis.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

public final class FocusAiInputAction extends Lambda implements Function0 {
   public final NoteMenuView noteMenuView;
   public final long delayMillis;
   public final boolean showKeyboard;

   @Override
   public final Object invoke() {
      NoteMenuView.getBinding(this.noteMenuView).etAi.requestFocus();
      View inputView = NoteMenuView.getBinding(this.noteMenuView).etAi;
      boolean showKeyboard = this.showKeyboard;
      NoteMenuView noteMenuView = this.noteMenuView;
      // The keyboard step runs later, from the field's own message queue, after focus has been
      // requested. The constructor fixes showKeyboard to true, so the posted runnable always tries
      // to open the keyboard.
      inputView.postDelayed(new DelayedFocusRunnable(showKeyboard, noteMenuView), this.delayMillis);
      return Unit.INSTANCE;
   }

   public FocusAiInputAction(NoteMenuView noteMenuView, long delayMillis) {
      super(0);
      this.noteMenuView = noteMenuView;
      this.delayMillis = delayMillis;
      this.showKeyboard = true;
   }
}
