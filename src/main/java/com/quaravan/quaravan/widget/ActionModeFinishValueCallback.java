/*
 * Finishes the stored action mode when a script call returns, as the copy handler needs. The
 * returned value is only cast to String.
 */
package com.quaravan.quaravan.widget;

import android.view.ActionMode;
import android.webkit.ValueCallback;

public final class ActionModeFinishValueCallback implements ValueCallback {
   public final ActionMode actionMode;

   @Override
   public final void onReceiveValue(Object value) {
      ActionMode actionMode = this.actionMode;
      String result = (String) value;
      actionMode.finish();
   }

   public ActionModeFinishValueCallback(ActionMode actionMode) {
      this.actionMode = actionMode;
   }
}
