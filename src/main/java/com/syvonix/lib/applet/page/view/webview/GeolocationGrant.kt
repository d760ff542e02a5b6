package com.syvonix.lib.applet.page.view.webview

import android.webkit.GeolocationPermissions

/**
 * 网页定位授权：系统权限授予后，由 GrantClickListener 把结果交给WebView的回调
 */
internal class GeolocationGrant(
    val chromeClient: FinHTMLWebChromeClient,
    val origin: String?,
    val callback: GeolocationPermissions.Callback
) : () -> Unit {

    /**
     * 系统定位权限已授予：允许该来源并让WebView记住
     */
    override fun invoke() {
        callback.invoke(origin, true, true)
    }
}
