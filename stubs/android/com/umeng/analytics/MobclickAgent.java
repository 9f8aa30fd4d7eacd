// Stand-in for Umeng analytics (com.umeng:common / umeng-asms) MobclickAgent, which Maven Central
// does not serve. Plain stand-in: events are accepted and dropped, so the calling code runs.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
