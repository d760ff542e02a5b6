/*
 * Wraps a lazily built com.syvonix.lib.applet.xclip.WebView so it can be used through IWebView.
 * Most calls pass straight to the inner view, and the rest return fixed values or do nothing. Any
 * member that reads webViewLazy creates the view on first use. The caller's WebChromeClient and
 * WebViewClient are wrapped in xclip-typed anonymous clients that hand this adapter, not the inner
 * view, to every callback. Touch interception follows the webViewShouldBeTouched flag: callers set
 * it and the view clears it at the end of each gesture. Scroll changes go out through the stored
 * ScrollListener, and the destroyed state and certificate live only in fields here.
 */
package com.syvonix.lib.applet.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Picture
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage

import androidx.annotation.RequiresApi

import com.syvonix.lib.applet.modules.ext.createWithConfigurationRestore
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.utils.MainHandler

/**
 * The context is used only when webViewLazy is first read. It serves as both the receiver of
 * createWithConfigurationRestore and the constructor argument of the inner view.
 */
class XClipWebViewAdapter(context: Context) : IWebView {

    /**
     * Changed only through setDestroyed, and destroy() leaves it as it is. executeJavaScript
     * therefore keeps running scripts until a caller sets this flag to true.
     */
    private var destroyed = false
    /**
     * Read by RestorableWebView.onScrollChanged on every scroll. A null value means scroll changes
     * are dropped.
     */
    private var onScrollListener: IWebView.ScrollListener? = null
    /**
     * Returned by getCertificate exactly as stored by setCertificate. It is never read from the
     * inner view.
     */
    private var certificate: SslCertificate? = null
    private var favicon: Bitmap? = null
    /**
     * These two fields are returned by their getters as initialized, 0 and false; nothing in this
     * class assigns them afterwards.
     */
    private var rendererRequestedPriority: Int = 0
    private var rendererPriorityWaivedWhenNotVisible = false

    // WebChromeClient和WebViewClient的传递
    private var webChromeClient: WebChromeClient? = null
    /**
     * Kept only so getWebViewClient can return what the caller passed in. The inner view receives
     * an anonymous wrapper instead.
     */
    private var webViewClient: WebViewClient? = null
    /**
     * Kotlin's default lazy is synchronized, so the view is built once, on the first access from
     * any member. The value that createWithConfigurationRestore returns for the block becomes the
     * instance.
     */
    private val webViewLazy by lazy { context.createWithConfigurationRestore { RestorableWebView(context) } }
    private var privateBrowsingEnabled: Boolean = false

    companion object {

        /**
         * Tag for the FLog warnings that executeJavaScript writes when it drops a script.
         */
        private const val TAG = "WebKitWebView"
    }

    /**
     * When true, the inner view intercepts every touch from its child views.
     * RestorableWebView.onTouchEvent resets it to false on ACTION_UP or ACTION_CANCEL, so one
     * setWebViewShouldBeTouched(true) lasts for at most the current gesture.
     */
    private var webViewShouldBeTouched = false

