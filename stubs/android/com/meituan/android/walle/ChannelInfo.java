// Stand-in for Walle's ChannelInfo (com.meituan.android.walle, Meituan's channel-packaging
// reader), which Maven Central does not serve: the channel name read from the APK.
package com.meituan.android.walle;

public class ChannelInfo {
    public final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }
}
