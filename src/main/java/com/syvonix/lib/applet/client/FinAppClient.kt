// Stands in for the FinClip mini-program engine (the SDK's FinAppClient), which is not here: init keeps the
// application and the config; opening an applet ends in an error.
package com.syvonix.lib.applet.client

import android.app.Application
import android.content.Context
import com.finclip.xclip.XClipAppVersion
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.sdk.api.IAppletHandler
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest

/**
 * 小程序SDK入口。本构建不带小程序运行引擎（XClip内核不下载），所以初始化只保存配置，
 * 打开小程序的请求都以失败结束。
 */
object FinAppClient {
    private const val TAG = "FinAppClient"

    const val ERROR_ENGINE_UNAVAILABLE = -1

    private var application: Application? = null

    @JvmStatic
    var finAppConfig: FinAppConfig? = null
        private set

    @JvmStatic
    var appletHandler: IAppletHandler? = null

    @JvmStatic
    val appletApiManager = AppletApiManager()

    /**
     * 初始化SDK：保存应用和配置后通知 callback 成功；重复调用时以最后一次为准
     */
    @JvmStatic
    fun init(application: Application, config: FinAppConfig, callback: FinCallback<Any?>?) {
        this.application = application
        this.finAppConfig = config
        FLog.d(TAG, "init, xclip core bundled: ${XClipAppVersion.DOWNLOAD_XCLIP_CORE}")
        callback?.onSuccess(null)
    }

    @JvmStatic
    fun getApplication(): Application? = application

    @JvmStatic
    fun isInitialized(): Boolean = finAppConfig != null

    /**
     * 小程序的打开和关闭
     */
    class AppletApiManager internal constructor() {
        @JvmOverloads
        fun startApplet(context: Context, request: IFinAppletRequest, callback: FinCallback<String>? = null) {
            val message = if (!isInitialized()) "sdk not initialized" else "applet engine not available"
            FLog.w(TAG, "startApplet ${request.appId} failed: $message")
            callback?.onError(ERROR_ENGINE_UNAVAILABLE, message)
        }

        /**
         * 关闭所有运行中的小程序；没有引擎时没有运行中的小程序
         */
        fun finishAllRunningApplets() {
            FLog.d(TAG, "finishAllRunningApplets: no running applet")
        }
    }
}
