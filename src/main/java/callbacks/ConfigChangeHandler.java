package callbacks;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;

import java.util.Collections;

/**
 * Shows the payment plans of each config the subscribe page receives; none while no config has
 * loaded.
 */
public final class ConfigChangeHandler implements Observer<ConfigResponse> {
    public final SubscribeActivity activity;

    public ConfigChangeHandler(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ConfigResponse config) {
        ConfigResponse.Data data = config != null ? config.getData() : null;
        this.activity.getAdapter().setData(
                data != null && data.getPaymentPlans() != null ? data.getPaymentPlans() : Collections.emptyList());
    }
}
