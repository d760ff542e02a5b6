package com.syvonix.lib.applet.modules.log

import android.content.Context

/**
 * 日志输出后端
 */
internal interface IFLog {
    fun init(context: Context, fLogConfig: FLogConfig): Boolean

    fun updateConfig(context: Context, fLogConfig: FLogConfig)

    fun v(tag: String, content: String?)

    fun i(tag: String, content: String?)

    fun d(tag: String, content: String?)

    fun w(tag: String, content: String?)

    fun e(tag: String, content: String?)
}
