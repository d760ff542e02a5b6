/*
 * Serves as the Binder endpoint that applet processes call into: each incoming call is forwarded
 * to the host-side FinAppClient handlers, the applet manager, the process registry or the event
 * recorder. Cross-process AppletCallback objects are adapted into the library's callback types by
 * small wrapper builders, and JSON strings are parsed or produced with a shared Gson. Applet
 * resume and pause calls maintain a set of resumed applet ids; resume and process creation start
 * the foreground service, and the last pause posts a delayed stop on the main looper that is
 * cancelled if an applet resumes first. Several host-facing calls use appletOpenTypeHandler when
 * it is set and fall back to appletHandler otherwise. The report methods turn string-typed
 * attemptId and isSuccess into numbers and booleans and forward everything with ReportType.DIRECT.
 */
package com.syvonix.lib.applet.ipc

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.anim.SystemDefaultAnim
import com.syvonix.lib.applet.anim.activityTransitionAnim
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.local.handler.LocalInterfaceHandlerLoader
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.ext.ThreadUtils2
import com.syvonix.lib.applet.modules.report.model.ReportType
import com.syvonix.lib.applet.modules.service.ForegroundService
import com.syvonix.lib.applet.modules.userprofile.IUserProfileHandler
import com.syvonix.lib.applet.rest.model.UserCryptoKey
import com.syvonix.lib.applet.sdk.api.IAppletHandler
import com.syvonix.lib.applet.sdk.api.IUserInfoHandler
import com.syvonix.lib.applet.sdk.api.request.DecryptFinAppletRequest
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.syvonix.lib.applet.utils.ContextUtils
import com.google.gson.Gson
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Implements the generated AIDL Stub on behalf of the owning FinAppAIDLService, which supplies the
 * context for starting applets and holds the registered service callbacks. Calls from another
 * process arrive on Binder threads, so UI-bound handler calls are moved onto the UI thread with
 * ThreadUtils2.runOnUiThread.
 */
