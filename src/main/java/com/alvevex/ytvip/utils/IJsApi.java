/*
 * Base class for JavaScript bridge handlers. It holds the view, the DWebView and a Handler bound
 * to the constructing thread's looper, so it must be constructed on a thread that has one.
 */
package com.alvevex.ytvip.utils;

import android.os.Handler;

import wendu.dsbridge.DWebView;

public abstract class IJsApi<T> {
    protected Handler mHandler;
    protected DWebView mWebView;
    protected T mView;

    public IJsApi(T view, DWebView webView) {
        mView = view;
        mWebView = webView;
        mHandler = new Handler();
    }
}
