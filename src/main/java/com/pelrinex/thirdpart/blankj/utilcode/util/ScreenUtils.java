package com.pelrinex.thirdpart.blankj.utilcode.util;

/**
 * The screen helpers of the utilcode copy bundled with the live SDK, answered by the app's utilcode.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean isLandscape() {
        return com.blankj.utilcode.util.ScreenUtils.isLandscape();
    }

    public static boolean isPortrait() {
        return com.blankj.utilcode.util.ScreenUtils.isPortrait();
    }
}
