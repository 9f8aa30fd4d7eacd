/*
 * Runs app start-up work once the user has accepted the privacy prompt. It works out an analytics
 * channel from data embedded in the installed APK and initialises analytics with it. It then
 * restores the cached config and write-type list from preferences and posts them, so observers get
 * values at once. Background coroutines are launched to refresh those and other remote data
 * without the caller waiting.
 */
package app.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.FlavorEnum;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.meituan.android.walle.ChannelReader;
import app.common.PrefsUtil;
import app.common.UserManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import com.meituan.android.walle.ChannelInfo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartupKt {

    public static final void initAnalytics(@NotNull Context context) {
        // Returns before any analytics or network work unless the stored consent flag is true; a
        // missing flag counts as false.
        if (!PrefsUtil.getBoolean("AGREE_PRIVATE", false)) {
            return;
        }
        AppConfig appConfig = AppConfig.instance;
        FlavorEnum flavor = FlavorEnum.Harmonious;
        String channel;
        // Normal and Harmonious share the branch that reads the channel from the APK; Google uses
        // a fixed channel name.
        switch (flavor) {
            case Normal:
            case Harmonious: {
                Context appContext = appConfig.getContext();
                String sourceDir;
                try {
                    ApplicationInfo applicationInfo = appContext.getApplicationInfo();
                    if (applicationInfo != null) {
                        sourceDir = applicationInfo.sourceDir;
                    } else {
                        sourceDir = null;
                    }
                } catch (Throwable e) {
                    // Any failure reading the application info leaves sourceDir null, which skips
                    // the APK lookup and falls back to the default channel.
                    sourceDir = null;
                }
                ChannelInfo channelInfo = null;
                if (!TextUtils.isEmpty(sourceDir)) {
                    // The channel info is stored as a JSON object inside the APK
                    HashMap<String, String> map;
                    try {
                        // The code treats a null payload as no channel data; a null payload or
                        // malformed JSON both leave map null.
                        String raw = ChannelReader.getRaw(new File(sourceDir));
                        if (raw != null) {
                            JSONObject object = new JSONObject(raw);
                            Iterator iterator = object.keys();
                            map = new HashMap<>();
                            while (iterator.hasNext()) {
                                String key = iterator.next().toString();
                                // Keys come from the object itself, so getString finds each one
                                // and turns non-string JSON values into their string form.
                                map.put(key, object.getString(key));
                            }
                        } else {
                            map = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        map = null;
                    }
                    if (map != null) {
                        // A payload without a channel key yields a ChannelInfo whose channel is
                        // null, which falls back to the default below.
                        String channelName = map.get("channel");
                        map.remove("channel");
                        channelInfo = new ChannelInfo(channelName);
                    }
                }
                channel = channelInfo == null ? null : channelInfo.channel;
                // Example: no payload, or a payload of {"a":"b"}, gives "website"; a payload of
                // {"channel":"x"} gives "x".
                if (channel == null) {
                    channel = "website";
                }
                break;
            }
            case Google:
                channel = "google";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Analytics starts with the resolved channel; the 1 and empty string fill the device type
        // and push secret parameters of UMConfigure.init.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channel, 1, "");
        UMConfigure.setLogEnabled(false);
        // AUTO lets the analytics library record page views by itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        AppConfig app = AppConfig.instance;
        GlobalScope appScope = GlobalScope.INSTANCE;
        // Each launch on GlobalScope starts a coroutine tied to no screen and returns at once, so
        // this method never waits for the ping or the later fetches.
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PingCoroutine().fetch(continuation));
        // A cached config is parsed, flagged as cached and published before the fresh fetch
        // starts; a missing entry or a null parse result publishes nothing.
        String configJson = PrefsUtil.getString("CONFIG_RESPONSE");
        ConfigResponse configResponse = null;
        if (configJson != null) {
            configResponse = HttpUtilsKt.fromJson(configJson, ConfigResponse.class);
        }
        if (configResponse != null) {
            configResponse.setCache(true);
        }
        if (configResponse != null) {
            // getData() is used without a check, so a cached response must carry data; postValue
            // hands the value to observers on the main thread later.
            app.applyOtherInfo(configResponse.getData().getOtherInfo());
            AppConfig.config = configResponse;
            AppConfig.configLiveData.postValue(configResponse);
        }
        // The fresh config fetch is launched only after any cached copy has been published.
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ConfigFetchTask().fetch(continuation));
        String writeTypeJson = PrefsUtil.getString("WRITE_TYPE");
        List list = null;
        if (writeTypeJson != null) {
            // The token supplies the full generic list type, which Gson needs to build typed
            // elements instead of generic maps.
            Type type = new WriteTypeListToken().type;
            Object parsed;
            try {
                parsed = HttpUtilsKt.getGson().fromJson(writeTypeJson, type);
            } catch (Exception e) {
                e.printStackTrace();
                parsed = null;
            }
            list = (List) parsed;
        }
        // Missing, unparsable or JSON-null data all end as an empty list, so observers receive a
        // non-null list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        AppConfig.writeTypes.postValue(list);
        // The write-type refresh starts only after the cached list is posted; IP info and version
        // checks are launched right after it.
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitWriteTypeCoroutine().fetch(continuation));
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitIpInfoCoroutine().fetch(continuation));
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckVersionCoroutine().fetch(continuation));
        // User info refresh is requested last, after every coroutine has been launched but not
        // necessarily finished.
        UserManager.INSTANCE.refreshUserInfo();
    }
}
