package com.pelrinex.foundationsdk.log;

import android.util.Log;

/**
 * Log output of the live SDK.
 */
public class PLVCommonLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
