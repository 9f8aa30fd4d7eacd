/*
 * Holds process-wide app state in static fields, plus a singleton that answers questions from that
 * state. The static block must create instance before it seeds usageTimes, because that seeding
 * calls instance.getUsageTimes(). Server config lands in config and, through applyOtherInfo, in
 * UrlConstants, and getTermsUrl and getPrivacyUrl read both on every call: getLanguage picks the
 * Chinese or English URL and isHarmonious picks the harmonious or plain variant. getSsaid builds a
 * device id once, caches it in a static field and stores it in preferences.
 */
package com.quaravan.quaravan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.domain.message.MutableResult;
import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.IpInfoResponse;
import com.quaravan.quaravan.bean.LanguageEnum;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.bean.WriteTypeResponse;

import android.widget.Toast;

import constants.UrlConstants;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import app.net.HttpUtilsKt;

import app.common.PrefsUtil;

import random.RandomUtils;

/**
 * 单例的 全局数据配置
 */
public final class AppConfig {
    /**
     * Created first in the static block; the other static fields and callers reach the methods
     * through it.
     */
    public static final AppConfig instance;

    /**
     * 获取 Application Context
     */
    public static final Lazy<Context> contextDelegate;

    public static final MutableResult<SimpleEvent> simpleEvent;

    /**
     * Seeded once from the USAGE_TIMES preference at class load; it does not follow later
     * preference writes by itself.
     */
    public static final MutableLiveData<Integer> usageTimes;

    public static final MutableLiveData<ConfigResponse> configLiveData;

    public static final MutableLiveData<List<WriteTypeResponse.Data>> writeTypes;

    public static MutableLiveData<CheckVersionResponse> checkVersionResult;

    public static MutableLiveData<Boolean> boolLiveData;

    /**
     * Null until something assigns it; isInChina treats null as being in China.
     */
    public static IpInfoResponse.Data ipInfo;

    public static String ssaid;

    /**
     * Read by isHarmonious; while it is null, the harmonious URLs are chosen.
     */
    public static ConfigResponse config;

    static {
        instance = new AppConfig();

        // The lambda only runs on the first getContext(), and its result, null included, is kept
        // for the rest of the process, so getContext must not be reached before
        // QuaraVanApplication.appContext is assigned.
        contextDelegate = LazyKt.lazy(AppConfig.AppContextProvider.instance);

        simpleEvent = new MutableResult<>();

        // Needs instance from the line above; moving this before it would call getUsageTimes on a
        // null instance during class initialisation.
        usageTimes = new MutableLiveData<>(instance.getUsageTimes());

        configLiveData = new MutableLiveData<>();

        writeTypes = new MutableLiveData<>();

        checkVersionResult = new MutableLiveData<>();

        boolLiveData = new MutableLiveData<>();
    }

    /**
     * 服务条款地址
     */
    public final String getTermsUrl() {
        // HANS maps to the Chinese URLs and HANT and EN to the English ones; within each,
        // isHarmonious chooses the harmonious variant. For example, EN with no config loaded yet
        // returns UrlConstants.harmoniousEnTermsUrl.
        switch (getLanguage()) {
            case HANS: {
                if (isHarmonious()) return UrlConstants.harmoniousCnTermsUrl; else return UrlConstants.cnTermsUrl;
            }
            case HANT:
            case EN: {
                if (isHarmonious()) return UrlConstants.harmoniousEnTermsUrl; else return UrlConstants.enTermsUrl;
            }
        }
        // 以下代码永远不会运行
        throw new NoWhenBranchMatchedException();
    }

    public final LanguageEnum getLanguage() {
        // locale_language is a string resource, so its value follows the resource set that matches
        // the device locale; any value other than exactly hans or hant yields EN.
        String language = getContext().getString(R.string.locale_language);
        if ("hans".equals(language)) {
            return LanguageEnum.HANS;
        } else if ("hant".equals(language)) {
            return LanguageEnum.HANT;
        } else {
            return LanguageEnum.EN;
        }
    }

    /**
     * 隐私协议地址
     */
    public final String getPrivacyUrl() {
        // Same language and harmonious selection as getTermsUrl, applied to the four privacy URLs.
        switch (getLanguage()) {
            case HANS: {
                if (isHarmonious()) return UrlConstants.harmoniousCnPrivacyUrl; else return UrlConstants.cnPrivacyUrl;
            }
            case HANT:
            case EN: {
                if (isHarmonious()) return UrlConstants.harmoniousEnPrivacyUrl; else return UrlConstants.enPrivacyUrl;
            }
        }
        // 以下代码永远不会运行
        throw new NoWhenBranchMatchedException();
    }

