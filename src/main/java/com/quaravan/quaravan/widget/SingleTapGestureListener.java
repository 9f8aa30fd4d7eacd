package com.quaravan.quaravan.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final NoteView noteView;

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      h.c_2.i(e, "e");
      NoteView.NoteViewListener listener = this.noteView.getListener();
      return listener != null ? listener.onSelectionChanged() : false;
   }

   public SingleTapGestureListener(NoteView noteView) {
      super();
      this.noteView = noteView;
   }
}
