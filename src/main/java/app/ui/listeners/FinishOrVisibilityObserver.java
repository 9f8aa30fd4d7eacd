/*
 * One observer class serves four screens, and the constructor's type picks the branch. Type 0
 * finishes a ChangePwdActivity on event code 1006. Type 1 shows or hides a ForgetPwdActivity
 * loading overlay. Type 2 finishes a LoginPwdActivity on event code 1004. Any other value toggles
 * a FeedbackActivity loading view. Each branch casts the stored activity to its own class, so
 * passing an activity that does not match the type throws ClassCastException when the first value
 * arrives. The emitted value must be a SimpleEvent for types 0 and 2 and a Boolean for the others.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.ui.login.ChangePwdActivity;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.setting.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOrVisibilityObserver implements Observer {
    // Selects which activity's callback this instance handles.
    public final int type;
    public final BaseActivity activity;

    public FinishOrVisibilityObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Starts as 0 (View.VISIBLE). The Boolean branches change it to 4 (View.INVISIBLE) when
        // the value is false, so the hidden view keeps its layout space.
        int visibility = 0;
        switch (this.type) {
            case 0:
                ChangePwdActivity changePwdActivity = (ChangePwdActivity) this.activity;
                SimpleEvent event = (SimpleEvent) value;
                int defaultFlag = ChangePwdActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePwdActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                // Only code 1006 closes this screen; other codes pass through with no effect.
                if (event.getEvent() == 1006) {
                    changePwdActivity.finish();
                }
                break;
            case 1:
                ForgetPwdActivity forgetPwdActivity = (ForgetPwdActivity) this.activity;
                Boolean visible = (Boolean) value;
                int defaultType = ForgetPwdActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(forgetPwdActivity, "this$0");
                View loadingView = forgetPwdActivity.getBinding().loadingLayout.rootView;
                // A null Boolean fails this check and throws instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (!visible.booleanValue()) {
                    visibility = 4;
                }
                loadingView.setVisibility(visibility);
                break;
            case 2:
                LoginPwdActivity loginPwdActivity = (LoginPwdActivity) this.activity;
                SimpleEvent loginEvent = (SimpleEvent) value;
                int defaultValue = LoginPwdActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginPwdActivity, "this$0");
                Intrinsics.checkNotNullParameter(loginEvent, "it");
                // Code 1004 is the only event that finishes the login screen here.
                if (loginEvent.getEvent() == 1004) {
                    loginPwdActivity.finish();
                }
                break;
            // Every type other than 0, 1 and 2 lands here, so any out-of-range type is handled as
            // the feedback screen.
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.activity;
                Boolean feedbackVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                View feedbackLoadingView = feedbackActivity.getBinding().loadingView;
                Intrinsics.checkNotNullExpressionValue(feedbackVisible, "it");
                if (!feedbackVisible.booleanValue()) {
                    visibility = 4;
                }
                feedbackLoadingView.setVisibility(visibility);
                break;
        }
    }
}
