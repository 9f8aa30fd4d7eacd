// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common), which Maven Central does not serve.
// Plain stand-in: it only remembers that the SDK was started.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static volatile boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
