/*
 * Makes a span of login screen text act as a link: a tap opens SimpleWebActivity on the terms URL
 * from AppConfig, titled with the agreement string.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.login.LoginActivity;

public final class AgreementClickableSpan extends ClickableSpan {
    public final LoginActivity activity;

    public AgreementClickableSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        SimpleWebActivity.Launcher launcher = SimpleWebActivity.launcher;
        Context context = this.activity.getContext();
        String termsUrl = AppConfig.instance.getTermsUrl();
        String string = this.activity.getString(R.string.agreement);
        launcher.start(context, termsUrl, string);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Overrides ClickableSpan's default styling without calling super, so no underline or link
        // color is applied. Only the main text color, resolved through the activity's context, is
        // used.
        textPaint.setColor(ContextCompat.getColor(this.activity.getContext(), R.color.text_color_main));
    }
}
