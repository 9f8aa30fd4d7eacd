package com.quaravan.quaravan.ui.login;

import android.view.MotionEvent;

import com.blankj.utilcode.util.g_2;
import com.quaravan.quaravan.widget.GestureAdapter;

public final class SearchGestureListener extends GestureAdapter {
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
    * Any scroll gesture runs g_2.b on the search field. Returning false leaves the scroll itself
    * unconsumed.
    */
   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      CountryCodeSearchActivity searchActivity = this.activity;
      CountryCodeSearchActivity.Starter companion = CountryCodeSearchActivity.Companion;
      g_2.b(searchActivity.getBinding().etSearch);
      return false;
   }

   @Override
   public final void onShowPress(MotionEvent e) {
   }

   /**
    * A single tap runs the same call on the search field. Returning true marks the tap as handled.
    */
   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      CountryCodeSearchActivity searchActivity = this.activity;
      CountryCodeSearchActivity.Starter companion = CountryCodeSearchActivity.Companion;
      g_2.b(searchActivity.getBinding().etSearch);
      return true;
   }
}
