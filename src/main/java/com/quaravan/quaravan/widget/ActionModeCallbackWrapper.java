/*
 * Wraps another ActionMode.Callback: creating the mode is left to the wrapped callback, and
 * preparing the menu is taken over here. The wrapped callback prepares first. Then the mode's own
 * menu is emptied and two entries with fixed titles are added to the menu passed in. Clicks are
 * reported as handled, and ending the mode does nothing.
 */
package com.quaravan.quaravan.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
   /**
    * Delegate that receives the create and prepare calls. It is set once, in the constructor.
    */
   public final ActionMode.Callback callback;

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return this.callback.onCreateActionMode(mode, menu);
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      this.callback.onPrepareActionMode(mode, menu);
      // Replace the default menu with the custom entries
      if (mode != null) {
         Menu modeMenu = mode.getMenu();
         if (modeMenu != null) {
            modeMenu.clear();
         }
      }

      if (menu != null) {
         menu.add("\u83dc\u53551");
      }

      if (menu != null) {
         menu.add("\u83dc\u53552");
      }

      // Returning true tells the framework that the menu changed and has to be redrawn.
      return true;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
   }

   public ActionModeCallbackWrapper(ActionMode.Callback callback) {
      super();
      this.callback = callback;
   }
}
