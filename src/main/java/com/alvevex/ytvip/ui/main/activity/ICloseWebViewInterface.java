/*
 * Contract for reading and setting a flag that says whether a WebView should close.
 */
package com.alvevex.ytvip.ui.main.activity;

public interface ICloseWebViewInterface {
    /**
     * 是否需要关闭 WebView
     */
    boolean needCloseWebView();
    /**
     * 设置是否需要关闭 WebView
     */
    void setCloseWebViewStatus(boolean needClose);
}
