/*
 * Gesture listener for NoteView that reports a single tap as consumed only when the view's
 * listener exists and says editing is enabled. With no listener, the tap is not consumed.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final NoteView noteView;

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
      NoteView.NoteViewListener listener = this.noteView.getListener();
      return listener != null ? listener.isEditEnabled() : false;
   }

   public SingleTapGestureListener(NoteView noteView) {
      super();
      this.noteView = noteView;
   }
}
