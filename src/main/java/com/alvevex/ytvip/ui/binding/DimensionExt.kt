package com.alvevex.ytvip.ui.binding

import com.alvevex.common.commonutils.DisplayUtil

/**
 * dp to px.
 */
fun Int.toPx(): Int = DisplayUtil.dip2px(this.toFloat())

fun Float.toPx(): Float = DisplayUtil.dip2px(this).toFloat()
