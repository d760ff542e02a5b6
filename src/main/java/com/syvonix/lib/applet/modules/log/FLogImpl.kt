/*
 * Forwards each log call to android.util.Log at the matching level and drops null or empty
 * messages. init always reports success, and config updates are ignored, so FLogConfig has no
 * effect here.
 */
package com.syvonix.lib.applet.modules.log

import android.content.Context
import android.util.Log

/**
 * Log实现类
 */
internal class FLogImpl : IFLog {

    override fun init(context: Context, fLogConfig: FLogConfig): Boolean {
        return true
    }

    override fun updateConfig(context: Context, fLogConfig: FLogConfig) {
        // Do nothing.
    }

    /**
     * All five level methods share this guard, so a null or empty message prints nothing at any
     * level.
     */
    override fun v(tag: String, content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }

        Log.v(tag, content)
    }

    override fun i(tag: String, content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }

        Log.i(tag, content)
    }

    override fun d(tag: String, content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }

        Log.d(tag, content)
    }

    override fun w(tag: String, content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }

        Log.w(tag, content)
    }

    override fun e(tag: String, content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }

        Log.e(tag, content)
    }
}
