package com.syvonix.lib.applet.utils

import android.os.Build

/**
 * 厂商系统判断
 */
object RomUtils {

    /**
     * 小米、魅族早期系统用自己的接口设置状态栏深色文字，不认系统的亮色状态栏标志
     */
    @JvmStatic
    fun isLegacyStatusBarRom(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase()
        return manufacturer == "xiaomi" || manufacturer == "meizu"
    }
}
