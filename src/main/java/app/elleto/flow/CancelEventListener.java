/*
 * Logs an analytics event through MobclickAgent whenever a dialog is cancelled, using the
 * application context held by AppConfig. It keeps no state, so the single shared INSTANCE can be
 * attached to any number of dialogs.
 */
package app.elleto.flow;

import android.content.DialogInterface;

import com.quaravan.quaravan.AppConfig;
import com.umeng.analytics.MobclickAgent;

public final class CancelEventListener implements DialogInterface.OnCancelListener {
  public static final CancelEventListener INSTANCE = new CancelEventListener();

  @Override // android.content.DialogInterface.OnCancelListener
  public final void onCancel(DialogInterface dialogInterface) {
    MobclickAgent.onEvent(AppConfig.instance.getContext(), "imagepromote_pop1_close");
  }
}
