package com.syvonix.lib.applet.modules.log

/**
 * 日志配置：enabled 为false时不输出任何日志
 */
data class FLogConfig @JvmOverloads constructor(val enabled: Boolean = true)
