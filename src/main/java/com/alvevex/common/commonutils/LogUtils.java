package com.alvevex.common.commonutils;

import android.util.Log;

import com.alvevex.common.baseapp.AppConfig;

/**
 * Log output under one tag; nothing is written unless DEBUG_ENABLE is set.
 */
public class LogUtils {
    public static boolean DEBUG_ENABLE = false;

    private LogUtils() {
    }

    public static void logd(String message) {
        if (DEBUG_ENABLE) {
            Log.d(AppConfig.DEBUG_TAG, String.valueOf(message));
        }
    }

    public static void logi(String message) {
        if (DEBUG_ENABLE) {
            Log.i(AppConfig.DEBUG_TAG, String.valueOf(message));
        }
    }

    public static void loge(String message) {
        if (DEBUG_ENABLE) {
            Log.e(AppConfig.DEBUG_TAG, String.valueOf(message));
        }
    }

    public static void loge(String message, Object content) {
        if (!DEBUG_ENABLE) {
            return;
        }
        if (content instanceof Throwable) {
            Log.e(AppConfig.DEBUG_TAG, String.valueOf(message), (Throwable) content);
        } else {
            Log.e(AppConfig.DEBUG_TAG, message + " " + content);
        }
    }

    public static void loge(Throwable e, String message) {
        if (DEBUG_ENABLE) {
            Log.e(AppConfig.DEBUG_TAG, String.valueOf(message), e);
        }
    }
}
