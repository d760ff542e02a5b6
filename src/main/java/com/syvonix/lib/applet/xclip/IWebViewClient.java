/*
 * Base class of default handlers for page-loading events on an IWebView. The overloads taking a
 * WebResourceRequest or an error object forward to the older string-based forms. A subclass that
 * overrides only the old form therefore receives both kinds of call. The message-based hooks send
 * their cancel or don't-resend message by default.
 */
package com.syvonix.lib.applet.xclip;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public abstract class IWebViewClient {

    public IWebViewClient() {
    }

    public void onLoadResource(IWebView view, String url) {
    }

    public void onProceededAfterSslError(IWebView view, SslError error) {
    }

    /**
     * The default calls neither proceed nor cancel on the handler.
     */
    public void onReceivedSslError(IWebView view, SslErrorHandler handler, SslError error) {
    }

    public void onRendererResponsive(IWebView view) {
    }

    public void onRendererUnresponsive(IWebView view) {
    }

    @Deprecated
    public void onTooManyRedirects(IWebView view, Message cancelMsg, Message continueMsg) {
        // Sends the cancel message, so the default declines to keep following redirects.
        cancelMsg.sendToTarget();
    }

    public void onReceivedError(IWebView view, int errorCode, String description, String failingUrl) {
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(IWebView view, WebResourceRequest request, WebResourceError error) {
        // Unpacks the error code, the description as a String and the request URL into the
        // four-argument form.
        onReceivedError(view,
                error.getErrorCode(),
                error.getDescription().toString(),
                request.getUrl().toString());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedHttpError(IWebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    public void onFormResubmission(IWebView view, Message dontResend, Message resend) {
        // the default behavior is to cancel the resubmission.
        dontResend.sendToTarget();
    }

    public boolean shouldOverrideKeyEvent(IWebView view, KeyEvent event) {
        // The key-event and both URL-loading hooks return false unless overridden.
        return false;
    }

    public boolean shouldOverrideUrlLoading(IWebView view, String url) {
        return false;
    }
    @TargetApi(Build.VERSION_CODES.M)
    public boolean shouldOverrideUrlLoading(IWebView view, WebResourceRequest request) {
        // Reduces the request to its URL string, so other request details are not seen by the
        // string overload.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }


    public void onPageStarted(IWebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(IWebView view, String url) {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(IWebView view, WebResourceRequest request) {
        // Same reduction to the URL string as shouldOverrideUrlLoading.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }
    public WebResourceResponse shouldInterceptRequest(IWebView view, String url) {
        // Null is the default result for both interception overloads.
        return null;
    }

    public void doUpdateVisitedHistory(IWebView view, String url, boolean isReload) {
    }

    public void onReceivedLoginRequest(IWebView view, String realm, String account, String args) {
    }
}
