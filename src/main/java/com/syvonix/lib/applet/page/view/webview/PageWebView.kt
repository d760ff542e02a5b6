package com.syvonix.lib.applet.page.view.webview

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 小程序页面的WebView容器。本构建不带页面引擎，这里只有页面组件和覆盖视图用到的部分：
 * 引擎类型和把触摸事件交给网页。
 */
abstract class PageWebView(context: Context) : FrameLayout(context) {

    /**
     * 页面是否由XClip内核渲染
     */
    abstract fun isXClipWebView(): Boolean

    /**
     * 覆盖视图收到的触摸：pass 为true时把事件交给网页处理，false时网页不处理本次触摸
     */
    abstract fun passTouchEvent(pass: Boolean, event: MotionEvent?)
}
