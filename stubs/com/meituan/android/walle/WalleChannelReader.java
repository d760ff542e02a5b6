// Stand-in for Walle: this build's APK carries no channel, so both readers answer null.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }

    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
