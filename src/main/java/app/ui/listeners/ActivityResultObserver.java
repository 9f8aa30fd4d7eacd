/*
 * Reacts to one LiveData value in one of two ways, chosen by the type passed at construction. The
 * account lookup branch reads the result and opens LoginPwdActivity, carrying either the email or
 * the phone and country code as extras. The user info branch first checks UserManager's login
 * state and closes the page when the user is logged out. Otherwise it fills the phone, email and
 * password rows. Each row gets either the value colour with real text, or the unset colour with a
 * placeholder string.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.bean.VerifyAccountResultBean;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;

import java.util.Arrays;

import app.common.UserManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * With type 0, this handles LoginActivity account lookups; any other value handles
 * UserInfoActivity user info. activity must be of the matching type.
 */
public final class ActivityResultObserver implements Observer {
    /**
     * Set once in the constructor. onChanged switches on it for every value, with 0 as the only
     * distinct case and every other number falling to default.
     */
    public final int type;
    /**
     * Held for the observer's whole life and cast again to the concrete activity on every change,
     * so a mismatched type throws ClassCastException at the first value.
     */
    public final BaseActivity activity;

    public ActivityResultObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                // The value must be non-null here, because its three getters are called without a
                // check.
                VerifyAccountResultBean accountResult = (VerifyAccountResultBean) obj;
                int i = LoginActivity.DEFAULT_VALUE;
                // Throws NullPointerException when the stored activity is null, before any
                // navigation starts.
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                String email = accountResult.getEmail();
                String phone = accountResult.getPhone();
                String countryCode = accountResult.getCountryCode();
                // Email takes priority over phone. A result holding both an email and a phone
                // opens the password page with only the email extra.
                if (email != null) {
                    Context context = loginActivity.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, LoginPwdActivity.class);
                    intent.putExtra("email", email);
                    context.startActivity(intent);
                    return;
                }
                // A phone counts only together with its country code. A phone with a null country
                // code, or a result with neither email nor phone, falls through and starts
                // nothing.
                if (phone != null && countryCode != null) {
                    Context context2 = loginActivity.getContext();
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Intent intent2 = new Intent(context2, LoginPwdActivity.class);
                    intent2.putExtra("phone", phone);
                    intent2.putExtra("countryCode", countryCode);
                    context2.startActivity(intent2);
                    return;
                }
                return;
            default:
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.activity;
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                int i2 = UserInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                // Checked before any view is touched, so a logged-out session closes the page and
                // leaves the rows as they were.
                if (!UserManager.INSTANCE.isLogined()) {
                    userInfoActivity.finish();
                    return;
                }
                // A null response or data shows R.string.have_not_bind in R.color.text_color_unset in
                // both the phone and email rows.
                UserInfoBean data = userInfoResponse != null ? userInfoResponse.getData() : null;
                String mobile = data != null ? data.getMobile() : null;
                if (mobile != null) {
                    userInfoActivity.getBinding().phoneText.setTextColor(ContextCompat.getColor(userInfoActivity.getContext(), R.color.text_color_value));
                    TextView textView = userInfoActivity.getBinding().phoneText;
                    // Builds a plus sign, the country code, a space and the phone. Country code 1
                    // and phone 5550100 give +1 5550100. Both values are read again from the
                    // response, and a null among them prints as the word null.
                    String format = String.format("+%s %s", Arrays.copyOf(new Object[]{userInfoResponse.getData().getCountryCode(), userInfoResponse.getData().getPhone()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                } else {
                    userInfoActivity.getBinding().phoneText.setTextColor(ContextCompat.getColor(userInfoActivity.getContext(), R.color.text_color_unset));
                    userInfoActivity.getBinding().phoneText.setText(userInfoActivity.getString(R.string.have_not_bind));
                }
                // The response is read again for each row, so each row's null handling stands on
                // its own.
                UserInfoBean emailData = userInfoResponse != null ? userInfoResponse.getData() : null;
                String userEmail = emailData != null ? emailData.getEmail() : null;
                if (userEmail != null) {
                    userInfoActivity.getBinding().emailText.setTextColor(ContextCompat.getColor(userInfoActivity.getContext(), R.color.text_color_value));
                    userInfoActivity.getBinding().emailText.setText(userInfoResponse.getData().getEmail());
                } else {
                    userInfoActivity.getBinding().emailText.setTextColor(ContextCompat.getColor(userInfoActivity.getContext(), R.color.text_color_unset));
                    userInfoActivity.getBinding().emailText.setText(userInfoActivity.getString(R.string.have_not_bind));
                }
                UserInfoBean passwordData = userInfoResponse != null ? userInfoResponse.getData() : null;
                // A missing response or missing data counts as not set, the same as a false flag.
                boolean passwordSet = passwordData != null && passwordData.getPasswordSet();
                if (passwordSet) {
                    userInfoActivity.getBinding().passwordText.setTextColor(ContextCompat.getColor(userInfoActivity.getContext(), R.color.text_color_value));
                    userInfoActivity.getBinding().passwordText.setText(userInfoActivity.getString(R.string.already_set));
                    return;
                } else {
                    userInfoActivity.getBinding().passwordText.setTextColor(ContextCompat.getColor(userInfoActivity.getContext(), R.color.text_color_unset));
                    userInfoActivity.getBinding().passwordText.setText(userInfoActivity.getString(R.string.not_set));
                    return;
                }
        }
    }
}
