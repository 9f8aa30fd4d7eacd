/*
 * Routes payment outcomes to the callback registered under a string key and records successful
 * payments as an analytics event. Callbacks live in one static map shared by the whole process.
 */
package app.common;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.PayInfoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class PayResultDispatcher {
    public static final PayResultDispatcher instance = new PayResultDispatcher();

    public static final LinkedHashMap<String, PayCallback> callbacks = new LinkedHashMap<>();

    public interface PayCallback {
        void onPayResult(PayInfoBean payInfoBean, int status);
    }

    public final void dispatchResult(String obj, PayInfoBean payInfo, int status) {
        // An unknown key is skipped silently, but a status of 1 is still logged.
        PayCallback payCallback = callbacks.get(obj);
        if (payCallback != null) {
            payCallback.onPayResult(payInfo, status);
        }
        // Only status 1, a completed payment, is logged. The event carries the device SSAID as
        // user id, plus the order number, goods name and amount.
        if (status == 1) {
            AppConfig appConfig = AppConfig.instance;
            String ssaid = appConfig.getSsaid();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("userid", ssaid);
            hashMap.put("orderid", payInfo.getOrderNo());
            hashMap.put("item", payInfo.getGoodsName());
            hashMap.put("amount", payInfo.getAmount());
            MobclickAgent.onEventObject(appConfig.getContext(), "__finish_payment", hashMap);
        }
    }
}
