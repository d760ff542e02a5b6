package com.pelrinex.thirdpart.blankj.utilcode.util;

/**
 * The default preferences of the utilcode copy bundled with the live SDK: the app's utilcode default store.
 */
public final class SPUtils {

    private SPUtils() {
    }

    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }
}
