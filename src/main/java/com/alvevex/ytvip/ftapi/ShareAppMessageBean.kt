package com.alvevex.ytvip.ftapi

/**
 * What an applet asks to share, as it sends it to shareAppMessage.
 */
data class ShareAppMessageBean(val params: Params? = null) {

    data class Params(
        val title: String? = null,
        val desc: String? = null,
        val appInfo: AppInfo? = null,
    )

    /**
     * The WeChat mini program to share: its id, page path and cover image.
     */
    data class AppInfo(
        val appId: String? = null,
        val path: String? = null,
        val imageUrl: String? = null,
    )
}
