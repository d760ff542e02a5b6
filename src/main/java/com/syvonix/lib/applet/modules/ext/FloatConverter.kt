package com.syvonix.lib.applet.modules.ext

/**
 * 把数字或数字字符串转成Float，无法转换时用默认值
 */
object FloatConverter {

    @JvmStatic
    fun orDefault(value: Any?, default: Float): Float = when (value) {
        is Number -> value.toFloat()
        is String -> value.trim().toFloatOrNull() ?: default
        else -> default
    }

    @JvmStatic
    fun orZero(value: Any?): Float = orDefault(value, 0f)
}
