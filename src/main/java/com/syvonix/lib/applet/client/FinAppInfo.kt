package com.syvonix.lib.applet.client

/**
 * 一个小程序的信息
 */
class FinAppInfo @JvmOverloads constructor(
    var appId: String = "",
    var appTitle: String? = null,
    var appAvatar: String? = null,
    var startParams: StartParams? = null
) {
    /**
     * 启动参数：页面路径、查询串和场景值
     */
    data class StartParams(val pageURL: String?, val launchParams: String?, val scene: String?)
}
