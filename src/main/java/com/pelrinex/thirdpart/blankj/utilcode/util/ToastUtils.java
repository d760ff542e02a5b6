package com.pelrinex.thirdpart.blankj.utilcode.util;

import androidx.annotation.StringRes;

/**
 * The toasts of the utilcode copy bundled with the live SDK, answered by the app's utilcode.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showShort(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    public static void showLong(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }

}
