/*
 * Finishes an action mode once a WebView script call reports back. The script result is cast to
 * String but not otherwise used.
 */
package com.quaravan.quaravan.widget;

import android.view.ActionMode;
import android.webkit.ValueCallback;

public final class ActionModeFinishCallback implements ValueCallback {
   public final ActionMode actionMode;

   @Override
   public final void onReceiveValue(Object value) {
      ActionMode actionMode = this.actionMode;
      String result = (String) value;
      actionMode.finish();
   }

   public ActionModeFinishCallback(ActionMode actionMode) {
      this.actionMode = actionMode;
   }
}
