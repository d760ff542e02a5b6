/*
 * Wraps a web engine behind a FrameLayout that also implements IWebView, so callers can place it
 * in a layout and drive it through one interface whatever engine sits underneath. The engine
 * object comes from WebViewFactory.create unless a caller passes one in, and each interface method
 * forwards its arguments and result to that object unchanged. Construction adds the engine's view
 * as this layout's child and may switch on web contents debugging. The companion holds
 * process-wide settings that choose between the Tencent TBS, XClip and system engines, and it
 * remembers the last debug value across all instances.
 */
package com.syvonix.lib.applet.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.http.SslCertificate
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.log.FLog

/**
 * The lint check for the standard View constructors is suppressed, and this class has no (Context,
 * AttributeSet) constructor, so it can only be built from code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
abstract class WebView(
    context: Context,
    finAppConfig: FinAppConfig,
    val finAppInfo: FinAppInfo?,
    protected val forShowComponent: Boolean,
    forbiddenXClip: Boolean,
    private val webView: IWebView = WebViewFactory.create(context, finAppConfig, finAppInfo, forShowComponent, forbiddenXClip)
) : FrameLayout(context), IWebView {

    /**
     * Members here act on the whole process rather than on one instance, so they affect every web
     * view of the selected engine, including those created later.
     */
    companion object {

        /**
         * Holds the last debug value passed to an engine. It is null until the first call, so the
         * first applyDebugMode always reaches an engine. For example, the calls true, true, false
         * reach the engine on the first and third call only.
         */
        private var setDebuggingEnabled: Boolean? = null

        /**
         * Applies a suffix to the directory under which WebView stores data.
         *
         * @param disableTbs `true` to use only the system WebView, skipping the X5 and XClip engines
         * @param suffix The directory suffix to append to the data directory.
         */
        @RequiresApi(Build.VERSION_CODES.P)
        fun applyDataDirectorySuffix(disableTbs: Boolean, suffix: String) {
            // The branches are checked in order: disableTbs set to true skips both third-party
            // engines, and TBS wins over XClip when both report themselves available.
            if (!disableTbs && TbsSupport.isAvailable()) {
                // Only the TBS call is guarded. If it throws, the warning is logged and the system
                // WebView gets the suffix instead, so this path still applies a suffix somewhere.
                try {
                    com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(suffix)
                } catch (e: Exception) {
                    FLog.w("WebView", "setDataDirectorySuffix error", e)
                    android.webkit.WebView.setDataDirectorySuffix(suffix)
                }
            } else if (!disableTbs && XClipSupport.isAvailable()) {
                // On the XClip path, both the system WebView and XClip get the same suffix, so the
                // data of both engines lives under the suffixed directory.
                android.webkit.WebView.setDataDirectorySuffix(suffix)
                com.syvonix.lib.applet.xclip.WebView.setDataDirectorySuffix(suffix)
            } else {
                // Android throws IllegalStateException here if a system WebView has already been
                // created in the process, so this method must run before any instance of this
                // class is constructed.
                android.webkit.WebView.setDataDirectorySuffix(suffix)
            }
        }

        /**
         * Switches web contents debugging on the active engine; a repeated call with the
         * same value does nothing.
         */
        fun applyDebugMode(disableTbs: Boolean, enabled: Boolean) {
            if (setDebuggingEnabled == enabled) {
                return
            }
            // The cache is updated before the engine call, and the early return above compares
            // against it. Every instance shares this one value.
            setDebuggingEnabled = enabled
            // This uses the same branch order as applyDataDirectorySuffix, but without the
            // exception fallback on the TBS path.
            if (!disableTbs && TbsSupport.isAvailable()) {
                com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(enabled)
            } else if (!disableTbs && XClipSupport.isAvailable()) {
                android.webkit.WebView.setWebContentsDebuggingEnabled(enabled)
                com.syvonix.lib.applet.xclip.WebView.setWebContentsDebuggingEnabled(enabled)
            } else {
                android.webkit.WebView.setWebContentsDebuggingEnabled(enabled)
            }
        }

    }

    /** The engine-specific web view that every call is delegated to. */
    val iWebView: IWebView
        get() = webView

    /**
     * Kotlin initializes the primary-constructor properties before this block, so webView already
     * holds the engine when its view is added. getWebView is an open override called from here, so
     * a subclass override would run before that subclass's own fields are initialized.
     */
    init {
        initWebView()
        // This only ever switches debugging on. Turning it off needs an explicit
        // applyDebugMode(..., false) call. Because the cached value is shared, later instances
        // with the same config skip the engine call entirely.
        if (finAppConfig.isDebugMode) {
            applyDebugMode(finAppConfig.isDisableTbs, true)
        }
    }

    /**
     * The engine view fills this layout in both width and height.
     */
    private fun initWebView() {
        // The view returned by the engine becomes this layout's single child, so this layout's
        // size decides the size of the web content.
        addView(getWebView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns the engine's view, the same object that init adds to this layout. getInnerView is a
     * separate query to the engine and need not return this view.
     */
    override fun getWebView(): View {
        return webView.getWebView()
    }

    override fun getInnerView(): View {
        return webView.getInnerView()
    }

    override fun getWebChromeClient(): WebChromeClient? {
        return webView.getWebChromeClient()
    }

    override fun getWebViewClient(): WebViewClient? {
        return webView.getWebViewClient()
    }

    override fun getSettings(): WebSettings {
        return webView.getSettings()
    }

    override fun getViewId(): Int {
        return webView.getViewId()
    }

    override fun isDestroyed(): Boolean {
        return webView.isDestroyed()
    }

    /**
     * The wrapper's destroy does not touch this flag. Whether the flag changes after destroy is up
     * to the engine, so callers that rely on isDestroyed may need to set it themselves.
     */
    override fun setDestroyed(destroyed: Boolean) {
        webView.setDestroyed(destroyed)
    }

    override fun setWebViewShouldBeTouched(shouldBeTouched: Boolean) {
        webView.setWebViewShouldBeTouched(shouldBeTouched)
    }

    override fun isWebViewShouldBeTouched(): Boolean {
        return webView.isWebViewShouldBeTouched()
    }

    /**
     * The object is registered on the engine under interfaceName. The wrapper keeps no list of its
     * own, so removal must go through removeJavascriptInterface with the same name.
     */
    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        webView.addJavascriptInterface(obj, interfaceName)
    }

    override fun removeJavascriptInterface(interfaceName: String) {
        webView.removeJavascriptInterface(interfaceName)
    }

    override fun isPrivateBrowsingEnabled(): Boolean {
        return webView.isPrivateBrowsingEnabled()
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        webView.loadUrl(url, additionalHttpHeaders)
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        webView.loadData(data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun postUrl(url: String, postData: ByteArray) {
        webView.postUrl(url, postData)
    }

    /**
     * The script runs in the engine. Passing null for valueCallback means the result is not
     * delivered to anyone.
     */
    override fun executeJavaScript(script: String, valueCallback: ValueCallback<String>?) {
        webView.executeJavaScript(script, valueCallback)
    }

    override fun saveWebArchive(filename: String) {
        webView.saveWebArchive(filename)
    }

    override fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>) {
        webView.saveWebArchive(basename, autoname, callback)
    }

    override fun stopLoading() {
        webView.stopLoading()
    }

    override fun reload() {
        webView.reload()
    }

    override fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    override fun goBack() {
        webView.goBack()
    }

    override fun canGoForward(): Boolean {
        return webView.canGoForward()
    }

    override fun goForward() {
        webView.goForward()
    }

    override fun canGoBackOrForward(steps: Int): Boolean {
        return webView.canGoBackOrForward(steps)
    }

    override fun goBackOrForward(steps: Int) {
        webView.goBackOrForward(steps)
    }

    override fun onResume() {
        webView.onResume()
    }

    override fun onPause() {
        webView.onPause()
    }

    /**
     * Only the engine is destroyed here. This layout still holds the engine view as its child and
     * is not removed from its parent.
     */
    override fun destroy() {
        webView.destroy()
    }

    override fun clearHistory() {
        webView.clearHistory()
    }

    override fun clearFormData() {
        webView.clearFormData()
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        webView.clearCache(includeDiskFiles)
    }

    override fun copyBackForwardList(): WebBackForwardList {
        return webView.copyBackForwardList()
    }

    override fun createPrintDocumentAdapter(documentName: String): Any? {
        return webView.createPrintDocumentAdapter(documentName)
    }

    /**
     * Message-based queries such as this one, requestFocusNodeHref and documentHasImages hand the
     * Message to the engine, which delivers the reply through it.
     */
    override fun requestImageRef(msg: Message) {
        webView.requestImageRef(msg)
    }

    override fun getScale(): Float {
        return webView.getScale()
    }

    override fun setInitialScale(scaleInPercent: Int) {
        webView.setInitialScale(scaleInPercent)
    }

    override fun invokeZoomPicker() {
        webView.invokeZoomPicker()
    }

    override fun hitTestResult(): HitTestResult {
        return webView.hitTestResult()
    }

    override fun requestFocusNodeHref(hrefMsg: Message?) {
        webView.requestFocusNodeHref(hrefMsg)
    }

    override fun documentHasImages(response: Message) {
        webView.documentHasImages(response)
    }

    /**
     * Renderer priority values are stored and read back by the engine. The matching getters return
     * whatever the engine reports, not a copy kept by the wrapper.
     */
    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) {
        webView.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
    }

    override fun getRendererRequestedPriority(): Int {
        return webView.getRendererRequestedPriority()
    }

    override fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        return webView.getRendererPriorityWaivedWhenNotVisible()
    }

    override fun pageUp(top: Boolean): Boolean {
        return webView.pageUp(top)
    }

    override fun pageDown(bottom: Boolean): Boolean {
        return webView.pageDown(bottom)
    }

    override fun clearView() {
        webView.clearView()
    }

    override fun capturePicture(): Picture? {
        return webView.capturePicture()
    }

    override fun getFavicon(): Bitmap? {
        return webView.getFavicon()
    }

    override fun getTitle(): String? {
        return webView.getTitle()
    }

    override fun getUrl(): String? {
        return webView.getUrl()
    }

    override fun getOriginalUrl(): String? {
        return webView.getOriginalUrl()
    }

    override fun getProgress(): Int {
        return webView.getProgress()
    }

    override fun getContentHeight(): Int {
        return webView.getContentHeight()
    }

    override fun pauseTimers() {
        webView.pauseTimers()
    }

    override fun resumeTimers() {
        webView.resumeTimers()
    }

    override fun freeMemory() {
        webView.freeMemory()
    }

    override fun clearSslPreferences() {
        webView.clearSslPreferences()
    }

    /**
     * The three bridge channels take the same nullable arguments and reach the engine untouched.
     * The wrapper does no routing by event or viewId.
     */
    override fun sendToWebJSBridge(event: String?, params: String?, viewId: Int?, valueCallback: ValueCallback<String>?) {
        webView.sendToWebJSBridge(event, params, viewId, valueCallback)
    }

    override fun sendToPageJSBridge(event: String?, params: String?, viewId: Int?, valueCallback: ValueCallback<String>?) {
        webView.sendToPageJSBridge(event, params, viewId, valueCallback)
    }

    override fun sendToServiceJSBridge(event: String?, params: String?, viewId: Int?, valueCallback: ValueCallback<String>?) {
        webView.sendToServiceJSBridge(event, params, viewId, valueCallback)
    }

    /**
     * Only one listener is passed on per call. Passing null hands null to the engine, which
     * decides whether that clears the earlier listener.
     */
    override fun setOnScrollListener(scrollListener: IWebView.ScrollListener?) {
        webView.setOnScrollListener(scrollListener)
    }

    override fun getWebScrollX(): Int {
        return webView.getWebScrollX()
    }

    override fun getWebScrollY(): Int {
        return webView.getWebScrollY()
    }

    override fun setNetworkAvailable(networkUp: Boolean) {
        webView.setNetworkAvailable(networkUp)
    }

    override fun getCertificate(): SslCertificate? {
        return webView.getCertificate()
    }

    override fun setCertificate(certificate: SslCertificate?) {
        webView.setCertificate(certificate)
    }

    /**
     * The Bundle is filled and read only by the engine. The wrapper adds no state of its own to
     * it, so its own child layout is not part of what is saved.
     */
    override fun saveState(outState: Bundle): WebBackForwardList? {
        return webView.saveState(outState)
    }

    override fun restoreState(inState: Bundle): WebBackForwardList? {
        return webView.restoreState(inState)
    }

    /**
     * The credentials go to the engine as given, and the wrapper keeps no copy.
     */
    override fun savePassword(host: String, username: String, password: String) {
        webView.savePassword(host, username, password)
    }

    override fun setHttpAuthUsernamePassword(host: String?, realm: String?, username: String?, password: String?) {
        webView.setHttpAuthUsernamePassword(host, realm, username, password)
    }

    override fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>? {
        return webView.getHttpAuthUsernamePassword(host, realm)
    }

    override fun setDownloadListener(listener: DownloadListener?) {
        webView.setDownloadListener(listener)
    }

    override fun setMapTrackballToArrowKeys(setMap: Boolean) {
        webView.setMapTrackballToArrowKeys(setMap)
    }

    override fun flingScroll(vx: Int, vy: Int) {
        webView.flingScroll(vx, vy)
    }

    override fun canZoomIn(): Boolean {
        return webView.canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return webView.canZoomOut()
    }

    override fun zoomIn(): Boolean {
        return webView.zoomIn()
    }

    override fun zoomOut(): Boolean {
        return webView.zoomOut()
    }

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) {
        webView.setHorizontalScrollbarOverlay(overlay)
    }

    override fun setVerticalScrollbarOverlay(overlay: Boolean) {
        webView.setVerticalScrollbarOverlay(overlay)
    }

    override fun overlayHorizontalScrollbar(): Boolean {
        return webView.overlayHorizontalScrollbar()
    }

    override fun overlayVerticalScrollbar(): Boolean {
        return webView.overlayVerticalScrollbar()
    }

    override fun getVisibleTitleHeight(): Int {
        return webView.getVisibleTitleHeight()
    }

    /**
     * This and isXClipWebView report which engine the factory produced. The companion's branches
     * make the same TBS, then XClip, then system choice for process-wide settings.
     */
    override fun isTbsWebView(): Boolean {
        return webView.isTbsWebView()
    }

    override fun isXClipWebView(): Boolean {
        return webView.isXClipWebView()
    }

    override fun setScrollBarEnabled(horizontal: Boolean, vertical: Boolean) {
        webView.setScrollBarEnabled(horizontal, vertical)
    }

    /**
     * The client is set on the engine. getWebChromeClient reads it back from the engine, not from
     * a field in this class.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        webView.setWebChromeClient(client)
    }

    override fun setWebViewClient(client: WebViewClient?) {
        webView.setWebViewClient(client)
    }

    override fun setPictureListener(listener: android.webkit.WebView.PictureListener?) {
        webView.setPictureListener(listener)
    }

    /**
     * This goes through the engine, unlike the addView call in initWebView, which puts its child
     * directly into this FrameLayout.
     */
    override fun addToInnerView(view: View, width: Int, height: Int) {
        webView.addToInnerView(view, width, height)
    }

    override fun addToInnerView(view: View, params: ViewGroup.LayoutParams) {
        webView.addToInnerView(view, params)
    }

    /**
     * The scroll bar style is applied to the engine, not to this FrameLayout, which keeps its own
     * default style.
     */
    override fun setScrollBarStyle(style: Int) {
        webView.setScrollBarStyle(style)
    }

}
