package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

/**
 * type 0: LoginPwdActivity's loading overlay from a Boolean (true shows it, false hides it as
 * INVISIBLE). Any other type: VerifyCodeActivity's resend button from the seconds left (an
 * Integer): while above 0 it shows the wait and cannot be tapped, at 0 it offers the resend.
 */
public final class LoadingObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public LoadingObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                LoginPwdActivity loginPwdActivity = (LoginPwdActivity) this.activity;
                boolean visible = (Boolean) value;
                loginPwdActivity.getBinding().loadingLayout.rootView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            default: {
                VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) this.activity;
                int secondsLeft = (Integer) value;
                if (secondsLeft > 0) {
                    verifyCodeActivity.getBinding().tvResend.setText(verifyCodeActivity.getString(R.string.verification_code_countdown) + " (" + secondsLeft + "s)");
                    verifyCodeActivity.getBinding().tvResend.setEnabled(false);
                } else {
                    verifyCodeActivity.getBinding().tvResend.setText(verifyCodeActivity.getString(R.string.send_verification_code_again));
                    verifyCodeActivity.getBinding().tvResend.setEnabled(true);
                }
                return;
            }
        }
    }
}
