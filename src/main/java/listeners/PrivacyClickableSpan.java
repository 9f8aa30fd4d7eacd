package listeners;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.login.LoginActivity;

/**
 * The privacy-policy link of the login agreement line; the twin of AgreementClickableSpan.
 */
public final class PrivacyClickableSpan extends ClickableSpan {
    public final LoginActivity activity;

    public PrivacyClickableSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Opens the privacy URL from AppConfig in SimpleWebActivity, titled with the privacy string.
     */
    @Override
    public final void onClick(View view) {
        SimpleWebActivity.Launcher launcher = SimpleWebActivity.launcher;
        Context context = this.activity.getContext();
        String privacyUrl = AppConfig.instance.getPrivacyUrl();
        String string = this.activity.getString(R.string.privacy_policy);
        launcher.start(context, privacyUrl, string);
    }

    /**
     * Only the link colour is set; no underline.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(ContextCompat.getColor(this.activity.getContext(), R.color.text_color_main));
    }
}
