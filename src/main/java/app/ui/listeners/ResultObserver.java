/*
 * One observer class serves five screens, and the constructor's type picks the handler. Type 0
 * toggles the BindActivity loading overlay. Type 1 handles a password login result. Type 2 fills
 * the bound-account card in UserBindInfoActivity. Type 3 acts on a verification-code check. Any
 * other value toggles the NoteSearchActivity loading view. Each branch casts the stored activity
 * and the emitted value to its own classes, so the constructor's pair must match the type or the
 * first emission throws. Success paths start the next screen with an explicit Intent and then
 * finish the current one. Failure paths mark the inputs with error drawables. The verification
 * branch finishes the flows that NavigationObserver and VisibilityNavigationObserver start, which
 * open VerifyCodeActivity with types 5 to 8.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.BaseResult;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.bean.VerifyCodeResultBean;
import com.quaravan.quaravan.ui.login.BindActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;
import com.quaravan.quaravan.ui.login.UserBindInfoActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    // Selects which activity's callback this instance handles.
    public final int type;
    public final BaseActivity activity;

    public ResultObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Shared by all branches, but only type 2 fills it. It stays null when the response, its
        // data or the field read from it is missing.
        String account = null;
        // 0 is View.VISIBLE. The Boolean branches change it to 4 (View.INVISIBLE) when told to
        // hide.
        int visibility = 0;
        switch (this.type) {
            case 0:
                BindActivity bindActivity = (BindActivity) this.activity;
                Boolean visible = (Boolean) value;
                int defaultType = BindActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(bindActivity, "this$0");
                View loadingView = bindActivity.getBinding().loadingLayout.rootView;
                // A null Boolean throws here instead of being read as hidden.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (!visible.booleanValue()) {
                    visibility = 4;
                }
                loadingView.setVisibility(visibility);
                break;
            case 1:
                LoginPwdActivity loginPwdActivity = (LoginPwdActivity) this.activity;
                BaseResult loginResult = (BaseResult) value;
                int defaultValue = LoginPwdActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginPwdActivity, "this$0");
                // A non-null data field means the login succeeded; null means it failed.
                if (loginResult.getData() != null) {
                    String string = loginPwdActivity.getString(R.string.login_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_success)");
                    loginPwdActivity.showToast(string);
                    AppConfig appConfig = AppConfig.instance;
                    // Posts event code 1003 through AppConfig.simpleEvent, the same post
                    // NavigationObserver makes when registration succeeds, so both routes send the
                    // same event to observers. postValue delivers it later on the main thread.
                    AppConfig.simpleEvent.postValue(new SimpleEvent(1003, null, 2, null));
                    Context context = loginPwdActivity.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The next screen starts before this one finishes, so it takes the login
                    // screen's place.
                    context.startActivity(new Intent(context, (Class<?>) UserInfoActivity.class));
                    loginPwdActivity.finish();
                } else {
                    // On failure only the password row's background changes to the error drawable.
                    // No message is shown from here.
                    loginPwdActivity.getBinding().loginPwdContent.setBackgroundResource(R.drawable.bg_input_error);
                }
                break;
            case 2:
                UserBindInfoActivity userBindInfoActivity = (UserBindInfoActivity) this.activity;
                UserInfoResponse userInfoResponse = (UserInfoResponse) value;
                int typeEmail = UserBindInfoActivity.TYPE_EMAIL;
                Intrinsics.checkNotNullParameter(userBindInfoActivity, "this$0");
                // The activity's own type chooses the account: 0 reads the email, 1 reads the
                // mobile number. Any other type returns without changing the card.
                if (userBindInfoActivity.getType() == 0) {
                    // The response and its data are both checked for null, so a missing profile
                    // shows the not-bound texts instead of throwing.
                    if (userInfoResponse != null) {
                        UserInfoBean data = userInfoResponse.getData();
                        if (data != null) {
                            account = data.getEmail();
                        }
                    }
                    // A non-null email shows the bound state with the address. Otherwise the
                    // not-bound texts are shown.
                    if (account != null) {
                        userBindInfoActivity.getBinding().titleText.setText(userBindInfoActivity.getString(R.string.you_have_bind_email));
                        userBindInfoActivity.getBinding().accountText.setText(account);
                        userBindInfoActivity.getBinding().actionText.setText(userBindInfoActivity.getString(R.string.change_email));
                        userBindInfoActivity.getBinding().tipText.setText(userBindInfoActivity.getString(R.string.bind_email_tip));
                    } else {
                        userBindInfoActivity.getBinding().titleText.setText(userBindInfoActivity.getString(R.string.you_have_not_bind_email));
                        userBindInfoActivity.getBinding().accountText.setText(userBindInfoActivity.getString(R.string.have_not_bind_email_content));
                        userBindInfoActivity.getBinding().actionText.setText(userBindInfoActivity.getString(R.string.bind_now));
                        // The tip is blanked so that a tip set by an earlier bound response does
                        // not stay on screen.
                        userBindInfoActivity.getBinding().tipText.setText("");
                    }
                } else if (userBindInfoActivity.getType() == 1) {
                    if (userInfoResponse != null) {
                        UserInfoBean mobileData = userInfoResponse.getData();
                        if (mobileData != null) {
                            account = mobileData.getMobile();
                        }
                    }
                    // The bound test reads getMobile, but the text shown is built from
                    // getCountryCode and getPhone. The data object is known to be non-null here,
                    // because account was read from it.
                    if (account != null) {
                        userBindInfoActivity.getBinding().titleText.setText(userBindInfoActivity.getString(R.string.have_bind_phone));
                        TextView accountView = userBindInfoActivity.getBinding().accountText;
                        // Produces a plus sign, the code, a space and the number. For example,
                        // code 44 and phone 7700900000 give +44 7700900000. Arrays.copyOf only
                        // copies the two-element argument array.
                        String format = String.format("+%s %s", Arrays.copyOf(new Object[]{userInfoResponse.getData().getCountryCode(), userInfoResponse.getData().getPhone()}, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        accountView.setText(format);
                        userBindInfoActivity.getBinding().actionText.setText(userBindInfoActivity.getString(R.string.change_phone));
                        userBindInfoActivity.getBinding().tipText.setText(userBindInfoActivity.getString(R.string.bind_phone_tip));
                    } else {
                        userBindInfoActivity.getBinding().titleText.setText(userBindInfoActivity.getString(R.string.you_have_not_bind_phone));
                        userBindInfoActivity.getBinding().accountText.setText(userBindInfoActivity.getString(R.string.have_not_bind_phone_content));
                        userBindInfoActivity.getBinding().actionText.setText(userBindInfoActivity.getString(R.string.bind_now));
                        // The tip is cleared for the same reason as in the email case.
                        userBindInfoActivity.getBinding().tipText.setText("");
                    }
                }
                // Returns instead of breaking; the effect is the same, since nothing runs after
                // the switch.
                return;
            case 3:
                VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) this.activity;
                BaseResult verifyResult = (BaseResult) value;
                VerifyCodeActivity.Starter starter = VerifyCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(verifyCodeActivity, "this$0");
                // A non-null data field means the code was accepted. The data is then read as a
                // VerifyCodeResultBean whose fields are passed to the next screen.
                if (verifyResult.getData() != null) {
                    // The type VerifyCodeActivity was opened with chooses the destination. Types 3
                    // and 4 go to RegisterSetPwdActivity, types 5 to 8 go to ResetPwdActivity, and
                    // any other type only finishes the screen.
                    switch (verifyCodeActivity.getType()) {
                        case 3:
                            Context phoneContext = verifyCodeActivity.getContext();
                            String phone = ((VerifyCodeResultBean) verifyResult.getData()).getPhone();
                            // checkNotNull throws if the phone or country code is missing, before
                            // any Intent is built.
                            Intrinsics.checkNotNull(phone);
                            String countryCode = ((VerifyCodeResultBean) verifyResult.getData()).getCountryCode();
                            Intrinsics.checkNotNull(countryCode);
                            String code = ((VerifyCodeResultBean) verifyResult.getData()).getCode();
                            Intrinsics.checkNotNullParameter(phoneContext, "context");
                            Intrinsics.checkNotNullParameter(code, "code");
                            // Phone registration passes the phone, country code and verified code
                            // as extras.
                            Intent intent = new Intent(phoneContext, (Class<?>) RegisterSetPwdActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("countryCode", countryCode);
                            intent.putExtra("code", code);
                            phoneContext.startActivity(intent);
                            break;
                        case 4:
                            Context emailContext = verifyCodeActivity.getContext();
                            String email = ((VerifyCodeResultBean) verifyResult.getData()).getEmail();
                            Intrinsics.checkNotNull(email);
                            String emailCode = ((VerifyCodeResultBean) verifyResult.getData()).getCode();
                            Intrinsics.checkNotNullParameter(emailContext, "context");
                            Intrinsics.checkNotNullParameter(emailCode, "code");
                            // Email registration passes only the email and the code.
                            Intent emailIntent = new Intent(emailContext, (Class<?>) RegisterSetPwdActivity.class);
                            emailIntent.putExtra("email", email);
                            emailIntent.putExtra("code", emailCode);
                            emailContext.startActivity(emailIntent);
                            break;
                        // Types 5 and 7 would otherwise build identical intents, so the type is
                        // forwarded as an extra to keep them distinct.
                        case 5:
                        case 7:
                            Context resetPhoneContext = verifyCodeActivity.getContext();
                            int resetPhoneType = verifyCodeActivity.getType();
                            String resetPhone = ((VerifyCodeResultBean) verifyResult.getData()).getPhone();
                            Intrinsics.checkNotNull(resetPhone);
                            String resetCountryCode = ((VerifyCodeResultBean) verifyResult.getData()).getCountryCode();
                            Intrinsics.checkNotNull(resetCountryCode);
                            String resetPhoneCode = ((VerifyCodeResultBean) verifyResult.getData()).getCode();
                            Intrinsics.checkNotNullParameter(resetPhoneContext, "context");
                            Intrinsics.checkNotNullParameter(resetPhoneCode, "code");
                            Intent resetPhoneIntent = new Intent(resetPhoneContext, (Class<?>) ResetPwdActivity.class);
                            resetPhoneIntent.putExtra("type", resetPhoneType);
                            resetPhoneIntent.putExtra("phone", resetPhone);
                            resetPhoneIntent.putExtra("countryCode", resetCountryCode);
                            resetPhoneIntent.putExtra("code", resetPhoneCode);
                            resetPhoneContext.startActivity(resetPhoneIntent);
                            break;
                        case 6:
                        // Types 6 and 8 share the email reset path and also forward their type.
                        case 8:
                            Context resetEmailContext = verifyCodeActivity.getContext();
                            int resetEmailType = verifyCodeActivity.getType();
                            String resetEmail = ((VerifyCodeResultBean) verifyResult.getData()).getEmail();
                            Intrinsics.checkNotNull(resetEmail);
                            String resetEmailCode = ((VerifyCodeResultBean) verifyResult.getData()).getCode();
                            Intrinsics.checkNotNullParameter(resetEmailContext, "context");
                            Intrinsics.checkNotNullParameter(resetEmailCode, "code");
                            Intent resetEmailIntent = new Intent(resetEmailContext, (Class<?>) ResetPwdActivity.class);
                            resetEmailIntent.putExtra("type", resetEmailType);
                            resetEmailIntent.putExtra("email", resetEmail);
                            resetEmailIntent.putExtra("code", resetEmailCode);
                            resetEmailContext.startActivity(resetEmailIntent);
                            break;
                    }
                    // Runs after whichever navigation happened, and also when no case matched, so
                    // an accepted code always closes this screen.
                    verifyCodeActivity.finish();
                } else {
                    // On rejection the code input is cleared and all four code boxes switch to the
                    // error drawable, so the whole code has to be entered again.
                    verifyCodeActivity.getBinding().etCode.setText("");
                    verifyCodeActivity.getBinding().tvCode1.setBackgroundResource(R.drawable.bg_code_box_error);
                    verifyCodeActivity.getBinding().tvCode2.setBackgroundResource(R.drawable.bg_code_box_error);
                    verifyCodeActivity.getBinding().tvCode3.setBackgroundResource(R.drawable.bg_code_box_error);
                    verifyCodeActivity.getBinding().tvCode4.setBackgroundResource(R.drawable.bg_code_box_error);
                }
                break;
            // Any type outside 0 to 3 is handled as the search screen.
            default:
                NoteSearchActivity noteSearchActivity = (NoteSearchActivity) this.activity;
                Boolean searchVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter(noteSearchActivity, "this$0");
                View searchLoadingView = noteSearchActivity.getBinding().loadingView;
                // A null Boolean throws here instead of hiding the view.
                Intrinsics.checkNotNullExpressionValue(searchVisible, "it");
                if (!searchVisible.booleanValue()) {
                    visibility = 4;
                }
                searchLoadingView.setVisibility(visibility);
                break;
        }
    }
}
