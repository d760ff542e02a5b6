package com.pelrinex.thirdpart.blankj.utilcode.util;

/**
 * The unit conversions of the utilcode copy bundled with the live SDK, answered by the app's utilcode.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dpValue);
    }

}
