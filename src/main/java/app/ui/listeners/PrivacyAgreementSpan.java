/*
 * Makes part of the privacy dialog's message open the terms page. On click it starts
 * SimpleWebActivity through its launcher, passing the dialog's context, the terms URL from
 * AppConfig and the agreement string resource. Nothing here dismisses the dialog.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;

public final class PrivacyAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyAgreementSpan(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        SimpleWebActivity.Launcher launcher = SimpleWebActivity.launcher;
        Context context = this.dialog.getContext();
        String termsUrl = AppConfig.instance.getTermsUrl();
        String string = this.dialog.getContext().getString(R.string.agreement);
        launcher.start(context, termsUrl, string);
    }
}
