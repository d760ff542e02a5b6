package com.syvonix.lib.applet.sdk.api

import androidx.annotation.Keep

/**
 * @Description : 当前小程序 物理返回键 事件的相关信息
 *
 * @param isHomePage 标识返回键事件所在页面路径，是否当前小程序的home page
 * @param pagePath 标识返回键事件所在页面的path
 **/

@Keep
data class AppletBackPressedInfo(
        val isHomePage: Boolean,
        val pagePath: String
)
