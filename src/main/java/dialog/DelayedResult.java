/*
 * Delivers a rating from RateDialog after its delay. run passes the stored rating to the dialog's
 * callback when one is set, then clears the dialog's submitted flag so star taps are accepted
 * again.
 */
package dialog;

import com.quaravan.quaravan.widget.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedResult implements Runnable {
    public final RateDialog owner;
    public final int rating;
    public DelayedResult(RateDialog rateDialog, int rating) {
        this.owner = rateDialog;
        this.rating = rating;
    }

    @Override
    public final void run() {
        RateDialog rateDialog = this.owner;
        int rating = this.rating;
        Intrinsics.checkNotNullParameter(rateDialog, "this$0");
        Callback<Integer> callback = rateDialog.callback;
        // With no callback the rating is dropped, but the flag below is still cleared.
        if (callback != null) {
            callback.onResult(rating);
        }
        rateDialog.submitted = false;
    }
}
