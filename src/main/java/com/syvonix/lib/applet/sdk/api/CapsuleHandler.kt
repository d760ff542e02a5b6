/*
 * Gives host apps hooks for the capsule's close and more buttons and for extra more-menu items;
 * each hook does nothing or returns null unless it is overridden. The close and more hooks receive
 * a small handler object, so an override can still start the SDK's default action: closing the
 * applet through its AppHost, or toggling the default more menu, which is routed by the kind of
 * applet.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context
import android.graphics.Bitmap
import com.syvonix.lib.applet.webpage.PageWebView
import com.syvonix.lib.applet.main.GameHostController
import com.syvonix.lib.applet.main.host.AppHost
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.main.offline.OfflineHostController
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuItem

/**
 * 开发者自定义处理关闭和更多按钮的点击事件
 */
open class CapsuleHandler {

    /**
     * 开发者可以覆写该方法并在其中增加app集成这自定义的更多菜单项点击图标, 选中处理逻辑
     *
     * [context] 上下文
     * [appId] App Id
     * [menuItemId] 更多菜单项
     * [appInfo] App 信息
     * [bitmap] 图片
     * [callback] 自定义处理完毕之后的回调，由开发者调用，传回给 SDK
     */
    open fun onRegisteredMoreMenuItemClicked(
        context: Context,
        appId: String,
        path: String,
        menuItemId: String,
        appInfo: String?,
        bitmap: Bitmap?,
        callback: IAppletHandler.IAppletCallback
    ) {

    }

    /**
     * 添加自定义的 Capsule 菜单项
     */
    open fun getRegisteredMoreMenuItems(context: Context, appId: String): List<MoreMenuItem>? {
        // Null adds no custom items.
        return null
    }

    /**
     *
     * 开发者可以覆写该方法让 app 自己定义关闭按钮的点击事件
     *
     * [handler]用来让 SDK 替开发者完成默认的关闭操作
     */
    open fun onCloseButtonClick(
        context: Context,
        appId: String,
        handler: CloseButtonClickHandler
    ) {
    }

    /**
     * 开发者可以覆写该方法让 app 自己定义更多按钮的点击事件
     *
     * [handler]用来让 SDK 替开发者完成默认的更多菜单处理
     */
    open fun onMoreButtonClick(
        context: Context,
        appId: String,
        handler: MoreButtonClickHandler
    ) {
    }

    /**
     * Wraps the host privately, so an override can close the applet without touching the host
     * itself.
     */
    class CloseButtonClickHandler(private val appHost: AppHost) {
        fun closeApplet() {
            appHost.close()
        }
    }

    class MoreButtonClickHandler(private val host: Host) {
        fun changeDefaultMoreMenuVisibility() {
            val finAppInfo = host.finAppInfo
            // Offline web and game applets pass the work to their host controllers, and only when
            // the host is an AppHost; any other applet toggles the menu on the current page when
            // that page is a PageWebView, and otherwise nothing happens.
            when {
                finAppInfo.isOfflineWeb -> {
                    (host as? AppHost)?.let {
                        it.offlineHostController?.execute()
                    }
                }
                finAppInfo.isGame -> {
                    (host as? AppHost)?.let {
                        it.gameHostController?.execute()
                    }
                }
                else -> {
                    (host.currentPage as? PageWebView)?.let {
                        it.updateMoreMenuVisibility()
                    }
                }
            }
        }
    }
}
