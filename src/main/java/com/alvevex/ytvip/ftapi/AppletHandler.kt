/*
 * Acts as the host-side handler for the applet SDK's IAppletHandler interface. Most methods
 * decline by returning null, false or an empty list, or by doing nothing, so the host supplies no
 * user info, cookies, extra menu items, contact, feedback or gray version configs. Only
 * shareAppMessage acts: it shows a share popup, parses the applet's appInfo JSON into a
 * ShareAppMessageBean, fills ShareSDK parameters for a WeChat mini program card and hands them to
 * MobUtils.share. The share result reaches the applet through the IAppletCallback, either from the
 * popup's own failure paths or from the ShareSDK platform listener.
 */
package com.alvevex.ytvip.ftapi

import android.graphics.Bitmap
import android.os.Bundle
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuItem
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig
import com.syvonix.lib.applet.sdk.api.IAppletHandler
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.widget.dialog.ShareCommonPopup
import org.json.JSONObject

/**
 * 小程序自定义回调
 */
class AppletHandler : IAppletHandler {

    //获取用户信息
    override fun getUserInfo(): Map<String, String>? {
        // Returning null hands no user fields to the applet.
        return null
    }

    //获取webView cookie
    override fun getWebViewCookie(appId: String): Map<String, String>? {
        return null
    }

    //获取【更多】菜单项
    override fun getRegisteredMoreMenuItems(appId: String): List<MoreMenuItem>? {
        // An empty list registers no extra items in the More menu.
        return listOf()
    }

    //打开App，不处理
    override fun launchApp(appParameter: String?): Boolean {
        // False reports that the host did not launch an app for appParameter.
        return false
    }

    //点击导航栏关闭按钮的回调
    override fun onNavigationBarCloseButtonClicked(appId: String) {

    }

    //获取手机号
    override fun getPhoneNumber(callback: IAppletHandler.IAppletCallback) {

    }

    //客服
    override fun contact(json: JSONObject): Boolean {
        return false
    }

    //反馈方法
    override fun feedback(bundle: Bundle): Boolean {
        return false
    }

    //获取jssdk的config
    override fun getJSSDKConfig(json: JSONObject, callback: IAppletHandler.IAppletCallback) {

    }

    /**
     * appInfo is JSON in the shape of ShareAppMessageBean, and bitmap is the fallback image used
     * when params.appInfo.imageUrl is not a URL.
     */
    override fun shareAppMessage(
        appInfo: String,
        bitmap: Bitmap?,
        callback: IAppletHandler.IAppletCallback
    ) {
        // The popup is attached to the current top activity. Its first lambda receives a platform
        // name and the popup and carries out the share, while the second only dismisses the popup
        // and reports failure.
        ShareCommonPopup(ActivityUtils.getTopActivity(), { platformName, mShareCommonPopup ->
            val shareBean = GsonUtils.fromJson(appInfo, ShareAppMessageBean::class.java)
            // The share is only sent when the parsed bean, its params and params.appInfo are all
            // non-null. Otherwise the popup closes and the applet is told the share failed.
            var shareSent = false
            shareBean?.let { ShareEntity ->
                ShareEntity.params?.let { mShareCommon ->
                    mShareCommon.appInfo?.let { mappInfo ->
                        val platform = ShareSDK.getPlatform(platformName)
                        // The listener is set before the share starts, so ShareSDK's completion,
                        // error and cancel results map to the applet's onSuccess (with a toast),
                        // onFailure and onCancel.
                        platform.setPlatformActionListener(object : PlatformActionListener {
                            override fun onComplete(
                                platform: Platform,
                                action: Int,
                                hashMap: HashMap<String, Any>
                            ) {
                                ToastUitl.showShort("分享成功")
                                callback.onSuccess(null)
                            }

                            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                                callback.onFailure()
                            }

                            override fun onCancel(platform: Platform, action: Int) {
                                callback.onCancel()
                            }
                        })
                        val wechat = Platform.ShareParams()
                        // 微信小程序分享类型
                        wechat.shareType = 11
                        wechat.title = ShareEntity.params!!.title
                        wechat.wxUserName = mappInfo.appId
                        wechat.wxPath = mappInfo.path
                        wechat.url = "shareBean.url"
                        wechat.text = ShareEntity.params!!.desc
                        // Uses the remote image when imageUrl passes the URL regex, and otherwise
                        // falls back to the bitmap passed in, which may be null.
                        if (RegexUtils.isURL(mappInfo.imageUrl))
                            wechat.imageUrl = mappInfo.imageUrl
                        else
                            wechat.imageData = bitmap

                        // This is set before MobUtils.share so that the fallback failure below is
                        // skipped. From here on, the result reaches the applet only through the
                        // listener above.
                        shareSent = true
                        MobUtils.share(platform, wechat)
                    }
                }
            }
            // The popup is dismissed whether or not a share was sent.
            mShareCommonPopup.dismiss()
            if (!shareSent) callback.onFailure()
        }, {
            it.dismiss()
            callback.onFailure()
        },"WECHAT")
            .showPopupWindow()
    }

    //选择头像
    override fun chooseAvatar(callback: IAppletHandler.IAppletCallback) {

    }

    //【更多】菜单项点击回调
    override fun onRegisteredMoreMenuItemClicked(
        appId: String,
        path: String,
        menuItemId: String,
        appInfo: String?,
        bitmap: Bitmap?,
        callback: IAppletHandler.IAppletCallback
    ) {

    }

    //获取版本gray信息
    override fun getGrayAppletVersionConfigs(appId: String): List<GrayAppletVersionConfig>? {
        return emptyList()
    }
}
