/*
 * Contract for a web view wrapper covering its context and views, lifecycle, settings, script
 * bridge, page loading, navigation, zoom, history and saved state. It also sets this package's own
 * chrome and page clients.
 */
package com.syvonix.lib.applet.xclip;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;

import java.util.Map;

public interface IWebView {
    Context getViewContext();

    View getView();

    View getInnerView();

    void destroy();

    void onPause();
    void onResume();


    WebSettings getSettings();
    void setInitialScale(int scaleInPercent);

    boolean onInterceptTouchEvent(MotionEvent event);
    boolean onTouchEvent(MotionEvent event);
    void addJavascriptInterface(Object object, String name);
    void removeJavascriptInterface(String name);
    void setScrollBarStyle(int style);
    /**
     * Takes the platform callback type; this package's ValueCallback extends it, so either kind
     * can be passed.
     */
    void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback);

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);
    void loadUrl(String url);
    void load(String url, String postData, Map<String, String> headers);
    void load(String url, String postData);
    int getScrollXCustom();
    float getScale();
    void zoomBy(float factor);
    void setDownloadListener(DownloadListener listener);
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
    void setNetworkAvailable(boolean networkUp);

    void pauseTimers();
    void resumeTimers();

    /**
     * These setters take this package's abstract client classes, whose hooks receive an IWebView
     * instead of an android.webkit.WebView.
     */
    void setWebViewClient(IWebViewClient xclipWebViewClient);
    void setWebChromeClient(IWebChromeClient xclipWebChromeClient);

    void onScrollChanged(int l, int t, int oldl, int oldt);
    void onDestroy();

    void clearHistory();
    void goBack();
    boolean canGoBack();
    void goForward();
    boolean canGoForward();

    int getContentHeight();
    String getOriginalUrl();
    String getUrl();
    String getTitle();
    boolean zoomIn();
    boolean zoomOut();
    int getProgress();
    WebBackForwardList copyBackForwardList();
    void stopLoading();
    void clearCache(boolean include_disk_files);
    void clearFormData();
    void clearSslPreferences();
    void reload();
    void reload(int cache);
    boolean canZoomIn();
    boolean canZoomOut();

    /**
     * State goes through a Bundle: saveState writes into outState, and restoreState is given such
     * a Bundle to read back.
     */
    boolean restoreState(Bundle savedInstanceState);
    boolean saveState(Bundle outState);

    XClipHitTestResult getHitTestResult();
    void loadAppFromManifest(String xclipAppId, String url);

    /**
     * Returns a plain Object, so callers must cast it to the extension type they expect.
     */
    Object getXClipExtension();

}
