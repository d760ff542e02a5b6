package com.syvonix.lib.applet.core

import androidx.fragment.app.FragmentActivity
import com.syvonix.lib.applet.page.view.webview.PageWebView

/**
 * 一个小程序页面：所在页面Activity、页面WebView，以及向页面逻辑层发送消息的通道。
 * 本构建不带逻辑层引擎，发送的方式由子类提供。
 */
abstract class PageCore(val activity: FragmentActivity, val pageWebView: PageWebView) {

    /**
     * 向页面逻辑层发布事件，params 为JSON字符串
     */
    abstract fun publish(event: String, params: String?)

    /**
     * 向页面发送组件事件，params 为JSON字符串
     */
    abstract fun sendEvent(event: String, params: String?)

    /**
     * 回应页面的一次调用，result 为JSON字符串
     */
    abstract fun invokeCallback(callbackId: String?, result: String?)
}
