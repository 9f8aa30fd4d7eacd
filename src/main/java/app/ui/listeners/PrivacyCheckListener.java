/*
 * Decides where the launcher goes once its PAG animation ends. If the AGREE_PRIVATE preference is
 * false (the default when it is unset), a PrivacyDialog is shown with a PrivacyDialogCallback that
 * handles the answer. Otherwise the main screen starts directly. Every other animation event is
 * ignored.
 */
package app.ui.listeners;

import app.common.PrefsUtil;
import com.quaravan.quaravan.ui.main.LauncherActivity;

import org.libpag.PAGView;

import java.util.Objects;

public final class PrivacyCheckListener implements PAGView.PAGViewListener {
    public final LauncherActivity activity;

    public PrivacyCheckListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(PAGView pagView) {
    }

    @Override
    public final void onAnimationEnd(PAGView pagView) {
        boolean agreed = PrefsUtil.getBoolean("AGREE_PRIVATE", false);
        if (!agreed) {
            LauncherActivity activity = this.activity;
            Objects.requireNonNull(activity);
            PrivacyDialog privacyDialog = new PrivacyDialog(activity.getActivity());
            // The callback is attached before show(), so the dialog's answer has a receiver from
            // the moment it appears.
            privacyDialog.callback = new PrivacyDialogCallback(activity, privacyDialog);
            privacyDialog.show();
        } else {
            activity.startMainActivity();
        }
    }

    @Override
    public final void onAnimationCancel(PAGView pagView) {
    }

    @Override
    public final void onAnimationRepeat(PAGView pagView) {
    }

    @Override
    public final void onAnimationUpdate(PAGView pagView) {
    }
}
