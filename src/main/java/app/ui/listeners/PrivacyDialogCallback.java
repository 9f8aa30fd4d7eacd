/*
 * Handles the user's answer from the launcher privacy dialog, and the result is cast to Boolean.
 * Agreeing logs an analytics event and stores AGREE_PRIVATE, so PrivacyCheckListener skips the
 * dialog next time. It then initialises analytics, closes the dialog and opens the main screen.
 * Refusing logs a different event and shows a toast while leaving the dialog open.
 */
package app.ui.listeners;

import app.common.PrefsUtil;
import app.net.AppStartupKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.main.LauncherActivity;
import com.quaravan.quaravan.widget.Callback;
import com.umeng.analytics.MobclickAgent;

public final class PrivacyDialogCallback implements Callback {
    public final LauncherActivity activity;
    public final PrivacyDialog privacyDialog;

    public PrivacyDialogCallback(LauncherActivity activity, PrivacyDialog privacyDialog) {
        this.activity = activity;
        this.privacyDialog = privacyDialog;
    }

    @Override
    public final void onResult(Object result) {
        boolean agreed = (Boolean) result;
        if (agreed) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "privacy_privacypop_agree");
            PrefsUtil.putBoolean("AGREE_PRIVATE", true);
            // Analytics initialisation runs only after consent has been saved.
            AppStartupKt.initAnalytics(activity.getActivity());
            privacyDialog.dismiss();
            activity.startMainActivity();
        } else {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "privacy_privacypop_refuse");
            String tip = activity.getString(R.string.privacy_dialog_reject_tip);
            activity.showToast(tip);
        }
    }
}
