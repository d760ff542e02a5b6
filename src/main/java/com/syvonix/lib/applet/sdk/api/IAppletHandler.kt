package com.syvonix.lib.applet.sdk.api

import android.graphics.Bitmap
import android.os.Bundle
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuItem
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig
import org.json.JSONObject

/**
 * 宿主实现的小程序回调：用户信息、分享、菜单、联系和反馈等
 */
interface IAppletHandler {

    interface IAppletCallback {
        fun onSuccess(result: JSONObject?)

        fun onFailure()

        fun onCancel()
    }

    fun getUserInfo(): Map<String, String>?

    fun getWebViewCookie(appId: String): Map<String, String>?

    fun getRegisteredMoreMenuItems(appId: String): List<MoreMenuItem>?

    fun onRegisteredMoreMenuItemClicked(
        appId: String,
        path: String,
        menuItemId: String,
        appInfo: String?,
        bitmap: Bitmap?,
        callback: IAppletCallback
    )

    fun launchApp(appParameter: String?): Boolean

    fun onNavigationBarCloseButtonClicked(appId: String)

    fun getPhoneNumber(callback: IAppletCallback)

    fun contact(json: JSONObject): Boolean

    fun feedback(bundle: Bundle): Boolean

    fun getJSSDKConfig(json: JSONObject, callback: IAppletCallback)

    fun shareAppMessage(appInfo: String, bitmap: Bitmap?, callback: IAppletCallback)

    fun chooseAvatar(callback: IAppletCallback)

    fun getGrayAppletVersionConfigs(appId: String): List<GrayAppletVersionConfig>?
}
