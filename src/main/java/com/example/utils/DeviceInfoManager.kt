/*
 * Collects the device OAID and the app-store channel at startup and exposes both raw and
 * Base64-encoded. init starts the OAID lookup, whose result arrives later through a listener, and
 * then reads the channel synchronously. OAID and OAIDBase64 stay null until the listener reports
 * support. The stored channel drives getChannelName, which maps it through a fixed table of
 * Chinese store names to English identifiers.
 */
package com.example.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.meituan.android.walle.WalleChannelReader

/**
 * 设备信息管理类
 */
object DeviceInfoManager {

    private const val logTag = "DeviceInfoManager"

    /**
     * oaid 码
     */
    @Volatile
    var OAID: String? = null
        private set

    /**
     * 应用商店渠道
     */
    private var channel: String? = null

    /**
     * oaid base64 编码
     */
    var OAIDBase64: String? = null
        private set

    /**
     * 应用商店渠道 base64 编码
     */
    var channelBase64: String? = null
        private set

    /**
     *渠道名称映射表
     */
    private val channelNames: Map<String, String> = mapOf(
        "360手助" to "360",
        "B站" to "bzhan",
        "normal" to "normal",
        "OPPO商店" to "oppo",
        "VIVO商店" to "vivo",
        "阿里应用" to "ali",
        "百度助手" to "baidu",
        "抖音" to "douying",
        "广点通" to "guangdiantong",
        "华为商店" to "huawei",
        "快手" to "kuaishou",
        "搜狗手助" to "sougou",
        "网易" to "netease",
        "小米商店" to "xiaomi",
        "应用宝" to "yingyongbao",
        "喜马拉雅" to "ximalaya"
    )

    private fun base64Encode(s: String?): String? {
        if (s == null) return null
        // NO_WRAP keeps the output on one line, and the bytes come from the platform default
        // charset, which on Android is UTF-8.
        return android.util.Base64.encodeToString(s.toByteArray(), android.util.Base64.NO_WRAP)
    }

    private fun loadChannel(context: Context) {
        try {
            channel = WalleChannelReader.getChannel(context)
            // An empty or missing channel becomes "default", which is not a key in channelNames,
            // so getChannelName returns "unknown" or "未知渠道" for it.
            if (channel.isNullOrEmpty()) {
                channel = "default"
            }
            // 将渠道名称 base64 编码
            channelBase64 = base64Encode(getChannelName("en"))
            LogUtils.d(logTag, "获取到渠道: $channel，Base64编码: $channelBase64")
        } catch (e: Exception) {
            LogUtils.e(logTag, "获取渠道失败", e)
            channel = "default"
            channelBase64 = base64Encode("default")
        }
    }

    private fun initOaid(context: Context) {
        try {
            LogUtils.d(logTag, "开始初始化 OAID")
            // InitSdk reports through OnSupport instead of returning the id, so OAID is set only
            // when the listener runs with support and a non-null supplier.
            MdidSdkHelper.InitSdk(
                context.applicationContext, true,
                object : IIdentifierListener {
                    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
                        if (isSupport && supplier != null) {
                            // 获取 oaid，并在前面添加 "@H@"
                            OAID = "@H@${supplier.oaid}"
                            // 将获取到的 oaid 进行 base64 编码
                            OAIDBase64 = base64Encode(OAID)
                            LogUtils.d(logTag, "获取到 OAID: $OAID，Base64编码: $OAIDBase64")
                        } else {
                            LogUtils.w(logTag, "设备不支持 OAID 或获取失败")
                        }
                    }
                }
            )
        } catch (e: Exception) {
            LogUtils.e(logTag, "初始化 OAID 失败", e)
        }
    }

    /**
     * 获取渠道名称
     * @param language 语言类型 "zh" 中文, "en" 英文
     * @return 渠道名称
     */
    fun getChannelName(language: String = "zh"): String {
        // Chinese mode returns the stored key equal to the channel, so the channel must itself be
        // a key such as "华为商店". Any other language code returns the English value, e.g. "华为商店"
        // gives "huawei".
        return if (language == "zh") {
            // 返回中文名称
            channelNames.keys.find { it == channel } ?: "未知渠道"
        } else {
            // 返回英文标识
            channelNames[channel] ?: "unknown"
        }
    }

    /**
     * 仅初始化 OAID 和渠道信息
     */
    fun init(context: Context) {
        // 初始化 OAID
        initOaid(context)
        // 初始化应用商店渠道
        loadChannel(context)
    }
}
