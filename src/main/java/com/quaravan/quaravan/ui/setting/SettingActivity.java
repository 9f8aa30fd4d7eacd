/*
 * Runs the settings screen. onCreate inflates the binding, fills the ID, version and text-size
 * labels, and decides which rows are visible. It also subscribes to the user-info LiveData and
 * wires every row to onClick. onClick dispatches by comparing the clicked view with each binding
 * view, then logs analytics events and opens dialogs, a popup, web pages or other activities.
 * refreshTextSize rebuilds the text-size label from AppConfig's current size, and a stored
 * preference flag keeps the tutorial unread mark in step with whether the tutorial was opened.
 */
package com.quaravan.quaravan.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.common.PrefsUtil;
import app.common.UserManager;
import app.ui.listeners.SelectionCallback;
import app.ui.settings.TextSizePopup;
import app.ui.settings.UserInfoCallback;

import kotlin.LazyKt;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.FlavorEnum;
import com.quaravan.quaravan.bean.LanguageEnum;
import com.quaravan.quaravan.databinding.ActivitySettingBinding;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Lazy so inflation waits for the first getBinding() call inside onCreate, when the activity's
     * layout inflater is available. Every later call returns the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    final class BindingInflater extends Lambda<ActivitySettingBinding> implements Function0<ActivitySettingBinding> {
        BindingInflater() {
            super(0);
        }

        @Override
        public final ActivitySettingBinding invoke() {
            return ActivitySettingBinding.inflate(SettingActivity.this.getLayoutInflater());
        }
    }

    /**
     * Maps the stored size to one of three labels. The values 1 and 2 each have their own string,
     * and any other value, such as 0 or 3, falls to the third.
     */
    public final void refreshTextSize() {
        TextView textView = getBinding().tvTextSize;
        int textSize = AppConfig.instance.getTextSize();
        textView.setText(textSize != 1 ? textSize != 2 ? getString(2131821121) : getString(2131820786) : getString(2131820837));
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by identity in this chain. Only the first matching branch runs, and a
        // view not listed is ignored.
        if (Intrinsics.areEqual(v, getBinding().ivBack)) {
            finish();
        } else if (Intrinsics.areEqual(v, getBinding().layoutContactUs)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "set_set_contact");
            new ContactDialog(getContext()).show();
        } else if (Intrinsics.areEqual(v, getBinding().layoutFavourableComment)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "set_set_rate");
            AppConfig.instance.openMarket(getContext());
        } else if (Intrinsics.areEqual(v, getBinding().layoutAgreement)) {
            // The agreement and privacy rows open the same web screen. They differ only in the
            // AppConfig URL and the title passed as the url and title extras.
            Context context = getContext();
            String url = AppConfig.instance.getTermsUrl();
            String title = getString(R.string.agreement);
            Intent intent = new Intent(context, SimpleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else if (Intrinsics.areEqual(v, getBinding().layoutPrivacy)) {
            Context context = getContext();
            String url = AppConfig.instance.getPrivacyUrl();
            String title = getString(R.string.privacy);
            Intent intent = new Intent(context, SimpleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else if (Intrinsics.areEqual(v, getBinding().layoutSubscribe)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "buy_set_enter");
            Context context = getContext();
            Intent intent = new Intent(context, SubscribeActivity.class);
            // isAutoOpen is false for this entry point. The slide-in animation is applied only
            // when the context is an Activity, because overridePendingTransition belongs to
            // Activity.
            intent.putExtra("isAutoOpen", false);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.base_slide_in_from_right, R.anim.no_anim);
            }
        } else if (Intrinsics.areEqual(v, getBinding().layoutId)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "myid_setting_copy");
            // Copies the same SSAID value that onCreate shows in tvId.
            ClipboardUtils.copyText(AppConfig.instance.getSsaid());
            String string = getString(R.string.copied);
            showToast(string);
        } else if (Intrinsics.areEqual(v, getBinding().layoutTextSize)) {
            // The popup starts on the current size and is anchored under the label s, which
            // refreshTextSize rewrites.
            PopupWindow textSizePopup = new TextSizePopup(getContext(), AppConfig.instance.getTextSize(), new SelectionCallback(this, 1));
            TextView textView = getBinding().tvTextSize;
            textSizePopup.showAsDropDown(textView);
        } else if (Intrinsics.areEqual(v, getBinding().layoutUserInfo)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "account_set_enter");
            // Logged-in users go to UserInfoActivity and everyone else goes to LoginActivity. The
            // layoutAccount branch below repeats this and logs the same event name.
            if (UserManager.INSTANCE.isLogined()) {
                Context context = getContext();
                context.startActivity(new Intent(context, UserInfoActivity.class));
            } else {
                Context context = getContext();
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if (Intrinsics.areEqual(v, getBinding().layoutTutorial)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "texttutorial_set_texttutorial");
            // Each language reads its own tutorial URL from the loaded config, and a null config,
            // data, otherInfo or URL yields null. Any LanguageEnum value besides these three
            // throws NoWhenBranchMatchedException.
            LanguageEnum language = AppConfig.instance.getLanguage();
            String tutorialUrl;
            switch (language) {
                case HANS: {
                    ConfigResponse config = AppConfig.config;
                    ConfigResponse.Data data = config != null ? config.getData() : null;
                    ConfigResponse.OtherInfo otherInfo = data != null ? data.getOtherInfo() : null;
                    tutorialUrl = otherInfo != null ? otherInfo.getH5UrlZhHansCnTutorial() : null;
                    break;
                }
                case HANT: {
                    ConfigResponse config = AppConfig.config;
                    ConfigResponse.Data data = config != null ? config.getData() : null;
                    ConfigResponse.OtherInfo otherInfo = data != null ? data.getOtherInfo() : null;
                    tutorialUrl = otherInfo != null ? otherInfo.getH5UrlZhHansTcTutorial() : null;
                    break;
                }
                case EN: {
                    ConfigResponse config = AppConfig.config;
                    ConfigResponse.Data data = config != null ? config.getData() : null;
                    ConfigResponse.OtherInfo otherInfo = data != null ? data.getOtherInfo() : null;
                    tutorialUrl = otherInfo != null ? otherInfo.getH5UrlEnUsTutorial() : null;
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // With no URL the click does nothing and the unread mark stays. After opening, the
            // mark becomes INVISIBLE (4), and IS_READ_TUTORIAL is saved so that onCreate keeps the
            // mark hidden on later visits.
            if (tutorialUrl != null) {
                Context context = getContext();
                String title = getString(R.string.setting_tutorial);
                Intent intent = new Intent(context, SimpleWebActivity.class);
                intent.putExtra("url", tutorialUrl);
                intent.putExtra("title", title);
                context.startActivity(intent);
                getBinding().tutorialUnreadView.setVisibility(4);
                PrefsUtil.putBoolean("IS_READ_TUTORIAL", true);
            }
        } else if (Intrinsics.areEqual(v, getBinding().layoutAccount)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "account_set_enter");
            if (UserManager.INSTANCE.isLogined()) {
                Context context = getContext();
                context.startActivity(new Intent(context, UserInfoActivity.class));
            } else {
                Context context = getContext();
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        TextView textView = getBinding().tvVersion;
        String format = String.format("Version:%s", Arrays.copyOf(new Object[]{"1.3.2"}, 1));
        textView.setText(format);
        getBinding().tvId.setText(AppConfig.instance.getSsaid());
        // The rating entry is hidden for the Harmonious flavor
        FlavorEnum flavor = FlavorEnum.Harmonious;
        switch (flavor) {
            case Harmonious:
                getBinding().layoutFavourableComment.setVisibility(8);
                break;
            case Normal:
            case Google:
                getBinding().layoutFavourableComment.setVisibility(0);
                break;
            default:
                break;
        }
        // The tutorial row is GONE (8) when AppConfig.isHarmonious() is true and VISIBLE (0)
        // otherwise. The unread mark on the next line becomes INVISIBLE (4), keeping its space,
        // once IS_READ_TUTORIAL has been stored.
        getBinding().layoutTutorial.setVisibility(AppConfig.instance.isHarmonious() ? 8 : 0);
        getBinding().tutorialUnreadView.setVisibility(PrefsUtil.getBoolean("IS_READ_TUTORIAL", false) ? 4 : 0);
        UserManager userManager = UserManager.INSTANCE;
        // Passing this activity as the LifecycleOwner ties delivery to the screen's lifecycle.
        // Each user-info value reaches UserInfoCallback through the FunctionObserver wrapper.
        UserManager.userInfoLive.observe(this, new FunctionObserver(new UserInfoCallback(this)));
        // Sets the label from the stored size before any popup can change it.
        refreshTextSize();
        // Back is bound to this activity directly, while every other row goes through an
        // ActivityClickListener wrapping this activity.
        getBinding().ivBack.setOnClickListener(this);
        getBinding().layoutContactUs.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutFavourableComment.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutAgreement.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutPrivacy.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutSubscribe.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutId.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutTextSize.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutUserInfo.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutTutorial.setOnClickListener(new ActivityClickListener(this));
        getBinding().layoutAccount.setOnClickListener(new ActivityClickListener(this));
        // Runs after the observer above is registered, so any change it makes to userInfoLive
        // reaches this screen.
        userManager.refreshUserInfo();
    }

    /**
     * Each call returns the one binding that was created lazily.
     */
    public final ActivitySettingBinding getBinding() {
        return (ActivitySettingBinding) this.binding.getValue();
    }
}
