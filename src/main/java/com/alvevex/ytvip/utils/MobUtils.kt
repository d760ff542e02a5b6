/*
 * Wraps ShareSDK for third-party authorization and sharing. authorize clears any cached account on
 * the named platform and requests its user info, reporting through the given listener. share posts
 * directly to Sina Weibo; for other platforms it first asks whether the client app is installed
 * and otherwise shows an install prompt. The optional callback receives the platform name just
 * before the share call.
 */
package com.alvevex.ytvip.utils

import android.app.Activity

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alvevex.common.commonutils.ToastUitl

object MobUtils {

    @JvmStatic
    fun authorize(
        activity: Activity?,
        platform: String?,
        actionListener: PlatformActionListener?
    ) {
        // removeAccount(true) drops any stored login first, so each call starts a new
        // authorization rather than reusing the last one.
        val authorized = ShareSDK.getPlatform(platform)
        authorized.removeAccount(true)
        authorized.SSOSetting(false)
        authorized.platformActionListener = actionListener
        // The activity is handed to the SDK before showUser(null) starts the request.
        ShareSDK.setActivity(activity)
        authorized.showUser(null)
    }

    private fun shareIfInstalled(
        back: ICallBack1<String>?,
        platform: Platform,
        params: Platform.ShareParams?,
        isInstalled: Boolean
    ) {
        if (isInstalled) {
            back?.todo(platform.name)
            platform.share(params) // 传递原始 params
        } else {
            val name = platform.name
            // QQ and QZone both produce the QQ prompt, and Wechat and WechatMoments both produce
            // the WeChat one; any other platform gets its own name in the message.
            if (name == QQ.NAME || name == QZone.NAME) {
                ToastUitl.showShort("请先安装QQ")
            } else if (name == Wechat.NAME || name == WechatMoments.NAME) {
                ToastUitl.showShort("请先安装微信")
            } else {
                ToastUitl.showShort("请先安装" + platform.name)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun share(
        platform: Platform,
        params: Platform.ShareParams?,
        back: ICallBack1<String>? = null
    ) {

        // This runs on every share, before the platform settings are applied.
        MobSdkPlatformUtils.setPlatformName()
        platform.SSOSetting(false)


        // isClientValid answers through its lambda, so for platforms other than Weibo the callback
        // and the share may happen after share has returned.
        if (SinaWeibo.NAME == platform.name) {
            back?.todo(platform.name)
            platform.share(params)
        } else {

            platform.isClientValid { isInstalled ->
                shareIfInstalled(back, platform, params, isInstalled)
            }
        }
    }

    /**
     * Behaves exactly like share called without a callback.
     */
    @JvmStatic
    fun shareWithExplain(platform: Platform, params: Platform.ShareParams?) {
        share(
            platform, params
        )
    }
}
