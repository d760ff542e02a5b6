package com.syvonix.lib.applet.modules.ext

/**
 * 提示文字的空值处理
 */
object ErrorMessageUtils {

    @JvmStatic
    fun isNotEmpty(message: String?): Boolean = !message.isNullOrEmpty()

    @JvmStatic
    fun nonNull(message: String?): String = message ?: ""
}
