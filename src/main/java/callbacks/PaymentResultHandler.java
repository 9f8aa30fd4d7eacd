package callbacks;

import androidx.lifecycle.Observer;

import app.common.UserManager;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;

/**
 * After a paid order: thanks the user, fetches the new VIP state from the server and closes the
 * subscribe page.
 */
public final class PaymentResultHandler implements Observer<Boolean> {
    public final SubscribeActivity activity;

    public PaymentResultHandler(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean paid) {
        if (Boolean.TRUE.equals(paid)) {
            this.activity.showToast(this.activity.getString(R.string.payment_success));
            UserManager.INSTANCE.refreshUserInfo();
            this.activity.finish();
        }
    }
}
