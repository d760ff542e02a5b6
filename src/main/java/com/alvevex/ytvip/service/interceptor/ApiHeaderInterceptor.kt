/*
 * Adds a shared set of headers to each outgoing OkHttp request: device id, platform, app version,
 * JSON content type, then optional auth, token, trace, analytics-id, channel and OAID headers.
 * intercept copies the request into a builder, addCommonHeaders fills it, and the rebuilt request
 * continues down the chain. Values are read from the AppCache singleton and DeviceInfoManager on
 * every call, so each request carries whatever they hold at that moment.
 */
package com.alvevex.ytvip.service.interceptor

import android.text.TextUtils
import com.example.utils.DeviceInfoManager
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.ytvip.app.AppCache
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Both flags are nullable, and only an explicit true enables their headers, so null behaves like
 * false.
 */
class ApiHeaderInterceptor(
  private val needAuth: Boolean?,
  private val needToken: Boolean?
) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // addHeader on this builder appends rather than replaces, so a header of the same name already
    // on the request stays next to the new one.
    val builder = request.newBuilder()
    addCommonHeaders(builder)
    return chain.proceed(builder.build())
  }

  private fun addCommonHeaders(builder: Request.Builder) {
    val deviceId: String = AppCache.getInstance().uniqueDeviceId
    builder.addHeader("uuid", deviceId)
    builder.addHeader("platform", "Android")
    builder.addHeader("x-25-product-acceptable", "1")
    val version = AppInfoUtils.getAppVersionName(BaseApplication.getAppContext())
    // A version name of 2.3.1 is sent as v2.3.1.
    builder.addHeader("ytversion", "v$version")
    builder.addHeader("Content-Type", "application/json")
    // 判断是否需要授权验签
    if (needAuth == true) {
      builder.addHeader("x-yt-application", "vip")
      builder.addHeader("auth-sys", "default")
    }
    // 判断是否需要携带Token
    if (needToken == true) {
      val token: String = AppCache.getInstance().token
      builder.addHeader("token", token)
    }
    val tq_lp = AppCache.getInstance().tq_lp
    if(!TextUtils.isEmpty(tq_lp)){
      builder.addHeader("x-yt-trace-cp", "")
      builder.addHeader("x-yt-trace-lp", tq_lp)
    }
    val distinctId = AppCache.getInstance().distinctIdBase64
    if(!TextUtils.isEmpty(distinctId)){
      builder.addHeader("x-yt-sensor-distinct", distinctId)
    }
    DeviceInfoManager.channelBase64?.run {
      if (isNotEmpty()) {
        builder.addHeader("x-yt-pkg-channel", this)
      }
    }
    DeviceInfoManager.OAIDBase64?.run {
      if (isNotEmpty()) {
        builder.addHeader("x-yt-aak", this)
      }
    }
  }
}
