package com.alvevex.ytvip.widget.aliplayer;

import android.content.Context;

public class AliPlayerUtils {

    public static boolean isMobileNetwork(Context context) {
        return NetWatchdog.is4GConnected(context);
    }
}
