package com.syvonix.lib.applet.sdk.api

/**
 * 宿主代理网络请求的结果
 */
enum class DelegateResult {
    SUCCESS, FAILURE, CANCEL
}
