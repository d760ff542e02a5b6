package com.syvonix.lib.applet.utils

import android.os.Build
import android.view.Window
import android.view.WindowManager

/**
 * 窗口相关判断
 */
object WindowUtils {

    /**
     * 亮色状态栏需要 Android 6.0 以上，且窗口自己绘制状态栏背景、不是半透明状态栏
     */
    @JvmStatic
    fun isStatusBarLightModeSupported(window: Window): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val flags = window.attributes.flags
        @Suppress("DEPRECATION")
        return flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0 &&
                flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS == 0
    }
}
