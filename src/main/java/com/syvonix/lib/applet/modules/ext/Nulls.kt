package com.syvonix.lib.applet.modules.ext

import android.content.Context

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

fun <T> T?.orDefault(default: T): T = this ?: default

fun Int?.zeroIfNull(): Int = this ?: 0

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isNotTrue(): Boolean = this != true

fun String?.nullToEmpty(): String = this ?: ""

fun String?.emptyIfNull(): String = this ?: ""

fun String?.isNotEmpty(): Boolean = !isNullOrEmpty()

/**
 * dp 转 px，四舍五入
 */
fun Number.toPx(context: Context): Int = (toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
