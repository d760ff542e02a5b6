package com.syvonix.lib.applet.sdk.api

/**
 * 可交给宿主代理的小程序网络API
 */
enum class NetWorkAPI {
    Request, UploadFile, DownloadFile, ImageLoad
}
