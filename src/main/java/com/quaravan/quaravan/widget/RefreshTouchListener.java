/*
 * Touch listener for a QuaraVanRefreshLayout. ACTION_DOWN stores the start point in the layout's
 * lastTouchX and lastTouchY and returns true, so the later moves of the gesture still arrive. A
 * move that goes past touchSlop and is more vertical than horizontal asks the view's parent not to
 * intercept the rest of the gesture.
 */
package com.quaravan.quaravan.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTouchListener implements View.OnTouchListener {
   public final QuaraVanRefreshLayout refreshLayout;

   @Override
   public final boolean onTouch(View v, MotionEvent ev) {
      QuaraVanRefreshLayout refreshLayout = this.refreshLayout;
      Intrinsics.checkNotNullParameter(refreshLayout, "this$0");
      boolean handled = true;
      // Up and all other actions return false.
      switch(ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
         refreshLayout.lastTouchX = ev.getX();
         refreshLayout.lastTouchY = ev.getY();
         break;
      case MotionEvent.ACTION_UP:
      default:
         handled = false;
         break;
      case MotionEvent.ACTION_MOVE:
         // Example: with touchSlop 8, a move with dx 3 and dy 20 takes the gesture, while dx 25
         // and dy 20 leaves it to the parent.
         float dx = Math.abs(ev.getX() - refreshLayout.lastTouchX);
         float dy = Math.abs(ev.getY() - refreshLayout.lastTouchY);
         // Mostly vertical drag: keep the parent from intercepting the gesture
         if (dy > refreshLayout.touchSlop && dy > dx) {
            if (v != null) {
               ViewParent parent = v.getParent();
               if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(true);
               }
            }

            return true;
         }
         handled = false;
      }

      return handled;
   }

   public RefreshTouchListener(QuaraVanRefreshLayout refreshLayout) {
      this.refreshLayout = refreshLayout;
   }
}
