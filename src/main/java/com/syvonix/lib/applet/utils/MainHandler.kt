package com.syvonix.lib.applet.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程Handler及投递
 */
object MainHandler {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getHandler(): Handler = mainHandler

    @JvmStatic
    fun get(): Handler = mainHandler

    @JvmStatic
    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
