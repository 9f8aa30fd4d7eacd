package com.quaravan.quaravan.ui.login;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.KeyboardUtils;

public final class SearchGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final CountryCodeSearchActivity activity;

   public SearchGestureListener(CountryCodeSearchActivity activity) {
      super();
      this.activity = activity;
   }

   /**
    * Returns false and does nothing else on the initial down event. Only scroll and single tap do
    * any work.
    */
   @Override
   public final boolean onDown(MotionEvent e) {
      return false;
   }

   @Override
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return false;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
   }

   /**
    * Any scroll gesture hides the keyboard from the search field. Returning false leaves the scroll itself
    * unconsumed.
    */
   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      CountryCodeSearchActivity searchActivity = this.activity;
      KeyboardUtils.hideSoftInput(searchActivity.getBinding().etSearch);
      return false;
   }

   @Override
   public final void onShowPress(MotionEvent e) {
   }

   /**
    * A single tap hides the keyboard too. Returning true marks the tap as handled.
    */
   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      CountryCodeSearchActivity searchActivity = this.activity;
      KeyboardUtils.hideSoftInput(searchActivity.getBinding().etSearch);
      return true;
   }
}
