package com.syvonix.lib.applet.client

/**
 * 小程序SDK的初始化配置，由宿主在 FinAppClient.init 时传入
 */
class FinAppConfig private constructor(builder: Builder) {
    val sdkKey: String = builder.sdkKey
    val sdkSecret: String = builder.sdkSecret
    val apiServer: String = builder.apiServer
    val userId: String? = builder.userId
    val isDebugMode: Boolean = builder.isDebugMode
    val isDisableTbs: Boolean = builder.isDisableTbs
    val uiConfig: UIConfig = builder.uiConfig

    /**
     * 小程序界面配置
     */
    class UIConfig {
        /**
         * 横屏时隐藏状态栏
         */
        var isHideLandscapeStatusBar: Boolean = false
    }

    class Builder {
        internal var sdkKey: String = ""
        internal var sdkSecret: String = ""
        internal var apiServer: String = ""
        internal var userId: String? = null
        internal var isDebugMode: Boolean = false
        internal var isDisableTbs: Boolean = false
        internal var uiConfig: UIConfig = UIConfig()

        fun setSdkKey(sdkKey: String) = apply { this.sdkKey = sdkKey }
        fun setSdkSecret(sdkSecret: String) = apply { this.sdkSecret = sdkSecret }
        fun setApiUrl(apiServer: String) = apply { this.apiServer = apiServer }
        fun setUserId(userId: String?) = apply { this.userId = userId }
        fun setDebugMode(debugMode: Boolean) = apply { this.isDebugMode = debugMode }
        fun setDisableTbs(disableTbs: Boolean) = apply { this.isDisableTbs = disableTbs }
        fun setUiConfig(uiConfig: UIConfig) = apply { this.uiConfig = uiConfig }
        fun build() = FinAppConfig(this)
    }
}
