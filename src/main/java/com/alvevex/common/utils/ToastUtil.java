package com.alvevex.common.utils;

import com.alvevex.common.commonutils.ToastUitl;

/**
 * Older name of the short toast in ToastUitl.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        ToastUitl.showShort(message);
    }

    public static void showShort(String message) {
        ToastUitl.showShort(message);
    }
}
