/*
 * One observer class serves five screens, and the constructor's type picks the handler. Types 0, 2
 * and 3 show or hide the loading overlay of ChangePwdActivity, RegisterSetPwdActivity and
 * UserInfoActivity. Type 1 sends a ForgetPwdActivity on to code verification once a code has been
 * sent. Any other value finishes a FeedbackActivity on success or shows the server's message. The
 * stored activity and the emitted value are cast to each branch's classes, so they must match the
 * type. The verification types sent here, 5 and 6, are the ones ResultObserver sends on to
 * ResetPwdActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.FeedbackResponse;
import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.ui.login.ChangePwdActivity;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;
import com.quaravan.quaravan.ui.setting.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityNavigationObserver implements Observer {
    // Selects which activity's callback this instance handles.
    public final int type;
    public final BaseActivity activity;

    public VisibilityNavigationObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // 0 is View.VISIBLE. The Boolean branches change it to 4 (View.INVISIBLE) when the value
        // is false.
        int visibility = 0;
        switch (this.type) {
            case 0:
                ChangePwdActivity changePwdActivity = (ChangePwdActivity) this.activity;
                Boolean visible = (Boolean) value;
                int defaultFlag = ChangePwdActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePwdActivity, "this$0");
                View loadingView = changePwdActivity.getBinding().loadingLayout.rootView;
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (!visible.booleanValue()) {
                    visibility = 4;
                }
                loadingView.setVisibility(visibility);
                break;
            case 1:
                ForgetPwdActivity forgetPwdActivity = (ForgetPwdActivity) this.activity;
                SendCodeResult sendResult = (SendCodeResult) value;
                int defaultType = ForgetPwdActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(forgetPwdActivity, "this$0");
                // The fields of the send result are never read. The phone or email comes from the
                // screen's own inputs, and isPhoneMode chooses which one.
                if (forgetPwdActivity.isPhoneMode) {
                    // String.valueOf turns the current Editable into plain text for the extra.
                    String phone = String.valueOf(forgetPwdActivity.getBinding().etPhone.getText());
                    Context context = forgetPwdActivity.getContext();
                    String countryCode = forgetPwdActivity.countryCode;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // countryCode is the activity's field; if it is null, this check throws before
                    // navigation.
                    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                    Intent intent = new Intent(context, (Class<?>) VerifyCodeActivity.class);
                    // Type 5 marks a phone reset. ResultObserver sends it to ResetPwdActivity
                    // along with the verified code.
                    intent.putExtra("type", 5);
                    intent.putExtra("phone", phone);
                    intent.putExtra("countryCode", countryCode);
                    context.startActivity(intent);
                    // Neither branch finishes ForgetPwdActivity, so it stays below the
                    // verification screen.
                    break;
                } else {
                    String email = String.valueOf(forgetPwdActivity.getBinding().etEmail.getText());
                    Context emailContext = forgetPwdActivity.getContext();
                    Intrinsics.checkNotNullParameter(emailContext, "context");
                    Intent emailIntent = new Intent(emailContext, (Class<?>) VerifyCodeActivity.class);
                    // Type 6 is the email version of the reset flow.
                    emailIntent.putExtra("type", 6);
                    emailIntent.putExtra("email", email);
                    emailContext.startActivity(emailIntent);
                    break;
                }
            case 2:
                RegisterSetPwdActivity registerSetPwdActivity = (RegisterSetPwdActivity) this.activity;
                Boolean registerVisible = (Boolean) value;
                int registerFlag = RegisterSetPwdActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(registerSetPwdActivity, "this$0");
                View registerLoadingView = registerSetPwdActivity.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(registerVisible, "it");
                // Same show or hide rule as type 0, applied to the registration overlay.
                if (!registerVisible.booleanValue()) {
                    visibility = 4;
                }
                registerLoadingView.setVisibility(visibility);
                break;
            case 3:
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.activity;
                Boolean userInfoVisible = (Boolean) value;
                int userInfoFlag = UserInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                View userInfoLoadingView = userInfoActivity.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(userInfoVisible, "it");
                // Same rule again, applied to the user-info overlay.
                if (!userInfoVisible.booleanValue()) {
                    visibility = 4;
                }
                userInfoLoadingView.setVisibility(visibility);
                break;
            // Any type above 3 is handled as the feedback screen.
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.activity;
                FeedbackResponse response = (FeedbackResponse) value;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // Only response code 2000 counts as success. Any other code keeps the screen open
                // and shows the server's message as a toast.
                if (response.getCode() == 2000) {
                    String string = feedbackActivity.getString(R.string.feedback_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.feedback_success)");
                    feedbackActivity.showToast(string);
                    feedbackActivity.finish();
                    break;
                } else {
                    feedbackActivity.showToast(response.getMsg());
                    break;
                }
        }
    }
}
