/*
 * Runs an Alipay payment off the main thread and reports its outcome on the main thread. run calls
 * the blocking PayTask.payV2 with the order string. It then posts a task to the main looper that
 * maps the result status to 1, 0 or 2 and hands it to PayResultDispatcher, keyed by the hash code
 * of obj.
 */
package app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.quaravan.quaravan.bean.PayInfoBean;
import com.quaravan.quaravan.bean.PayResultBean;

import java.util.Map;

public final class AlipayPayTask implements Runnable {
    public final Activity activity;
    public final String orderInfo;
    public final Object obj;
    public final PayInfoBean payInfo;

    @Override
    public final void run() {
        final Activity activity = this.activity;
        final String orderInfo = this.orderInfo;
        final Object obj = this.obj;
        final PayInfoBean payInfo = this.payInfo;
        // payV2 blocks until the payment flow ends, so run has to be executed on a worker thread;
        // calling it on the main thread would freeze the UI.
        final Map payV2 = new PayTask(activity).payV2(orderInfo, true);
        // The result is handed over on the main looper, so the registered callback can update UI
        // state directly.
        new Handler(Looper.getMainLooper()).post(() -> {
            // "9000" is paid and "6001" cancelled by the user; any other status failed. The key is
            // the one the paying view model registered its callback under.
            String status = new PayResultBean(payV2).getResultStatus();
            int result = "9000".equals(status) ? 1 : "6001".equals(status) ? 0 : 2;
            PayResultDispatcher.instance.dispatchResult(String.valueOf(obj.hashCode()), payInfo, result);
        });
    }

    public AlipayPayTask(Activity activity, String orderInfo, Object obj, PayInfoBean payInfoBean) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.obj = obj;
        this.payInfo = payInfoBean;
    }
}
