package com.syvonix.lib.applet.modules.ext

import android.content.Context
import android.view.View

/**
 * dp 与 px 换算
 */
object DensityUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun pxToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    @JvmStatic
    fun toPx(view: View, dp: Float): Int = dpToPx(view.context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())
}
