/*
 * Fills the settings screen from a user-info response, which may be null. UserManager's login
 * state chooses between showing the account details and showing signed-out texts, then its VIP
 * state chooses which of two view groups is visible and what expiry text appears. The response
 * only supplies phone, country code, e-mail and the expiry time. It always returns Unit.
 */
package app.ui.settings;

import android.widget.TextView;

import app.common.UserManager;

import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.bean.VipStateEnum;
import com.quaravan.quaravan.ui.setting.SettingActivity;

import app.date.DateUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UserInfoCallback extends Lambda implements Function1 {
    public final SettingActivity activity;

    public UserInfoCallback(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfoBean data;
        UserInfoBean data2;
        UserInfoBean data3;
        UserInfoBean.VipInfo vipInfo;


        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
        UserManager userManager = UserManager.INSTANCE;

        if (userManager.isLogined()) {

            String str = null;
            // Each field is read only through a non-null response and non-null data; any gap
            // leaves it null.
            String phone = (userInfoResponse == null || (data = userInfoResponse.getData()) == null) ? null : data.getPhone();
            String countryCode = (userInfoResponse == null || (data2 = userInfoResponse.getData()) == null) ? null : data2.getCountryCode();
            if (!(userInfoResponse == null || (data3 = userInfoResponse.getData()) == null)) {
                str = data3.getEmail();
            }
            SettingActivity settingActivity = this.activity;
            // The status label is set from a string resource regardless of which account fields
            // are present.
            settingActivity.getBinding().tvUserInfo.setText(this.activity.getString(2131820595));


            // The phone number is shown when present, otherwise the e-mail.
            TextView textView = this.activity.getBinding().tvAccount;
            // Example: country code 44 and phone 7700 give "+44 7700". With no phone the e-mail is
            // set, and with neither, null is set.
            if (phone != null) {

                str = String.format("+%s %s", Arrays.copyOf(new Object[]{countryCode, phone}, 2));
                Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
            }
            textView.setText(str);
        } else {
            // Signed out: both lines come from string resources, and the response is not read.
            SettingActivity settingActivity2 = this.activity;
            settingActivity2.getBinding().tvUserInfo.setText(this.activity.getString(2131820755));
            this.activity.getBinding().tvAccount.setText(this.activity.getString(2131820918));
        }

        if (userManager.isVip()) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden group still takes its
            // layout space.
            this.activity.getBinding().groupVip.setVisibility(0);
            this.activity.getBinding().groupNotVip.setVisibility(4);
            // Lifetime VIP puts a fixed string resource into the expiry template instead of a
            // date.
            if (userManager.getVipState() == VipStateEnum.FOREVER_VIP) {
                TextView textView2 = this.activity.getBinding().tvSubscribeExpiryTime;
                SettingActivity settingActivity3 = this.activity;
                textView2.setText(settingActivity3.getString(2131821111, settingActivity3.getString(2131820936)));
            } else if (userInfoResponse != null && (data = userInfoResponse.getData()) != null && ((vipInfo = data.getVipInfo()) != null)) {
                Number vipExpiryTime = vipInfo.getVipExpiryTime();

                if (vipExpiryTime != null) {
                    SettingActivity settingActivity4 = this.activity;
                    long longValue = vipExpiryTime.longValue();
                    // The expiry comes in seconds and is multiplied by 1000 for millisecond
                    // formatting, so 1700000000 becomes 1700000000000. It is shown as
                    // year/month/day without zero padding.
                    settingActivity4.getBinding().tvSubscribeExpiryTime.setText(settingActivity4.getString(2131821111, DateUtils.format("yyyy/M/d", Long.valueOf(longValue * 1000))));
                }
            }
        } else {
            // Not VIP: the groups swap visibility, and the expiry text is not touched.
            this.activity.getBinding().groupVip.setVisibility(4);
            this.activity.getBinding().groupNotVip.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
