/*
 * Lets the host app supply the socket factory, proxy selector and DNS results used by SDK
 * networking, and choose which network APIs go through it.
 */
package com.syvonix.lib.applet.sdk.api

import java.net.InetAddress
import java.net.ProxySelector
import javax.net.SocketFactory

/**
 * 定义App对接的网络相关处理
 */
abstract class IAppletNetWorkConfigHandler {

    /**
     * 获取一个SocketFactory对象(可选), SDK在创建OkHttpClient时将使用这里获取的SocketFactory
     */
    abstract fun getSocketFactory(): SocketFactory?

    /**
     * 获取一个InetAddress列表(可选)，SDK将使用这里的InetAddress来进行dns选择
     */
    open fun getInetAddressFromDNS(hostname: String): List<InetAddress>? {
        return null
    }

    /**
     * 定义是否要代理
     */
    open fun delegateAPIs(): List<NetWorkAPI> =
        listOf(
            NetWorkAPI.Request,
            NetWorkAPI.UploadFile,
            NetWorkAPI.DownloadFile,
            NetWorkAPI.ImageLoad
        )

    /**
     * Calls delegateAPIs each time, so an override's current answer is used; unless overridden,
     * all four APIs are delegated.
     */
    internal fun isAPIDelegated(api: NetWorkAPI): Boolean = delegateAPIs().contains(api)

    /**
     *
     * 获取一个ProxySelector对象, SDK在创建okhttpclient的时候将使用这里获取的ProxySelector
     */
    abstract fun getProxySelector(): ProxySelector?
}
