package com.syvonix.lib.applet.utils

import android.graphics.Color

/**
 * 颜色解析：支持 #RGB、#RRGGBB、#AARRGGBB 和 rgb()/rgba()，无法解析时为黑色
 */
object ColorUtil {
    private val RGBA = Regex("rgba?\\(([^)]*)\\)")

    @JvmStatic
    fun parseColor(color: String?): Int {
        val value = color?.trim() ?: return Color.BLACK
        try {
            RGBA.matchEntire(value)?.let { match ->
                val parts = match.groupValues[1].split(',').map { it.trim() }
                val alpha = if (parts.size > 3) (parts[3].toFloat() * 255).toInt() else 255
                return Color.argb(alpha, parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
            }
            if (value.length == 4 && value.startsWith("#")) {
                val r = value[1]; val g = value[2]; val b = value[3]
                return Color.parseColor("#$r$r$g$g$b$b")
            }
            return Color.parseColor(value)
        } catch (e: Exception) {
            return Color.BLACK
        }
    }

    /**
     * 亮度（ITU-R BT.601）大于一半时为浅色
     */
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        val luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        return luminance >= 128
    }
}
