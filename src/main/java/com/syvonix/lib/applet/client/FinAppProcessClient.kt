package com.syvonix.lib.applet.client

import android.app.Activity

/**
 * 小程序进程中的客户端：取当前运行的小程序页面
 */
object FinAppProcessClient {

    /**
     * 当前显示的小程序页面；本构建不运行小程序，始终为null
     */
    @JvmStatic
    fun getAppletProcessActivity(): Activity? = null
}
