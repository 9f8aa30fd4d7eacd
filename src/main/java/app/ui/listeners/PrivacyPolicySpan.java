/*
 * Makes part of the privacy dialog's message open the privacy policy page. On click it starts
 * SimpleWebActivity through its launcher, passing the dialog's context, the privacy URL from
 * AppConfig and the privacy string resource. Nothing here dismisses the dialog.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        SimpleWebActivity.Launcher launcher = SimpleWebActivity.launcher;
        Context context = this.dialog.getContext();
        String privacyUrl = AppConfig.instance.getPrivacyUrl();
        String string = this.dialog.getContext().getString(R.string.privacy);
        launcher.start(context, privacyUrl, string);
    }
}
