package com.alvevex.ytvip.utils;

import android.content.Context;

import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;

/**
 * Hands out started network watchdogs; each caller gets its own and stops it when done.
 */
public class NetWatchUtil {
    private static final NetWatchUtil instance = new NetWatchUtil();

    private NetWatchUtil() {
    }

    public static NetWatchUtil getInstance() {
        return instance;
    }

    public NetWatchdog init(Context context) {
        NetWatchdog watchdog = new NetWatchdog(context);
        watchdog.startWatch();
        return watchdog;
    }
}
