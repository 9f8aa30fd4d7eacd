/*
 * One observer class serves four screens, and the constructor's type picks the branch. Type 0
 * sends a ChangePwdActivity to code verification by email or by phone. Type 1 toggles the
 * LoginActivity loading overlay. Type 2 finishes registration in RegisterSetPwdActivity. Any other
 * value closes UserInfoActivity when true arrives. The stored activity and the emitted value must
 * have the classes each branch casts them to; otherwise the first emission throws
 * ClassCastException. Each navigation builds an explicit Intent from the activity's context and
 * starts it.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.BaseResult;
import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.ui.login.ChangePwdActivity;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationObserver implements Observer {
    // Selects which activity's callback this instance handles.
    public final int type;
    public final BaseActivity activity;

    public NavigationObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                ChangePwdActivity changePwdActivity = (ChangePwdActivity) this.activity;
                SendCodeResult sendData = (SendCodeResult) value;
                int defaultFlag = ChangePwdActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePwdActivity, "this$0");
                String email = sendData.getEmail();
                String phone = sendData.getPhone();
                String countryCode = sendData.getCountryCode();
                // Email takes priority: when the result carries an email, the phone fields are
                // ignored even if they are present. Email verification uses type 8 and phone
                // verification uses type 7. ResultObserver later sends both of those types on to
                // ResetPwdActivity.
                if (email != null) {
                    Context context = changePwdActivity.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, (Class<?>) VerifyCodeActivity.class);
                    intent.putExtra("type", 8);
                    intent.putExtra("email", email);
                    context.startActivity(intent);
                } else if (phone != null && countryCode != null) {
                    Context phoneContext = changePwdActivity.getContext();
                    Intrinsics.checkNotNullParameter(phoneContext, "context");
                    Intent phoneIntent = new Intent(phoneContext, (Class<?>) VerifyCodeActivity.class);
                    phoneIntent.putExtra("type", 7);
                    phoneIntent.putExtra("phone", phone);
                    phoneIntent.putExtra("countryCode", countryCode);
                    phoneContext.startActivity(phoneIntent);
                } else {
                    return;
                }
                // The change-password screen itself stays open underneath the verification screen.
                break;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                Boolean visible = (Boolean) value;
                int defaultValue = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                View loadingView = loginActivity.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // true shows the overlay with 0 (VISIBLE); false hides it with 4 (INVISIBLE), not
                // GONE.
                loadingView.setVisibility(visible.booleanValue() ? 0 : 4);
                break;
            case 2:
                RegisterSetPwdActivity registerSetPwdActivity = (RegisterSetPwdActivity) this.activity;
                BaseResult baseResult = (BaseResult) value;
                int registerFlag = RegisterSetPwdActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(registerSetPwdActivity, "this$0");
                // A non-null data field counts as success. A null one leaves the screen as it is,
                // with no toast, no error styling and no navigation.
                if (baseResult.getData() != null) {
                    String string = registerSetPwdActivity.getString(R.string.login_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_success)");
                    registerSetPwdActivity.showToast(string);
                    AppConfig appConfig = AppConfig.instance;
                    // Posts event code 1003 to AppConfig.simpleEvent before navigating. Because
                    // postValue is used, observers receive the value later on the main thread, not
                    // inside this callback. ResultObserver's password-login branch posts the same
                    // event.
                    AppConfig.simpleEvent.postValue(new SimpleEvent(1003, null, 2, null));
                    Context registerContext = registerSetPwdActivity.getContext();
                    Intrinsics.checkNotNullParameter(registerContext, "context");
                    // UserInfoActivity starts before this screen finishes, so the new screen takes
                    // its place instead of the user falling back to the previous one.
                    registerContext.startActivity(new Intent(registerContext, (Class<?>) UserInfoActivity.class));
                    registerSetPwdActivity.finish();
                    break;
                }
                break;
            default:
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.activity;
                Boolean visibility = (Boolean) value;
                int userInfoFlag = UserInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(visibility, "it");
                // Only true finishes the screen. false is ignored, and null has already thrown at
                // the check above.
                if (visibility.booleanValue()) {
                    userInfoActivity.finish();
                    break;
                }
                break;
        }
    }
}
