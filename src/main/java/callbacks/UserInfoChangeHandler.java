package callbacks;

import androidx.lifecycle.Observer;

import app.common.UserManager;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;

/**
 * Labels the buy button for the user's VIP state: renew for a VIP, subscribe otherwise.
 */
public final class UserInfoChangeHandler implements Observer<UserInfoResponse> {
    public final SubscribeActivity activity;

    public UserInfoChangeHandler(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserInfoResponse userInfo) {
        this.activity.getBinding().buyButton.setText(
                UserManager.INSTANCE.isVip() ? R.string.renew_now : R.string.subscribe_now);
    }
}
