/*
 * Base class of default handlers for page UI events on an IWebView: dialogs, storage quotas,
 * geolocation, permissions, file choosers, titles and console output. Subclasses override what
 * they need. The defaults either do nothing, return false or null, or answer the given callback at
 * once.
 */
package com.syvonix.lib.applet.xclip;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebStorage;

public abstract class IWebChromeClient {

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes, granted in both storage-quota callbacks whatever size
     * is requested.
     */
    private long xclip_MAX_QUOTA = 100 * 1024 * 1024;

    public IWebChromeClient() {
    }

    public boolean onJsTimeout() {
        return true;
    }

    /**
     * The four script-dialog hooks return a boxed Boolean and default to false.
     */
    public Boolean onJsAlert(IWebView view, String url, String message, JsResult result) {
        return false;
    }

    public Boolean onJsConfirm(IWebView view, String url, String message, JsResult result) {
        return false;
    }

    public Boolean onJsPrompt(IWebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    public Boolean onJsBeforeUnload(IWebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants the fixed cap regardless of the estimated size or total quota passed in.
        quotaUpdater.updateQuota(xclip_MAX_QUOTA);
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Denies the origin, and retain false asks that the choice not be remembered, so later
        // requests come back here.
        callback.invoke(origin, false, false);
    }

    public void onGeolocationPermissionsHidePrompt() {
    }

    public void onHideCustomView() {
    }

    public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback customViewCallback) {
    }

    public void onProgressChanged(IWebView view, int newProgress) {
    }

    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        quotaUpdater.updateQuota(xclip_MAX_QUOTA);
    }

    public void onPermissionRequest(PermissionRequest permissionRequest) {
    }

    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
    }

    public void onReceivedIcon(IWebView view, Bitmap icon) {
    }

    public void onReceivedTitle(IWebView view, String title) {
    }

    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    }

    /**
     * This overload and the deprecated one are independent; neither calls the other.
     */
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void openFileChooser(android.webkit.ValueCallback<Uri> uriValueCallback, String acceptType, String capture) {
        // Answers at once with null, so the pending file request completes with no file chosen.
        uriValueCallback.onReceiveValue(null);
    }

    public Boolean onShowFileChooser(IWebView webView, android.webkit.ValueCallback<Uri[]> uriValueCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public void getVisitedHistory(android.webkit.ValueCallback<String[]> value) {
    }

    public void setupAutoFill(Message message) {
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    public void setInstallableWebApp() {
    }
}
