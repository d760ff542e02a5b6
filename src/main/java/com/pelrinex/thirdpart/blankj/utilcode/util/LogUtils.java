package com.pelrinex.thirdpart.blankj.utilcode.util;

/**
 * The logging of the utilcode copy bundled with the live SDK, answered by the app's utilcode.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void dTag(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.dTag(tag, contents);
    }

}
