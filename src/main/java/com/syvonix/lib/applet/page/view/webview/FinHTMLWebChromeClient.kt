/*
 * Connects web page requests in an applet to Android runtime permissions, and passes page events
 * on to listeners. Geolocation prompts ask for fine and coarse location. Camera and microphone
 * requests are mapped to CAMERA and RECORD_AUDIO, and any of these not yet held are requested one
 * at a time. File chooser calls go to a file picker that is built on first use. The owning
 * activity must pass its activity results through onActivityResult so the picker can finish its
 * work.
 */
package com.syvonix.lib.applet.page.view.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage

import androidx.annotation.Keep

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.modules.permission.isPermissionGranted
import com.syvonix.lib.applet.webview.IWebView
import com.syvonix.lib.applet.webview.JsResult

@Keep
open class FinHTMLWebChromeClient(activity: Activity) : BaseWebChromeClient(activity) {

    /**
     * This is built lazily, so the host appId is read on first use rather than at construction,
     * and an empty id is used when host is null.
     */
    private val filePicker: FinHTMLWebViewFilePicker by lazy {
        FinHTMLWebViewFilePicker(activity, host?.appId ?: "")
    }

    internal var webview: IWebView? = null

    internal var callback: WebChromeCallback? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        filePicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater
    ) {
        // The WebView gets double the total quota it reports, for example 50 MB becomes 100 MB.
        quotaUpdater.updateQuota(totalQuota * 2)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback
    ) {
        // A scope description is only available from FinAppHomeActivity, and other activities ask
        // for the permission with a null description.
        val desc = if (activity is FinAppHomeActivity) {
            AppletScopeBean.getBean("scope.userLocation")!!.getDetailDesc((activity as FinAppHomeActivity).host)
        } else {
            null
        }
        // On grant, control passes to GeolocationGrant. A denial or an applet disallow answers the
        // origin with no access and no remembered choice.
        activity.askForPermissions(desc, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(GeolocationGrant(this, origin, callback))
                .onDenied {
                    callback.invoke(origin, false, false)
                }
                .onDisallowByApplet {
                    callback.invoke(origin, false, false)
                }
                .go()
    }

    override fun onJsAlert(
        webView: IWebView,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        // The alert is confirmed before the base handling runs, so the page's script can continue
        // without waiting for the user.
        result.confirm()
        return super.onJsAlert(webView, url, message, result)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // PermissionRequest exists only from Lollipop, and on older versions the request gets no
        // answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val resources = request.resources
            val permissionSet = HashSet<String>()
            if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionSet.add(Manifest.permission.CAMERA)
            }
            if (resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                permissionSet.add(Manifest.permission.RECORD_AUDIO)
            }
            // Only the video and audio capture resources are kept. For example, resources
            // [VIDEO_CAPTURE, MIDI_SYSEX] give grantable [VIDEO_CAPTURE] and permissions {CAMERA}.
            // A request for only other resources is denied.
            val grantable = resources.filter {
                it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
            }.toTypedArray()
            if (grantable.isEmpty()) {
                request.deny()
                return
            }
            val permissions = permissionSet.toTypedArray()
            // When every needed permission is already held, the request is granted with no prompt.
            if (isPermissionGranted(activity, *permissions)) {
                // Grants only the camera and microphone resources mapped above.
                request.grant(grantable)
            } else {
                val requester = ScopePermissionRequester(this, request)
                // The chain is given its own mutable copy of the permissions, because it removes
                // each entry as it asks.
                PermissionChain(permissions.toMutableList(), request, grantable, requester)
                    .invoke()
            }
        }
    }

    override fun onProgressChanged(webView: IWebView, newProgress: Int) {
        super.onProgressChanged(webView, newProgress)
        // The base class runs first, and the optional callback is then told.
        callback?.onProgressChanged2(webView, newProgress)
    }

    override fun onReceivedTitle(webView: IWebView, title: String?) {
        super.onReceivedTitle(webView, title)
        callback?.onReceivedTitle2(webView, title)
    }

    override fun onShowFileChooser(
        webView: IWebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // The picker's return value tells the WebView whether it will answer through
        // filePathCallback.
        return filePicker.onShowFileChooser(filePathCallback, fileChooserParams)
    }

    override fun openFileChooser(
        valueCallback: ValueCallback<Uri>,
        acceptType: String,
        capture: String
    ) {
        // The capture hint is not passed to the picker.
        filePicker.openFileChooser(valueCallback, acceptType)
    }

    interface WebChromeCallback {
        fun onReceivedTitle2(view: IWebView, title: String?)
        fun onProgressChanged2(view: IWebView, newProgress: Int)
    }

    private class ScopePermissionRequester(private val client: FinHTMLWebChromeClient, private val request: PermissionRequest) {
        /**
         * Each call asks for one permission. Granting continues the chain through onGranted, and a
         * refusal or applet disallow denies the whole web request, which ends the chain.
         */
        fun askForPermission(scopeBean: AppletScopeBean, permission: String, onGranted: () -> Unit) {
            val desc = client.host?.let { scopeBean.getDetailDesc(it) }
            client.activity.askForPermissions(desc, permission)
                .onGranted(onGranted)
                .onDenied {
                    request.deny()
                }
                .onDisallowByApplet {
                    request.deny()
                }
                .go()
        }
    }

    // Asks for each remaining permission in turn and grants the web request once the list is empty.
    private class PermissionChain(
        private val list: MutableList<String>,
        private val request: PermissionRequest,
        private val resources: Array<String>,
        private val requester: ScopePermissionRequester
    ) {

        /**
         * This is recursive. For [CAMERA, RECORD_AUDIO] it asks for the camera, its grant calls
         * invoke to ask for audio, and the next call finds the list empty and grants resources.
         */
        fun invoke() {
            if (list.isEmpty()) {
                request.grant(resources)
            } else {
                val permission = list.removeAt(0)
                // Any permission other than CAMERA uses the record scope, and onPermissionRequest
                // only ever adds RECORD_AUDIO besides it.
                val bean = if (permission == Manifest.permission.CAMERA) {
                    AppletScopeBean.getBean("scope.camera")!!
                } else {
                    AppletScopeBean.getBean("scope.record")!!
                }
                requester.askForPermission(bean, permission) {
                    invoke()
                }
            }
        }

    }

}