    /**
     * Inner class, so it can read the adapter's webViewShouldBeTouched flag and onScrollListener
     * without extra wiring.
     */
    private inner class RestorableWebView(context: Context) : com.syvonix.lib.applet.xclip.WebView(context) {

        /**
         * Returning true makes the ViewGroup take the gesture for its own onTouchEvent. Sub-views
         * added through addToInnerView then get nothing until the flag is cleared.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
            return if (isWebViewShouldBeTouched()) true else super.onInterceptTouchEvent(ev)
        }

        /**
         * The flag is cleared before super handles the event, so the next gesture starts with
         * normal interception unless a caller sets the flag again.
         */
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            val action = event?.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                setWebViewShouldBeTouched(false)
            }
            return super.onTouchEvent(event)
        }

        /**
         * Super runs first so the view's scroll state is updated. The listener then gets the same
         * new and old offsets unchanged.
         */
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            super.onScrollChanged(l, t, oldl, oldt)
            onScrollListener?.onScrollChanged(l, t, oldl, oldt)
        }
    }

    /**
     * Gives callers the concrete inner view; calling this creates it if it does not exist yet.
     */
    fun getXClipWebView(): com.syvonix.lib.applet.xclip.WebView {
        return webViewLazy
    }

    /**
     * The lint suppression covers the JavascriptInterface check. The object and name go to the
     * inner view unchanged.
     */
    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(obj: Any, interfaceName: String) {
        webViewLazy.addJavascriptInterface(obj, interfaceName)
    }

    override fun addToInnerView(view: View, width: Int, height: Int) {
        webViewLazy.addSubView(view, width, height)
    }

    override fun addToInnerView(view: View, params: ViewGroup.LayoutParams) {
        webViewLazy.addSubView(view, params)
    }

    override fun canGoBack(): Boolean {
        return webViewLazy.canGoBack()
    }

    /**
     * Answers false for every step count without asking the inner view's history. goBackOrForward
     * likewise does nothing.
     */
    override fun canGoBackOrForward(steps: Int): Boolean {
        return false
    }

    override fun canGoForward(): Boolean {
        return webViewLazy.canGoForward()
    }

    override fun canZoomIn(): Boolean {
        return webViewLazy.canZoomIn()
    }

    override fun canZoomOut(): Boolean {
        return webViewLazy.canZoomOut()
    }

    override fun capturePicture(): Picture? {
        return null
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        webViewLazy.clearCache(includeDiskFiles)
    }

    override fun clearFormData() {
        webViewLazy.clearFormData()
    }

    override fun clearHistory() {
        webViewLazy.clearHistory()
    }

    override fun clearSslPreferences() {
        webViewLazy.clearSslPreferences()
    }

    override fun clearView() {

    }

    override fun copyBackForwardList(): WebBackForwardList {
        return webViewLazy.copyBackForwardList()
    }

    override fun createPrintDocumentAdapter(documentName: String): Any? {
        return null
    }

    /**
     * Forwards destruction only; the destroyed flag is left for setDestroyed to change.
     */
    override fun destroy() {
        webViewLazy.destroy()
    }

    override fun documentHasImages(response: Message) {

    }

    /**
     * Returns at once if already marked destroyed, so no task is posted for a dead view.
     */
    override fun executeJavaScript(script: String, callback: ValueCallback<String>?) {
        if (isDestroyed()) {
            FLog.w(TAG, "executeJavaScript return, webView destroyed, script=$script")
            return
        }
        // The script runs later from MainHandler.post. The destroyed check is repeated inside
        // because setDestroyed may be called between posting and running.
        MainHandler.post {
            if (isDestroyed()) {
                FLog.w(TAG, "executeJavaScript return, webView destroyed, script=$script")
                return@post
            }
            // The wrapper hands the evaluation result, which may be null, to the caller's
            // callback. A null callback means the result is discarded.
            webViewLazy.evaluateJavascript(script, object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    callback?.onReceiveValue(value)
                }
            })
        }
    }

    override fun flingScroll(vx: Int, vy: Int) {

    }

    override fun freeMemory() {

    }

    override fun getCertificate(): SslCertificate? {
        return certificate
    }

    override fun getContentHeight(): Int {
        return webViewLazy.contentHeight
    }

    override fun getFavicon(): Bitmap? {
        return favicon
    }

    /**
     * Both this and getWebView return the inner view's getView(), so callers get the same View
     * from either.
     */
    override fun getInnerView(): View {
        return webViewLazy.getView()
    }

    override fun getHttpAuthUsernamePassword(host: String?, realm: String?): Array<String>? {
        return null
    }

    override fun getOriginalUrl(): String? {
        return webViewLazy.originalUrl
    }

    override fun getProgress(): Int {
        return webViewLazy.progress
    }

    override fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        return rendererPriorityWaivedWhenNotVisible
    }

    override fun getRendererRequestedPriority(): Int {
        return rendererRequestedPriority
    }

    override fun getScale(): Float {
        return webViewLazy.scale
    }

    override fun getSettings(): WebSettings {
        return webViewLazy.settings
    }

    override fun getTitle(): String? {
        return webViewLazy.title
    }

    override fun getUrl(): String? {
        return webViewLazy.url
    }

    override fun getVisibleTitleHeight(): Int {
        return 0
    }

    override fun getWebChromeClient(): WebChromeClient? {
        return webChromeClient
    }

    override fun getWebScrollX(): Int {
        return webViewLazy.scrollX
    }

    override fun getWebScrollY(): Int {
        return webViewLazy.scrollY
    }

    override fun getWebView(): View {
        return webViewLazy.getView()
    }

    override fun getWebViewClient(): WebViewClient? {
        return webViewClient
    }

    override fun goBack() {
        webViewLazy.goBack()
    }

    override fun goBackOrForward(steps: Int) {

    }

    override fun goForward() {
        webViewLazy.goForward()
    }

    /**
     * The xclip result is copied into the adapter's HitTestResult. Its type is turned into an int
     * by enum ordinal, so the code depends on declaration order; for example, the first declared
     * constant becomes 0.
     */
    override fun hitTestResult(): HitTestResult {

        val hitTestResult = webViewLazy.hitTestResult
        return HitTestResult(hitTestResult.type.ordinal, hitTestResult.extra)
    }

    override fun invokeZoomPicker() {

    }

    override fun isDestroyed(): Boolean {
        return destroyed
    }

    override fun isPrivateBrowsingEnabled(): Boolean {
        return privateBrowsingEnabled
    }

    /**
     * This adapter always reports itself as not a Tbs view and, below, as an XClip view, so
     * callers can tell which implementation they hold.
     */
    override fun isTbsWebView(): Boolean {
        return false
    }

    override fun isWebViewShouldBeTouched(): Boolean {
        return webViewShouldBeTouched
    }

    override fun isXClipWebView(): Boolean {
        return true
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        webViewLazy.loadData(data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        webViewLazy.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String) {
        webViewLazy.loadUrl(url)
    }

    override fun loadUrl(url: String, extraHeaders: MutableMap<String, String>) {
        webViewLazy.loadUrl(url, extraHeaders)
    }

    override fun onPause() {
        webViewLazy.onPause()
    }

    override fun onResume() {
        webViewLazy.onResume()
    }

    /**
     * Fixed answers, independent of the inner view: horizontal overlay is reported as true and
     * vertical overlay as false.
     */
    override fun overlayHorizontalScrollbar(): Boolean {
        return true
    }

    override fun overlayVerticalScrollbar(): Boolean {
        return false
    }

    override fun pageDown(bottom: Boolean): Boolean {
        return false
    }

    override fun pageUp(top: Boolean): Boolean {
        return false
    }

    override fun pauseTimers() {
        webViewLazy.pauseTimers()
    }

    override fun postUrl(url: String, postData: ByteArray) {

    }

    override fun reload() {
        webViewLazy.reload()
    }

    override fun removeJavascriptInterface(interfaceName: String) {
        webViewLazy.removeJavascriptInterface(interfaceName)
    }

    override fun requestFocusNodeHref(hrefMsg: Message?) {

    }

    override fun requestImageRef(msg: Message) {

    }

    override fun restoreState(inState: Bundle): WebBackForwardList? {
        return null
    }

    override fun resumeTimers() {
        webViewLazy.resumeTimers()
    }

    override fun savePassword(host: String, username: String, password: String) {

    }

    override fun saveState(outState: Bundle): WebBackForwardList? {
        return null
    }

    override fun saveWebArchive(filename: String) {

    }

    override fun saveWebArchive(basename: String, autoname: Boolean, callback: ValueCallback<String>) {

    }

    override fun setCertificate(certificate: SslCertificate?) {
        this.certificate = certificate
    }

    override fun setDestroyed(isDestroyed: Boolean) {
        destroyed = isDestroyed
    }

    /**
     * A wrapper is installed even when listener is null. In that case downloads reach the wrapper
     * and are dropped.
     */
    override fun setDownloadListener(listener: DownloadListener?) {
        webViewLazy.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                listener?.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
            }
        })
    }

    override fun setHorizontalScrollbarOverlay(overlay: Boolean) {

    }

    override fun setHttpAuthUsernamePassword(host: String?, realm: String?, username: String?, password: String?) {

    }

    override fun setInitialScale(scaleInPercent: Int) {
        webViewLazy.setInitialScale(scaleInPercent)
    }

    override fun setMapTrackballToArrowKeys(setMap: Boolean) {

    }

    override fun setNetworkAvailable(networkUp: Boolean) {
        webViewLazy.setNetworkAvailable(networkUp)
    }

    override fun setOnScrollListener(listener: IWebView.ScrollListener?) {
        this.onScrollListener = listener
    }

    override fun setPictureListener(listener: android.webkit.WebView.PictureListener?) {

    }

    override fun setRendererPriorityPolicy(rendererRequestedPriority: Int, waivedWhenNotVisible: Boolean) {

    }

    /**
     * Applied to the View from getWebView, the inner view's getView(), rather than to webViewLazy
     * directly.
     */
    override fun setScrollBarEnabled(horizontalScrollBarEnabled: Boolean, verticalScrollBarEnabled: Boolean) {
        getWebView().apply {
            isHorizontalScrollBarEnabled = horizontalScrollBarEnabled
            isVerticalScrollBarEnabled = verticalScrollBarEnabled
        }
    }

    /**
     * The style value is passed unchecked to the inner view's scrollBarStyle property.
     */
    override fun setScrollBarStyle(style: Int) {
        webViewLazy.scrollBarStyle = style
    }

    override fun setVerticalScrollbarOverlay(overlay: Boolean) {

    }

    /**
     * The caller's client is stored first, then a new wrapper replaces any earlier one on the
     * inner view. A wrapper is installed even for null, and then each callback does nothing or
     * returns false.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        webChromeClient = client
        // This local name shadows the field of the same name. The object captures the client
        // parameter, not the field, so later field changes do not affect this wrapper.
        val webChromeClient = object : com.syvonix.lib.applet.xclip.WebChromeClient() {

            override fun onJsConfirm(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                // The xclip JsResult is converted with adapter() before reaching the caller, and
                // this adapter is passed as the view. A null client answers false, so the dialog
                // is left to the inner view's default handling.
                return client?.onJsConfirm(this@XClipWebViewAdapter, url, message, result.adapter()) ?: false
            }

            override fun onJsAlert(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                return client?.onJsAlert(this@XClipWebViewAdapter, url, message, result.adapter()) ?: false
            }

            override fun getVideoLoadingProgressView(): View? {
                return client?.videoLoadingProgressView
            }

            override fun onJsBeforeUnload(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                return client?.onJsBeforeUnload(this@XClipWebViewAdapter, url, message, result.adapter()) ?: false
            }

            override fun onProgressChanged(view: com.syvonix.lib.applet.xclip.IWebView?, newProgress: Int) {
                client?.onProgressChanged(this@XClipWebViewAdapter, newProgress)
            }

            override fun onExceededDatabaseQuota(
                url: String?,
                databaseIdentifier: String?,
                currentQuota: Long,
                estimatedSize: Long,
                totalUsedQuota: Long,
                quotaUpdater: WebStorage.QuotaUpdater
            ) {
                // Quota details and the updater are passed through unchanged, so raising the quota
                // stays the caller's job.
                client?.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    currentQuota,
                    estimatedSize,
                    totalUsedQuota,
                    quotaUpdater
                )
            }

            override fun onJsTimeout(): Boolean {
                return client?.onJsTimeout() ?: false
            }

            override fun onHideCustomView() {
                client?.onHideCustomView()
            }

            override fun onJsPrompt(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult
            ): Boolean {
                return client?.onJsPrompt(
                    this@XClipWebViewAdapter,
                    url,
                    message,
                    defaultValue,
                    result.adapter()
                ) ?: false
            }

            override fun onReceivedIcon(view: com.syvonix.lib.applet.xclip.IWebView?, icon: Bitmap?) {
                client?.onReceivedIcon(this@XClipWebViewAdapter, icon)
            }

            override fun onGeolocationPermissionsHidePrompt() {
                client?.onGeolocationPermissionsHidePrompt()
            }

            override fun onReceivedTitle(view: com.syvonix.lib.applet.xclip.IWebView?, title: String?) {
                client?.onReceivedTitle(this@XClipWebViewAdapter, title)
            }

            // The custom view and its callback are passed as received; no adapter stands in here
            // because this callback takes no view parameter.
            override fun onShowCustomView(view: View, callback: android.webkit.WebChromeClient.CustomViewCallback) {
                client?.onShowCustomView(view, callback)
            }

            override fun onShowFileChooser(
                webView: com.syvonix.lib.applet.xclip.IWebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: android.webkit.WebChromeClient.FileChooserParams
            ): Boolean {
                // The Uri callback goes to the caller unchanged, and the caller must invoke it.
                // With no client the answer is false.
                return client?.onShowFileChooser(this@XClipWebViewAdapter, filePathCallback, fileChooserParams)
                    ?: false
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest) {
                client?.onPermissionRequestCanceled(request)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                client?.onPermissionRequest(request)
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
                client?.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return client?.onConsoleMessage(consoleMessage) ?: false
            }

            override fun getVisitedHistory(callback: ValueCallback<Array<String>>) {
                client?.getVisitedHistory(callback)
            }

            // Older console signature: it is repackaged as a ConsoleMessage with level TIP. The
            // constructor order is message, sourceID, then lineNumber, which differs from this
            // method's parameter order.
            override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String?) {
                client?.onConsoleMessage(ConsoleMessage(message, sourceID, lineNumber, ConsoleMessage.MessageLevel.TIP))
            }
        }
        webViewLazy.setWebChromeClient(webChromeClient)
    }

    /**
     * With null, only the stored reference is cleared and the method returns before touching the
     * view. A wrapper installed by an earlier call stays on the inner view.
     */
    override fun setWebViewClient(client: WebViewClient?) {
        if (client == null) {
            webViewClient = client
            return
        }
        webViewClient = client
        // Here client is smart-cast to non-null, so every callback calls it directly. Each one
        // substitutes this adapter for the xclip view argument.
        webViewLazy.setWebViewClient(object : com.syvonix.lib.applet.xclip.WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?
            ): Boolean {
                // The caller's boolean is returned as is, so true from the caller cancels the load
                // in the inner view.
                return client.shouldOverrideUrlLoading(this@XClipWebViewAdapter, url)

            }

            override fun shouldInterceptRequest(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?
            ): WebResourceResponse? {
                return client.shouldInterceptRequest(this@XClipWebViewAdapter, url)
            }

            override fun doUpdateVisitedHistory(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?,
                isReload: Boolean
            ) {
                client.doUpdateVisitedHistory(this@XClipWebViewAdapter, url, isReload)
            }

            override fun onTooManyRedirects(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                cancelMsg: Message?,
                continueMsg: Message?
            ) {
                client.onTooManyRedirects(this@XClipWebViewAdapter, cancelMsg, continueMsg)
            }

            override fun onReceivedLoginRequest(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                realm: String?,
                account: String?,
                args: String?
            ) {
                client.onReceivedLoginRequest(this@XClipWebViewAdapter, realm, account, args)
            }

            override fun onPageStarted(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                client.onPageStarted(this@XClipWebViewAdapter, url, favicon)
            }

            override fun onPageFinished(view: com.syvonix.lib.applet.xclip.IWebView?, url: String?) {
                client.onPageFinished(this@XClipWebViewAdapter, url)
            }

            override fun onLoadResource(view: com.syvonix.lib.applet.xclip.IWebView?, url: String?) {
                client.onLoadResource(this@XClipWebViewAdapter, url)
            }

            override fun onFormResubmission(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                dontResend: Message,
                resend: Message?
            ) {
                client.onFormResubmission(this@XClipWebViewAdapter, dontResend, resend)
            }

            override fun shouldOverrideKeyEvent(view: com.syvonix.lib.applet.xclip.IWebView?, event: KeyEvent?): Boolean {
                return client.shouldOverrideKeyEvent(this@XClipWebViewAdapter, event)
            }

            // The RequiresApi annotations mark these request-based overloads for API 21 and up.
            // The URL-string overloads above cover other callers.
            @RequiresApi(21)
            override fun shouldInterceptRequest(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                request: WebResourceRequest
            ): WebResourceResponse? {
                return client.shouldInterceptRequest(this@XClipWebViewAdapter, request)
            }

            @RequiresApi(21)
            override fun shouldOverrideUrlLoading(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                request: WebResourceRequest
            ): Boolean {
                return client.shouldOverrideUrlLoading(this@XClipWebViewAdapter, request)
            }

            override fun onReceivedHttpError(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                client.onReceivedHttpError(this@XClipWebViewAdapter, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                handler: com.syvonix.lib.applet.xclip.SslErrorHandler,
                error: SslError?
            ) {
                // The xclip handler is wrapped in the adapter-side SslErrorHandler type. When the
                // caller calls cancel or proceed, the call reaches the handler that controls the
                // pending load.
                client.onReceivedSslError(this@XClipWebViewAdapter, object : SslErrorHandler {

                    override fun cancel() {
                        handler.cancel()
                    }

                    override fun proceed() {
                        handler.proceed()
                    }
                }, error);
            }

            // Annotated for API 23 and up; the integer-code overload below handles the older
            // callback form.
            @RequiresApi(23)
            override fun onReceivedError(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                request: WebResourceRequest,
                error: com.syvonix.lib.applet.xclip.WebResourceError
            ) {
                // The anonymous WebResourceError reads description and errorCode from the xclip
                // error each time it is asked; it does not copy them up front.
                client.onReceivedError(this@XClipWebViewAdapter, request, object : WebResourceError() {

                    override fun getDescription(): CharSequence? {
                        return error.description
                    }

                    override fun getErrorCode(): Int {
                        return error.errorCode
                    }
                })
            }

            override fun onReceivedError(
                view: com.syvonix.lib.applet.xclip.IWebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                client.onReceivedError(this@XClipWebViewAdapter, errorCode, description, failingUrl)
            }
        })
    }

    /**
     * Read by RestorableWebView.onInterceptTouchEvent. Set it to true before or during a gesture,
     * and the view resets it when the gesture ends.
     */
    override fun setWebViewShouldBeTouched(webViewShouldBeTouched: Boolean) {
        this.webViewShouldBeTouched = webViewShouldBeTouched
    }

    override fun stopLoading() {
        webViewLazy.stopLoading()
    }

    /**
     * The inner view's boolean is returned unchanged, and the canZoomIn and canZoomOut checks
     * above come from the same view.
     */
    override fun zoomIn(): Boolean {
        return webViewLazy.zoomIn()
    }

    override fun zoomOut(): Boolean {
        return webViewLazy.zoomOut()
    }
}
