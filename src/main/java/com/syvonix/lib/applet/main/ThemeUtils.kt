package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppConfig

/**
 * 小程序界面主题：状态栏按宿主初始化时给的界面配置显示
 */
object ThemeUtils {

    @JvmStatic
    fun statusBarStyle(): FinAppConfig.UIConfig? = FinAppClient.finAppConfig?.uiConfig

    @JvmStatic
    fun getStatusBarConfig(): FinAppConfig.UIConfig? = FinAppClient.finAppConfig?.uiConfig
}
