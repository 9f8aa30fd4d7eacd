/*
 * Maps each Boolean value to the visibility of an activity's loading layout. True makes it
 * visible, and false makes it invisible while keeping its space. Both branches run the same steps.
 * Only the activity class whose binding is read differs.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the loading overlay of the given activity from a Boolean LiveData value.
 * type picks the activity type and must match it, or the cast fails.
 */
public final class LoginVisibilityObserver implements Observer {
    public final int type;
    /**
     * Held for the observer's life and cast again on every change.
     */
    public final BaseActivity activity;

    public LoginVisibilityObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. Starting at INVISIBLE means only a true value
        // shows the overlay.
        int visibility = 4;
        switch (this.type) {
            case 0:
                ResetPwdActivity resetPwdActivity = (ResetPwdActivity) this.activity;
                Boolean bool = (Boolean) obj;
                int i2 = ResetPwdActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(resetPwdActivity, "this$0");
                View root = resetPwdActivity.getBinding().loadingLayout.rootView;
                // A null value throws NullPointerException here, before the visibility changes.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    visibility = 0;
                }
                root.setVisibility(visibility);
                return;
            default:
                VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) this.activity;
                Boolean bool2 = (Boolean) obj;
                VerifyCodeActivity.Starter starter = VerifyCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(verifyCodeActivity, "this$0");
                View root2 = verifyCodeActivity.getBinding().loadingLayout.rootView;
                // Same null rule as the first branch. A null value throws before the overlay
                // changes.
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    visibility = 0;
                }
                root2.setVisibility(visibility);
                return;
        }
    }
}