class FinAppAidlStub(private val service: FinAppAIDLService) : FinAppAidlInterface.Stub() {
    /**
     * Created on first use. It parses startParams and appInfo JSON from callers and serialises
     * results such as user info, crypto keys and menu items back into strings.
     */
    private val gson by lazy { Gson() }
    /**
     * Bound to the main looper so that postDelayed in scheduleStopForegroundService and
     * removeCallbacks in startForegroundService act on the same message queue.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Ids of applets that are currently resumed. onAppletResume adds an id; onAppletPause removes
     * it and also prunes ids whose process is no longer in FinAppProcessRegistry. An empty set is
     * the signal that the foreground service may be stopped.
     */
    private val activeAppIds = mutableSetOf<String>()
    /**
     * A single lazily created instance is required because removeCallbacks matches by object
     * identity: startForegroundService can only cancel a pending stop if it passes this exact
     * runnable.
     */
    private val stopForegroundServiceRunnable by lazy {
        object : Runnable {
            override fun run() {
                // Checked again at run time, not only when posting, because an applet may have
                // resumed during the delay without a matching cancel reaching the queue first.
                if (activeAppIds.isEmpty()) {
                    FinAppClient.finAppConfig?.foregroundServiceConfig?.let {
                        if (it.runWithForegroundService) {
                            // Stops the service with the application context, the same context
                            // that startForegroundService uses to start it.
                            ForegroundService.stop(service.applicationContext)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registration is kept by the service, not by this stub, so service code can reach callbacks
     * that were registered through any binder call.
     */
    override fun registerCallback(callback: AppletServiceCallback) {
        service.registerCallback(callback)
    }

    override fun unregisterCallback(callback: AppletServiceCallback) {
        service.unregisterCallback(callback)
    }

    /**
     * Adapts a nullable cross-process AppletCallback to IAppletHandler.IAppletCallback. With a
     * null callback every outcome is dropped silently, and a null JSONObject result is passed on
     * as a null string.
     */
    private fun wrapAppletCallback(callback: AppletCallback?): IAppletHandler.IAppletCallback {
        return object : IAppletHandler.IAppletCallback {
            override fun onSuccess(result: JSONObject?) {
                // The JSONObject is flattened with toString because only strings cross the AIDL
                // boundary.
                callback?.onSuccess(result?.toString())
            }

            override fun onFailure() {
                callback?.onFailure()
            }

            override fun onCancel() {
                callback?.onCancel()
            }
        }
    }

    /**
     * Adapts an AppletCallback to FinCallback<String> for applet start paths. Error code and
     * message are passed through unchanged.
     */
    private fun finCallback(callback: AppletCallback): FinCallback<String> {
        return object : FinCallback<String> {
            override fun onSuccess(result: String?) {
                callback.onSuccess(result)
            }

            override fun onError(code: Int, error: String?) {
                callback.onFailure(code, error)
            }

            /**
             * Progress reports are dropped; the remote side only learns of success or error.
             */
            override fun onProgress(status: Int, info: String?) {
            }
        }
    }

    // Starts the target applet on the given api server with the caller's task and process modes
    private fun navigateCallback(
        apiServer: String?,
        singleProcess: Boolean,
        singleTask: Boolean,
        callback: AppletCallback
    ): (String) -> Unit = { targetAppId ->
        val request = IFinAppletRequest.fromAppId(apiServer ?: "", targetAppId).apply {
            // singleProcess true selects ProcessMode.SINGLE and false selects MULTI; singleTask
            // maps to TaskMode the same way. A null apiServer reaches fromAppId as an empty
            // string.
            processMode =
                if (singleProcess) IFinAppletRequest.ProcessMode.SINGLE else IFinAppletRequest.ProcessMode.MULTI
            taskMode =
                if (singleTask) IFinAppletRequest.TaskMode.SINGLE else IFinAppletRequest.TaskMode.MULTI
        }
        FinAppClient.finAppManager?.startApplet(service, request, finCallback(callback))
    }

    /**
     * Routes the three outcomes of a user-info lookup to three separate lambdas, which lets
     * getUserInfo2 share the same lambdas with its synchronous fallback.
     */
    private fun userInfoCallback(
        jsonCallback: (String) -> Unit,
        errorCallback: (Int, String?) -> Unit,
        failCallback: () -> Unit
    ): IUserInfoHandler.UserInfoCallback {
        return object : IUserInfoHandler.UserInfoCallback {
            override fun onSuccess(result: JSONObject?) {
                // A null result is delivered as an empty string rather than null.
                jsonCallback(result?.toString() ?: "")
            }

            override fun onError(code: Int, message: String?) {
                errorCallback(code, message)
            }

            override fun onFailure() {
                failCallback()
            }
        }
    }

    /**
     * Returned as a deferred action so onNavigationBarCloseButtonClicked can run it on the UI
     * thread instead of the Binder thread.
     */
    private fun closeNavigationBarAction(appletId: String): () -> Unit = {
        FinAppClient.appletHandler.onNavigationBarCloseButtonClicked(appletId)
    }

    /**
     * Deferred for the same reason: invokeExtension posts it to the UI thread, and results come
     * back through wrapAppletCallback.
     */
    private fun invokeExtensionAction(name: String, params: String?, callback: AppletCallback): () -> Unit = {
        FinAppClient.appletHandler.invokeExtension(name, params, wrapAppletCallback(callback))
    }

    /**
     * Deferred action for triggerMenuItem. The bitmap and appInfo are handed to the host handler
     * together with the service as context.
     */
    private fun triggerMenuItemAction(
        appletId: String,
        path: String,
        menuItemId: String,
        appInfo: String?,
        bitmap: Bitmap?,
        callback: AppletCallback
    ): () -> Unit = {
        FinAppClient.appletHandler.onRegisteredMoreMenuItemClicked(
            service, appletId, path, menuItemId, appInfo, bitmap, wrapAppletCallback(callback)
        )
    }

    /**
     * Does nothing unless foregroundServiceConfig exists and has runWithForegroundService set.
     */
    private fun startForegroundService() {
        FinAppClient.finAppConfig?.foregroundServiceConfig?.let {
            if (it.runWithForegroundService) {
                // Cancels every pending post of the stop runnable before starting. Without this, a
                // stop posted by an earlier pause could fire after this start and shut the service
                // down while an applet is active.
                handler.removeCallbacks(stopForegroundServiceRunnable)
                ForegroundService.start(service.applicationContext)
            }
        }
    }

    // Stops the foreground service a short while after the last applet has paused
    private fun scheduleStopForegroundService() {
        // Only the pause that empties the set schedules a stop. For example, with {A, B} resumed,
        // pausing A leaves {B} and nothing is posted.
        if (activeAppIds.isEmpty()) {
            FinAppClient.finAppConfig?.foregroundServiceConfig?.let {
                if (it.runWithForegroundService) {
                    // Three seconds of grace: if an applet resumes or a process is created in that
                    // window, startForegroundService removes this post.
                    handler.postDelayed(stopForegroundServiceRunnable, 3000L)
                }
            }
        }
    }

    /**
     * The observer learns of every open attempt, but the manager is told of success only when
     * success is true.
     */
    override fun onAppletOpen(appId: String, success: Boolean) {
        FinAppClient.run {
            appletLifecycleObserver?.onOpen(appId)
            if (success) {
                finAppManager?.onAppletSuccess(appId)
            }
        }
    }

    /**
     * The manager always records the load failure. The silent flag only suppresses the host
     * lifecycle callback and observer failure notices.
     */
    override fun onAppletOpenFailed(
        silent: Boolean,
        appId: String,
        errCode: Int,
        errMsg: String
    ) {
        FinAppClient.run {
            finAppManager?.onAppletLoadFail(appId, errCode, errMsg)
            if (!silent) {
                appletLifecycleCallback.onFailure(appId, errMsg)
                appletLifecycleObserver?.onOpenFailure(appId, errMsg)
            }
        }
    }

    /**
     * Reports success to the manager again at init completion, then notifies the lifecycle
     * callback before the observer.
     */
    override fun onAppletInitComplete(appId: String) {
        FinAppClient.run {
            finAppManager?.onAppletSuccess(appId)
            appletLifecycleCallback.onInitComplete(appId)
            appletLifecycleObserver?.onInitCompletion(appId)
        }
    }

    override fun onAppletClose(appId: String) {
        FinAppClient.appletLifecycleObserver?.onClose(appId)
    }

    override fun onAppletStart(appId: String) {
        FinAppClient.appletLifecycleCallback.onStart(appId)
    }

    override fun onAppletStop(appId: String) {
        FinAppClient.appletLifecycleCallback.onStop(appId)
    }

    /**
     * Pruning ids whose process is no longer registered keeps a dead applet from holding the
     * foreground service. It must happen before scheduleStopForegroundService so the emptiness
     * check sees the pruned set: with {A, B} where B's process is gone, pausing A leaves an empty
     * set and a stop is scheduled.
     */
    override fun onAppletPause(appId: String) {
        activeAppIds.remove(appId)
        activeAppIds.removeAll { FinAppProcessRegistry.getProcess(it) == null }
        FinAppClient.appletLifecycleCallback.onPause(appId)
        scheduleStopForegroundService()
    }

    /**
     * The id is added before startForegroundService so that a stop runnable already executing on
     * the main thread finds a non-empty set.
     */
    override fun onAppletResume(appId: String) {
        activeAppIds.add(appId)
        FinAppProcessRegistry.onAppletResumed(appId)
        FinAppClient.appletLifecycleCallback.onResume(appId)
        startForegroundService()
    }

    override fun onAppletSessionInvalid(appId: String) {
        FinAppClient.appletSessionCallback?.onAppletSessionInvalid(appId)
    }

    override fun onActive(appId: String) {
        FinAppClient.appletLifecycleObserver?.onActive(appId)
    }

    override fun onInActive(appId: String) {
        FinAppClient.appletLifecycleObserver?.onInActive(appId)
    }

    /**
     * A configured appletOpenTypeHandler takes precedence. If it reads as null at the safe call,
     * the elvis returns false instead of falling back to appletHandler.
     */
    override fun launchApp(appParameter: String?): Boolean {
        return if (FinAppClient.appletOpenTypeHandler != null) {
            FinAppClient.appletOpenTypeHandler?.launchApp(appParameter) ?: false
        } else {
            FinAppClient.appletHandler.launchApp(appParameter)
        }
    }

    /**
     * A null bundle is replaced with an empty Bundle, so neither handler receives null.
     */
    override fun feedback(bundle: Bundle?): Boolean {
        return if (FinAppClient.appletOpenTypeHandler != null) {
            FinAppClient.appletOpenTypeHandler?.feedback(bundle ?: Bundle()) ?: false
        } else {
            FinAppClient.appletHandler.feedback(bundle ?: Bundle())
        }
    }

    /**
     * params is parsed into a JSONObject before either handler sees it, so it is expected to hold
     * a JSON object string.
     */
    override fun contact(params: String?): Boolean {
        return if (FinAppClient.appletOpenTypeHandler != null) {
            val json = params ?: ""
            FinAppClient.appletOpenTypeHandler?.contact(JSONObject(json)) ?: false
        } else {
            val json = params ?: ""
            FinAppClient.appletHandler.contact(JSONObject(json))
        }
    }

    override fun startAppletFromQrCode(
        url: String?,
        singleTask: Boolean,
        singleProcess: Boolean
    ) {
        // A null or empty url is ignored without any error reported back.
        url?.takeIf(String::isNotEmpty)?.let {
            val finAppletRequest = IFinAppletRequest.fromQrCode(it)
            finAppletRequest.isSingleTask = singleTask
            finAppletRequest.isSingleProcess = singleProcess
            FinAppClient.appletApiManager.startApplet(service, finAppletRequest)
        }
    }

    /**
     * Starts an applet from encrypted launch info. The request is flagged fromAppManager and the
     * target app id is set explicitly, and no result is reported back to the caller.
     */
    override fun startAppletByDecryptInfo(
        appId: String,
        info: String,
        singleTask: Boolean,
        singleProcess: Boolean,
        forceUpdate: Boolean
    ) {
        val request = DecryptFinAppletRequest(info, null)
        request.fromAppManager = true
        request.targetAppId = appId
        request.processMode =
            if (singleProcess) IFinAppletRequest.ProcessMode.SINGLE else IFinAppletRequest.ProcessMode.MULTI
        request.taskMode =
            if (singleTask) IFinAppletRequest.TaskMode.SINGLE else IFinAppletRequest.TaskMode.MULTI
        request.isForceUpdate = forceUpdate
        FinAppClient.finAppManager?.startApplet(service, request)
    }

    /**
     * Calls finish on the sending applet's registered process, if there is one, and then delivers
     * content to toAppId with appId recorded as the sender.
     */
    override fun forwardMessage(appId: String, content: String?, toAppId: String) {
        FinAppProcessRegistry.getProcess(appId)?.finish(null)
        AppletLifecycleHelper.sendMessage(toAppId, appId, content)
    }

    /**
     * A null appId is ignored.
     */
    override fun finishRunningApplet(appId: String?) {
        if (appId != null) {
            FinAppClient.appletApiManager.finishRunningApplet(appId)
        }
    }

    /**
     * Chooses one of two launch paths: a local-interface launch through a host-supplied handler,
     * or a normal launch by app id through finAppManager. Both report the outcome through
     * finCallback.
     */
    override fun startApplet(
        requestType: String?, appId: String, startParams: String?,
        extraData: Map<*, *>?, singleTask: Boolean, singleProcess: Boolean,
        forceUpdate: Boolean, callback: AppletCallback
    ) {
        // The request type arrives as a string and is compared with the enum constant's name.
        if (requestType == IFinAppletRequest.Type.LOCAL_INTERFACE.name) {
            val config = FinAppClient.finAppConfig
            if (config == null) {
                // Error 9002 with a localized message; the English literal is used when no context
                // is available to load resources.
                callback.onFailure(
                    9002,
                    ContextUtils.getContext()
                        ?.getString(R.string.fin_applet_error_code_invalid_param, "appConfig")
                        ?: "appConfig is invalid"
                )
                return
            }
            // The handler class comes from the config. A null result from the loader is reported
            // as error 13021.
            val finInterface =
                LocalInterfaceHandlerLoader.load(config.getLocalInterfaceAppletHandlerClass())
            if (finInterface == null) {
                callback.onFailure(
                    13021,
                    ContextUtils.getContext()
                        ?.getString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null)
                        ?: "LocalInterfaceAppletHandler object not set"
                )
                return
            }
            // The api server is taken from the first configured store, not from the caller.
            val request =
                IFinAppletRequest.fromLocalInterface(config.finStoreConfigs[0].apiServer, appId)
                    .apply {
                        // extraData is passed on only if the cast to a Map succeeds; otherwise
                        // null is passed.
                        setExtraData(extraData as? Map<String, Any>?)
                        // Gson returns null for a null JSON string, so a missing startParams
                        // yields null start params.
                        setStartParams(gson.fromJson(startParams, FinAppInfo.StartParams::class.java))
                        processMode =
                            if (singleProcess) IFinAppletRequest.ProcessMode.SINGLE else IFinAppletRequest.ProcessMode.MULTI
                        taskMode =
                            if (singleTask) IFinAppletRequest.TaskMode.SINGLE else IFinAppletRequest.TaskMode.MULTI
                    }
            finInterface.navigateToMiniProgram(service, request, finCallback(callback))
        } else {
            // This branch uses fromAppId without an api server argument and applies the
            // forceUpdate flag.
            val request = IFinAppletRequest.fromAppId(appId).apply {
                setStartParams(gson.fromJson(startParams, FinAppInfo.StartParams::class.java))
                processMode =
                    if (singleProcess) IFinAppletRequest.ProcessMode.SINGLE else IFinAppletRequest.ProcessMode.MULTI
                taskMode =
                    if (singleTask) IFinAppletRequest.TaskMode.SINGLE else IFinAppletRequest.TaskMode.MULTI
                isForceUpdate = forceUpdate
            }
            FinAppClient.finAppManager?.startApplet(service, request, finCallback(callback))
        }
    }

    /**
     * Chooses one of three routes: apiServer "localApplets" hands navigation to the configured
     * navigateDelegate, a LOCAL_INTERFACE request goes to the loaded local-interface handler, and
     * anything else starts the applet by id on apiServer.
     */
    override fun navigateToApplet(
        requestType: String?, apiServer: String, appId: String, startParams: String?,
        fromAppId: String, extraData: Map<*, *>?, singleTask: Boolean,
        singleProcess: Boolean, forceUpdate: Boolean, callback: AppletCallback
    ) {
        // The "localApplets" check comes first, so it wins even when requestType is
        // LOCAL_INTERFACE. If no navigateDelegate is configured the call does nothing.
        if (apiServer == "localApplets") {
            val finAppConfig = FinAppClient.finAppConfig
            val navigateDelegate = finAppConfig?.navigateDelegate
            // startParams is parsed only when present; otherwise null is passed to the delegate.
            val parsedStartParams = if (startParams != null) gson.fromJson<FinAppInfo.StartParams?>(
                startParams,
                FinAppInfo.StartParams::class.java
            ) else null
            // The real server comes from extraData under "realApiServer" and is used only if it is
            // a String.
            val realApiServer = extraData?.get("realApiServer") as? String
            // Continuation for the delegate: once it settles on a target app id, invoking this
            // lambda starts that applet on realApiServer with the caller's process and task modes,
            // and reports through the same callback.
            val navigateContinuation = navigateCallback(realApiServer, singleProcess, singleTask, callback)
            val resultCallback = finCallback(callback)
            navigateDelegate?.navigateToMiniProgram(
                service, realApiServer ?: "", appId,
                parsedStartParams, fromAppId, navigateContinuation, resultCallback
            )
        } else if (requestType == IFinAppletRequest.Type.LOCAL_INTERFACE.name) {
            // Uses the same config and handler checks, with the same error codes, as startApplet's
            // local-interface branch.
            val config = FinAppClient.finAppConfig ?: run {
                callback.onFailure(
                    9002,
                    ContextUtils.getContext()
                        ?.getString(R.string.fin_applet_error_code_invalid_param, "appConfig")
                        ?: "appConfig is invalid"
                )
                return
            }
            val localInterfaceAppletHandler =
                LocalInterfaceHandlerLoader.load(config.getLocalInterfaceAppletHandlerClass()) ?: run {
                    callback.onFailure(
                        13021,
                        ContextUtils.getContext()
                            ?.getString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null)
                    )
                    return
                }

            // Unlike startApplet, this request uses the caller-supplied apiServer.
            val request = IFinAppletRequest.fromLocalInterface(apiServer, appId).apply {
                setExtraData(extraData as? Map<String, Any>?)
                setStartParams(gson.fromJson(startParams, FinAppInfo.StartParams::class.java))
                processMode =
                    if (singleProcess) IFinAppletRequest.ProcessMode.SINGLE else IFinAppletRequest.ProcessMode.MULTI
                taskMode =
                    if (singleTask) IFinAppletRequest.TaskMode.SINGLE else IFinAppletRequest.TaskMode.MULTI
            }
            localInterfaceAppletHandler.navigateToMiniProgram(
                service,
                request,
                finCallback(callback)
            )
        } else {
            // Normal route: starts by app id on the given server, with forceUpdate applied.
            val request = IFinAppletRequest.fromAppId(apiServer, appId).apply {
                setStartParams(gson.fromJson(startParams, FinAppInfo.StartParams::class.java))
                processMode =
                    if (singleProcess) IFinAppletRequest.ProcessMode.SINGLE else IFinAppletRequest.ProcessMode.MULTI
                taskMode =
                    if (singleTask) IFinAppletRequest.TaskMode.SINGLE else IFinAppletRequest.TaskMode.MULTI
                isForceUpdate = forceUpdate
            }
            FinAppClient.finAppManager?.startApplet(service, request, finCallback(callback))
        }
    }

    /**
     * Requires the config and the local-interface handler, and reports 9002 or 13021 if either is
     * missing. appInfo is parsed into FinAppInfo, and the returned UserCryptoKey is sent back as a
     * JSON string.
     */
    override fun getLatestUserCryptoKey(appInfo: String, callback: AppletCallback) {
        val finAppConfig = FinAppClient.finAppConfig ?: run {
            callback.onFailure(
                9002,
                ContextUtils.getContext()
                    ?.getString(R.string.fin_applet_error_code_invalid_param, "appConfig")
                    ?: "appConfig is invalid"
            )
            return
        }
        val localInterfaceAppletHandler =
            LocalInterfaceHandlerLoader.load(finAppConfig.getLocalInterfaceAppletHandlerClass()) ?: run {
                callback.onFailure(
                    13021,
                    ContextUtils.getContext()
                        ?.getString(R.string.fin_applet_error_code_local_interface_applet_handler_is_null)
                        ?: "LocalInterfaceAppletHandler object not set"
                )
                return
            }
        val finAppInfo: FinAppInfo = gson.fromJson(appInfo, FinAppInfo::class.java)
        localInterfaceAppletHandler.getLatestUserKey(service, finAppInfo, object : FinSimpleCallback<UserCryptoKey>() {
            override fun onSuccess(result: UserCryptoKey) {
                callback.onSuccess(gson.toJson(result))
            }

            override fun onError(errCode: Int, errMsg: String?) {
                callback.onFailure(errCode, errMsg)
            }
        })
    }

    /**
     * Uses the same precedence as launchApp; a null callback is tolerated because
     * wrapAppletCallback drops the results.
     */
    override fun getPhoneNumber2(callback: AppletCallback?) {
        if (FinAppClient.appletOpenTypeHandler != null) {
            FinAppClient.appletOpenTypeHandler?.getPhoneNumber(wrapAppletCallback(callback))
        } else {
            FinAppClient.appletHandler.getPhoneNumber(wrapAppletCallback(callback))
        }
    }

    /**
     * A configured userInfoHandler answers asynchronously through userInfoCallback. Without one,
     * appletHandler.userInfo is read and serialised immediately, so a null userInfo arrives as the
     * JSON text "null".
     */
    override fun getUserInfo2(callback: AppletCallback) {
        val jsonCallback: (String) -> Unit = { json -> callback.onSuccess(json) }
        val errorCallback: (Int, String?) -> Unit = { code, message -> callback.onFailure(code, message) }
        val failCallback: () -> Unit = { callback.onFailure() }

        val userInfoHandler = FinAppClient.userInfoHandler
        if (userInfoHandler != null) {
            userInfoHandler.getUserInfo(userInfoCallback(jsonCallback, errorCallback, failCallback))
        } else {
            val userInfo = FinAppClient.appletHandler.userInfo
            jsonCallback(gson.toJson(userInfo))
        }
    }

    /**
     * appInfo is forwarded as a raw string together with the icon; the choice of handler follows
     * the appletOpenTypeHandler precedence.
     */
    override fun shareAppMessage2(appInfo: String, icon: Bitmap?, callback: AppletCallback) {
        if (FinAppClient.appletOpenTypeHandler != null) {
            FinAppClient.appletOpenTypeHandler?.shareAppMessage(
                appInfo, icon, wrapAppletCallback(
                    callback
                )
            )
        } else {
            FinAppClient.appletHandler.shareAppMessage(
                appInfo, icon, wrapAppletCallback(
                    callback
                )
            )
        }
    }

    /**
     * Same precedence and null-callback handling as getPhoneNumber2.
     */
    override fun chooseAvatar2(callback: AppletCallback?) {
        if (FinAppClient.appletOpenTypeHandler != null) {
            FinAppClient.appletOpenTypeHandler?.chooseAvatar(wrapAppletCallback(callback))
        } else {
            FinAppClient.appletHandler.chooseAvatar(wrapAppletCallback(callback))
        }
    }

    override fun getJSSDKConfig2(jsApiListJson: String?, callback: AppletCallback?) {
        // A null list becomes an empty JSONObject, so the handler always receives an object.
        val jsApiList = if (jsApiListJson != null) JSONObject(jsApiListJson) else JSONObject()
        FinAppClient.appletHandler.getJSSDKConfig(jsApiList, wrapAppletCallback(callback))
    }

    override fun getWebViewCookie(appId: String): Map<String, String>? {
        return FinAppClient.appletHandler.getWebViewCookie(appId)
    }

    /**
     * Returns a new map copied from the registry, so later changes on either side do not affect
     * the other.
     */
    override fun getInnerRegisteredViews(): MutableMap<String, String> {
        return FinAppClient.nativeViewManager.innerRegisterViews.toMutableMap()
    }

    override fun getRegisterViewClasses(): MutableMap<String, String> {
        // Converts each registered value to its name string, so that only strings cross the AIDL
        // boundary.
        return FinAppClient.nativeViewManager.registerViews.mapValuesTo(mutableMapOf()) { it.value.name }
    }

    override fun getSessionId(): String {
        return FinAppClient.sessionId
    }

    /**
     * Updates the manager and the process registry together, so both agree on the code id to
     * applet id mapping.
     */
    override fun updateAppletId(codeId: String, appletId: String) {
        FinAppClient.finAppManager?.updateAppletId(codeId, appletId)
        FinAppProcessRegistry.updateAppletId(codeId, appletId)
    }

    /**
     * The helper sees the process first, then it is registered as active, the host onCreate
     * callback runs, and the foreground service is started, which also cancels any pending stop.
     */
    override fun onProcessCreate(process: FinAppProcess) {
        AppletLifecycleHelper.onProcessCreate(process)
        FinAppProcessRegistry.updateProcess(process, true)
        FinAppClient.appletLifecycleCallback.onCreate(process.appId)
        startForegroundService()
    }

    override fun onProcessDestroy(process: FinAppProcess) {
        // The process is removed from the registry before notification, so a later onAppletPause
        // prunes its applet id from activeAppIds.
        FinAppProcessRegistry.removeProcess(process)
        FinAppClient.run {
            appletLifecycleCallback.onDestroy(process.appId)
            appletLifecycleObserver?.onDestroy(process.appId)
        }
    }

    override fun onProcessInactive(process: FinAppProcess) {
        // Keeps the process registered but marks it inactive, in contrast to removeProcess on
        // destroy.
        FinAppProcessRegistry.updateProcess(process, false)
    }

    override fun onProcessRecycle(process: FinAppProcess) {
        // Recycling is handled by the registry alone; no host callbacks are notified.
        FinAppProcessRegistry.recycleProcess(process)
    }

    override fun invokeExtension(
        name: String,
        eventData: String?,
        callback: AppletCallback
    ) {
        // The extension runs on the UI thread, and its result returns asynchronously through the
        // wrapped callback.
        ThreadUtils2.runOnUiThread(
            service,
            invokeExtensionAction(name, eventData, callback)
        )
    }

    override fun getUserProfile(
        appId: String,
        appInfo: String,
        callback: AppletCallback?
    ) {
        // The profile handler is resolved from the class named in config. Without a config or a
        // handler, failure is reported at once, or dropped if the callback is null.
        val userProfileHandlerClass = FinAppClient.finAppConfig?.getUserProfileHandlerClass
        val finUserProfileHandler = IUserProfileHandler.getInstance(userProfileHandlerClass)
        if (finUserProfileHandler == null) {
            wrapAppletCallback(callback).onFailure()
            return
        }

        // The application context is passed, not the service itself, and appInfo is parsed from
        // JSON before the handler is called.
        val context = service.applicationContext
        val finAppInfo: FinAppInfo = gson.fromJson(appInfo, FinAppInfo::class.java)
        finUserProfileHandler.getUserProfileWithAppletInfo(
            context,
            finAppInfo,
            wrapAppletCallback(callback)
        )
    }

    override fun getMoreMenuItems(appletId: String, callback: AppletCallback) {
        try {
            // When called on the main thread, the lookup is moved to a new single-thread executor
            // so that it does not run on the main thread. Calls on any other thread answer
            // synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Executors.newSingleThreadExecutor().execute(object : Runnable {
                    override fun run() {
                        val moreMenuItems =
                            FinAppClient.appletHandler.getRegisteredMoreMenuItems(appletId)
                        callback.onSuccess(gson.toJson(moreMenuItems))
                    }
                })
            } else {
                val moreMenuItems = FinAppClient.appletHandler.getRegisteredMoreMenuItems(appletId)
                callback.onSuccess(gson.toJson(moreMenuItems))
            }
        } catch (e: Exception) {
            // The try covers the calling thread only; an exception thrown inside the executor task
            // is not caught here, and in either case the callback gets no failure.
            e.printStackTrace()
        }
    }

    override fun onNavigationBarCloseButtonClicked(appletId: String) {
        // The close action is deferred to the UI thread, as it is for invokeExtension.
        ThreadUtils2.runOnUiThread(service, closeNavigationBarAction(appletId))
    }

    override fun triggerMenuItem(
        appletId: String,
        path: String,
        menuItemId: String,
        appInfo: String?,
        avatar: Bitmap?,
        callback: AppletCallback
    ) {
        ThreadUtils2.runOnUiThread(
            service,
            triggerMenuItemAction(appletId, path, menuItemId, appInfo, avatar, callback)
        )
    }

    /**
     * Returns null when the global animation is SystemDefaultAnim. Otherwise the forward pair
     * supplies the toFront entries and its reverse supplies the toBack entries, all as resource
     * ids.
     */
    override fun getActivityTransitionAnims(): Map<String, Int>? {
        val anim = activityTransitionAnim
        if (anim is SystemDefaultAnim) {
            return null
        }
        val inverseAnim = activityTransitionAnim.reverse()
        return mapOf(
            "toFrontEnterAnim" to anim.enterAnim,
            "toFrontExitAnim" to anim.exitAnim,
            "toBackEnterAnim" to inverseAnim.enterAnim,
            "toBackExitAnim" to inverseAnim.exitAnim
        )
    }

    /**
     * Delegates directly to appletApiManager.
     */
    override fun removeUsedApplet(appId: String) {
        FinAppClient.appletApiManager.removeUsedApplet(appId)
    }

    override fun checkLicenseConfig(apiServer: String, callback: AppletCallback) {
        // If finAppManager is null the callback is never invoked.
        FinAppClient.finAppManager?.checkLicenseConfig(apiServer, callback)
    }

    /**
     * Each report method converts its arguments the same way: attemptId "3" becomes 3 through
     * toInt, which throws on non-numeric text, and isSuccess becomes true only for "true" in any
     * letter case, so "TRUE" gives true and "yes" gives false. Null strings stay null, and every
     * event is recorded as ReportType.DIRECT.
     */
    override fun reportApiInvoke(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        timestamp: Long,
        delay: Int
    ) {
        eventRecorder.reportApiInvoke(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, timestamp, delay, ReportType.DIRECT
        )
    }

    /**
     * Same conversions as reportApiInvoke; the last number is a duration, not a delay.
     */
    override fun reportApiResult(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        timestamp: Long,
        duration: Int
    ) {
        eventRecorder.reportApiResult(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, timestamp, duration, ReportType.DIRECT
        )
    }

    override fun reportApiError(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        timestamp: Long,
        duration: Int
    ) {
        eventRecorder.reportApiError(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, timestamp, duration, ReportType.DIRECT
        )
    }

    override fun reportApiSuccess(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        timestamp: Long,
        duration: Int
    ) {
        eventRecorder.reportApiSuccess(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, timestamp, duration, ReportType.DIRECT
        )
    }

    /**
     * Adds the page id and page path to the common report fields.
     */
    override fun reportPageEvent(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        pageId: String,
        pagePath: String,
        timestamp: Long,
        duration: Int
    ) {
        eventRecorder.reportPageEvent(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, pageId, pagePath, timestamp, duration,
            ReportType.DIRECT
        )
    }

    /**
     * Carries the page start time alongside the end timestamp and the duration.
     */
    override fun reportPageDuration(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        pageId: String,
        pagePath: String,
        startTimeMS: Long,
        timestamp: Long,
        duration: Int
    ) {
        eventRecorder.reportPageDuration(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, pageId, pagePath, startTimeMS, timestamp, duration, ReportType.DIRECT
        )
    }

    override fun reportPageTiming(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        pageId: String,
        pagePath: String,
        startTimeMS: Long,
        timestamp: Long,
        duration: Int
    ) {
        eventRecorder.reportPageTiming(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, pageId, pagePath, startTimeMS, timestamp, duration, ReportType.DIRECT
        )
    }

    /**
     * Records a navigation path with the start times of the previous and current pages and an
     * occurrence count.
     */
    override fun reportPathEvent(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        previousPageStartTime: Long,
        currentPageStartTime: Long,
        path: String,
        count: Int
    ) {
        eventRecorder.reportPathEvent(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, previousPageStartTime, currentPageStartTime,
            path, count, ReportType.DIRECT
        )
    }

    /**
     * A null data payload is sent as an empty string.
     */
    override fun reportNamedEvent(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        eventType: String,
        eventName: String,
        timestamp: Long,
        data: String?,
        count: Int
    ) {
        eventRecorder.reportNamedEvent(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, eventType, eventName, timestamp, data ?: "", count,
            ReportType.DIRECT
        )
    }

    /**
     * currentPagePath, data and openParams are each replaced with an empty string when null;
     * duration is a Long here, unlike the Int durations above.
     */
    override fun reportDetailedEvent(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        timestamp: Long,
        currentPagePath: String?,
        duration: Long,
        data: String?,
        openParams: String?,
        count: Int
    ) {
        eventRecorder.reportDetailedEvent(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, timestamp, currentPagePath ?: "", duration, data
                ?: "", openParams
                ?: "", count, ReportType.DIRECT
        )
    }

    /**
     * A null pagePath is sent as an empty string.
     */
    override fun reportTimedEvent(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        timestamp: Long,
        previousPageStartTime: Long,
        currentPageStartTime: Long,
        pagePath: String?,
        count: Int
    ) {
        eventRecorder.reportTimedEvent(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl,
            timestamp, previousPageStartTime, currentPageStartTime,
            pagePath ?: "", count, ReportType.DIRECT
        )
    }

    /**
     * App and host versions take the place of applet and session ids. A null appVer becomes an
     * empty string, while hostVer may stay null.
     */
    override fun reportCustomData(
        appVer: String?,
        hostVer: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        timestamp: Long,
        customData: String,
        count: Int
    ) {
        eventRecorder.reportCustomData(
            appVer ?: "", hostVer, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, timestamp, customData, count,
            ReportType.DIRECT
        )
    }

    /**
     * A null data payload is sent as an empty string.
     */
    override fun reportApiCallWithData(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        data: String?,
        timestamp: Long,
        count: Int
    ) {
        eventRecorder.reportApiCallWithData(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, data ?: "", timestamp, count, ReportType.DIRECT
        )
    }

    /**
     * Same conversions as reportApiCallWithData.
     */
    override fun reportApiSuccessWithData(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        data: String?,
        timestamp: Long,
        count: Int
    ) {
        eventRecorder.reportApiSuccessWithData(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, data ?: "", timestamp, count,
            ReportType.DIRECT
        )
    }

    /**
     * The success and fail payloads are each replaced with an empty string when null.
     */
    override fun reportApiCallDetail(
        appletId: String,
        sessionId: String?,
        attemptId: String?,
        isSuccess: String?,
        scopes: String?,
        scopeType: String?,
        apiUrl: String,
        success: String?,
        fail: String?,
        timestamp: Long,
        count: Int
    ) {
        eventRecorder.reportApiCallDetail(
            appletId, sessionId, attemptId?.toInt(), isSuccess?.toBoolean(),
            scopes, scopeType, apiUrl, success ?: "", fail ?: "", timestamp, count,
            ReportType.DIRECT
        )
    }
}
