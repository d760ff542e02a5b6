package com.syvonix.lib.applet.modules.ext

import android.content.Context
import androidx.annotation.StringRes

/**
 * 按应用当前语言取字符串资源
 */
fun getLocalResString(context: Context, @StringRes resId: Int): String = context.getString(resId)

fun getLocalResString(context: Context, @StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getString(resId, *formatArgs)
