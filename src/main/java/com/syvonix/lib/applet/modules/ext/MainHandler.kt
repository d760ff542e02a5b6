package com.syvonix.lib.applet.modules.ext

import android.os.Handler
import android.os.Looper

/**
 * 主线程Handler
 */
internal object MainHandler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun mainHandler(): Handler = handler
}
