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
 * With $r8$classId 0, this handles LoginActivity account lookups; any other value handles
 * UserInfoActivity user info. f$0 must be of the matching type.
 */
public final class ActivityResultObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseActivity f$0;

    public /* synthetic */ ActivityResultObserver(BaseActivity baseActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                LoginActivity this$0 = (LoginActivity) this.f$0;
                VerifyAccountResultBean it = (VerifyAccountResultBean) obj;
                int i = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null value throws here. Email wins over phone. A phone is used only with its
                // country code, and with neither, nothing opens.
                String email = it.getEmail();
                String phone = it.getPhone();
                String countryCode = it.getCountryCode();
                if (email != null) {
                    Context context = this$0.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, LoginPwdActivity.class);
                    intent.putExtra("email", email);
                    context.startActivity(intent);
                    return;
                }
                if (phone != null && countryCode != null) {
                    Context context2 = this$0.getContext();
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Intent intent2 = new Intent(context2, LoginPwdActivity.class);
                    intent2.putExtra("phone", phone);
                    intent2.putExtra("countryCode", countryCode);
                    context2.startActivity(intent2);
                    return;
                }
                return;
            default:
                UserInfoActivity this$02 = (UserInfoActivity) this.f$0;
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                int i2 = UserInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A logged-out user closes the page before any view is touched.
                if (!UserManager.INSTANCE.isLogined()) {
                    this$02.finish();
                    return;
                }
                // A null response or data shows R.string.have_not_bind in R.color.text_color_unset in
                // both the phone and email rows.
                UserInfoBean data = userInfoResponse != null ? userInfoResponse.getData() : null;
                String mobile = data != null ? data.getMobile() : null;
                if (mobile != null) {
                    this$02.getBinding().phoneText.setTextColor(ContextCompat.getColor(this$02.getContext(), R.color.text_color_value));
                    TextView textView = this$02.getBinding().phoneText;
                    // For country code "44" and phone "7700900000", this shows "+44 7700900000".
                    String format = String.format("+%s %s", Arrays.copyOf(new Object[]{userInfoResponse.getData().getCountryCode(), userInfoResponse.getData().getPhone()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                } else {
                    this$02.getBinding().phoneText.setTextColor(ContextCompat.getColor(this$02.getContext(), R.color.text_color_unset));
                    this$02.getBinding().phoneText.setText(this$02.getString(R.string.have_not_bind));
                }
                UserInfoBean emailData = userInfoResponse != null ? userInfoResponse.getData() : null;
                String userEmail = emailData != null ? emailData.getEmail() : null;
                if (userEmail != null) {
                    this$02.getBinding().emailText.setTextColor(ContextCompat.getColor(this$02.getContext(), R.color.text_color_value));
                    this$02.getBinding().emailText.setText(userInfoResponse.getData().getEmail());
                } else {
                    this$02.getBinding().emailText.setTextColor(ContextCompat.getColor(this$02.getContext(), R.color.text_color_unset));
                    this$02.getBinding().emailText.setText(this$02.getString(R.string.have_not_bind));
                }
                UserInfoBean passwordData = userInfoResponse != null ? userInfoResponse.getData() : null;
                // Missing data counts as no password set.
                boolean passwordSet = passwordData != null && passwordData.getPasswordSet();
                if (passwordSet) {
                    this$02.getBinding().passwordText.setTextColor(ContextCompat.getColor(this$02.getContext(), R.color.text_color_value));
                    this$02.getBinding().passwordText.setText(this$02.getString(R.string.already_set));
                    return;
                } else {
                    this$02.getBinding().passwordText.setTextColor(ContextCompat.getColor(this$02.getContext(), R.color.text_color_unset));
                    this$02.getBinding().passwordText.setText(this$02.getString(R.string.not_set));
                    return;
                }
        }
    }
}
