package com.syvonix.lib.applet.modules.log

import android.content.Context
import android.util.Log

/**
 * SDK日志入口；异常的堆栈附在日志内容后面
 */
object FLog {
    private val impl: IFLog = FLogImpl()

    @Volatile
    private var config = FLogConfig()

    @JvmStatic
    fun init(context: Context, fLogConfig: FLogConfig): Boolean {
        config = fLogConfig
        return impl.init(context, fLogConfig)
    }

    @JvmStatic
    fun updateConfig(context: Context, fLogConfig: FLogConfig) {
        config = fLogConfig
        impl.updateConfig(context, fLogConfig)
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, msg: String?, tr: Throwable? = null) {
        if (config.enabled) impl.v(tag, content(msg, tr))
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: String?, tr: Throwable? = null) {
        if (config.enabled) impl.d(tag, content(msg, tr))
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: String?, tr: Throwable? = null) {
        if (config.enabled) impl.i(tag, content(msg, tr))
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String?, tr: Throwable? = null) {
        if (config.enabled) impl.w(tag, content(msg, tr))
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String?, tr: Throwable? = null) {
        if (config.enabled) impl.e(tag, content(msg, tr))
    }

    private fun content(msg: String?, tr: Throwable?): String? {
        if (tr == null) return msg
        return (msg ?: "") + "\n" + Log.getStackTraceString(tr)
    }
}