    public final synchronized String getSsaid() {
        // The value is cached in this static field, so preference and system lookups run only
        // while it is still null in this process.
        // Synchronized: the startup requests ask for it at once from several OkHttp threads.
        if (ssaid == null) {
            // 读取已保存的 SSAID
            ssaid = PrefsUtil.getString("SSAID");

            // An empty stored string counts as missing, so the id is rebuilt rather than returned
            // empty.
            if (ssaid == null || ssaid.isEmpty()) {
                // 没有已保存的 SSAID 时读取系统的 ANDROID_ID
                ssaid = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                // These two fixed values are handled like a missing id, so the device gets a
                // random id instead.
                if (ssaid == null || ssaid.isEmpty() || "0000000000000000".equals(ssaid) || "9774d56d682e549c".equals(ssaid)) {
                    // 如果 ANDROID_ID 为空或者是已知的默认值，使用随机数据生成SSAID
                    StringBuilder builder = new StringBuilder();
                    Object[] formatArgs = new Object[1];
                    // Inclusive at both ends, so %03d below always gives three digits; for
                    // example, 7 becomes 007.
                    IntRange range = new IntRange(0, 999);
                    int randomNumber;
                    try {
                        randomNumber = RandomKt.nextInt(Random.Default, range);
                    } catch (IllegalArgumentException e) {
                        // An empty range would make nextInt throw IllegalArgumentException; it is
                        // rethrown as NoSuchElementException.
                        throw new NoSuchElementException(e.getMessage());
                    }
                    formatArgs[0] = randomNumber;
                    String prefix = String.format("%03d", Arrays.copyOf(formatArgs, 1));
                    // The raw id is the three-digit prefix followed by RandomUtils.randomString().
                    String raw = builder.append(prefix).append(RandomUtils.randomString()).toString();
                    StringBuilder stringBuilder = new StringBuilder();
                    // 每两个字符交换一次位置
                    IntProgression progression = RangesKt.step(RangesKt.until(0, raw.length()), 2);
                    int index = progression.getFirst();
                    int last = progression.getLast();
                    int step = progression.getStep();
                    // Guards against an empty progression; raw has at least the three prefix
                    // characters, so the body runs.
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            char[] chars = raw.toCharArray();
                            stringBuilder.append(chars[index + 1]);
                            chars = raw.toCharArray();
                            stringBuilder.append(chars[index]);
                            // The progression's last element ends the loop; for a six-character
                            // raw string it is 4.
                            if (index == last) {
                                break;
                            }

                            index += step;
                        }
                    }

                    String swapped = stringBuilder.toString();
                    // Worked example: raw 0123ab has its pairs swapped to 1032ba, which is then
                    // reversed to ab2301.
                    ssaid = (new StringBuilder(swapped)).reverse().toString();
                }
                // Both a valid ANDROID_ID and a generated value are written back, so a later
                // process takes the PrefsUtil.getString path above instead of recomputing.
                if (ssaid != null) {
                    // 保存 SSAID
                    PrefsUtil.putString("SSAID", ssaid);
                }
            }
        }
        return ssaid;
    }

    public final boolean isHarmonious() {
        ConfigResponse.Data data;
        Boolean harmonious;
        // Any link in this chain may be null; a missing one falls through to the default below.
        if (config != null && (data = config.getData()) != null && (harmonious = data.isHarmonious()) != null) {
            return harmonious;
        }
        // Defaults to true, so the harmonious URLs are used until a config carrying the flag
        // arrives.
        return true;
    }

    public final void openMarket(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Needed because the caller's context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package name comes from the application context, not from the context passed in.
            Uri uri = Uri.parse("market://details?id=" + AppConfig.instance.getContext().getPackageName());
            intent.setData(uri);
            // Restricts the intent to that store package; if it is not installed, startActivity
            // throws and the catch shows a toast instead.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Uses the application context rather than the caller's.
            Toast.makeText(getContext(), HttpUtilsKt.getStringRes(R.string.app_name_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    public final void applyOtherInfo(ConfigResponse.OtherInfo data) {
        // All eight URL fields are overwritten with whatever the response holds, nulls included;
        // getTermsUrl and getPrivacyUrl read them on each call, so the new values apply from the
        // next call.
        UrlConstants.cnPrivacyUrl = data.getCnPrivacyURL();
        UrlConstants.enPrivacyUrl = data.getEnPrivacyURL();
        UrlConstants.cnTermsUrl = data.getCnTermsURL();
        UrlConstants.enTermsUrl = data.getEnTermsURL();
        UrlConstants.harmoniousCnPrivacyUrl = data.getHarmoniousCnPrivacyURL();
        UrlConstants.harmoniousEnPrivacyUrl = data.getHarmoniousEnPrivacyURL();
        UrlConstants.harmoniousCnTermsUrl = data.getHarmoniousCnTermsURL();
        UrlConstants.harmoniousEnTermsUrl = data.getHarmoniousEnTermsURL();
    }

    public final Context getContext() {
        return contextDelegate.getValue();
    }

    public final int getTextSize() {
        // Returns 0 when the preference has never been written; USAGE_TIMES below uses the same
        // default.
        return PrefsUtil.getInt("TEXT_SIZE", 0);
    }

    /**
     * 返回 使用次数
     */
    public final int getUsageTimes() {
        return PrefsUtil.getInt("USAGE_TIMES", 0);
    }

    public final boolean isInChina() {
        // An unknown location, where ipInfo is not yet set, counts as being in China.
        return ipInfo == null || ipInfo.getInChina();
    }

    /**
     * Function handed to LazyKt.lazy for contextDelegate; it holds no state, so one shared
     * instance is enough.
     */
    public static final class AppContextProvider extends Lambda<Context> implements Function0<Context> {
        public static final AppConfig.AppContextProvider instance;

        @Override
        public final Context invoke() {
            return QuaraVanApplication.appContext;
        }

        public AppContextProvider() {
            // Arity 0: the function takes no arguments.
            super(0);
        }

        static {
            instance = new AppConfig.AppContextProvider();
        }
    }
}
