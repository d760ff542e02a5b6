package com.syvonix.lib.applet.modules.ext

import android.content.Context

/**
 * 当前屏幕方向，Configuration.ORIENTATION_PORTRAIT 或 ORIENTATION_LANDSCAPE
 */
fun Context.screenOrientation(): Int = resources.configuration.orientation

fun Context.getDensity(): Float = resources.displayMetrics.density

/**
 * px 转 dp（取整）
 */
fun Int.convert(context: Context): Int = (this / context.getDensity()).toInt()
