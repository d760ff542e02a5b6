/*
 * Connects an activity-based host to an AIDL service in its own package, and exposes a Binder
 * callback stub through which that service drives the host. start() first attaches the host to a
 * shared headless lifecycle fragment, then binds the service. When the connection arrives, the
 * host stores the proxy, watches for binder death, registers the stub and replays calls that were
 * queued while it was disconnected. invokeAidlServerApi runs a call at once when connected;
 * otherwise it queues the call and may rebind. Most stub entry points first pass the caller's
 * FinAppProcess to attachProcessWithCallback, and onDestroy unregisters the stub and unbinds.
 */
package com.syvonix.lib.applet.main.host

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.os.RemoteException
import android.webkit.ValueCallback

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.ipc.AppletCallback
import com.syvonix.lib.applet.ipc.FinAppAIDLService
import com.syvonix.lib.applet.ipc.FinAppProcess
import com.syvonix.lib.applet.ipc.IFinAppAidlServer
import com.syvonix.lib.applet.ipc.IFinAppCallback
import com.syvonix.lib.applet.ipc.ScreenshotCallback
import com.syvonix.lib.applet.ipc.StringBuilderFactory
import com.syvonix.lib.applet.lifecycle.LifecycleFragment
import com.syvonix.lib.applet.lifecycle.LifecycleObserver
import com.syvonix.lib.applet.lifecycle.LifecycleRegistry
import com.syvonix.lib.applet.lifecycle.LifecycleRegistryOwner
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.getGSon
import com.syvonix.lib.applet.modules.ext.ErrorMessageUtils
import com.syvonix.lib.applet.modules.ext.JsonUtils
import com.syvonix.lib.applet.modules.ext.runInBackground
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.webview.WebCookieHelper

import com.google.gson.Gson

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

abstract class HostBase(
    activity: FragmentActivity,
    finAppInfo: FinAppInfo,
    private val singleTask: Boolean,
    private val singleProcess: Boolean,
    private val registeredApiNameList: List<String>,
    registeredWebApiNameList: List<String>,
    protected val extensionApiWhiteList: List<String>?,
    protected val error: Error?
) : LifecycleRegistryOwner, LifecycleObserver {

    /**
     * Kept so getActivity() can return it; the rest of this class reads the activity only through
     * getActivity(), which subclasses may override.
     */
    private val activity: FragmentActivity = activity

    /**
     * While true, invokeAidlServerApi returns at once, so calls are neither run nor queued, and
     * queued calls replayed on connect are dropped as well.
     */
    private var suspended = false

    /**
     * The first read registers this host as an observer of the activity's headless
     * LifecycleFragment, adding that fragment if it is missing; start() reads it only to force
     * this step.
     */
    @get:Keep
    override val lifecycleRegistry: LifecycleRegistry by lazy {
        getOrAddLifecycleRegistry(this)
    }

    /**
     * Volatile because it is read from binder and background threads. AidlStub copies the value it
     * had when finAppCallback was first created, so later assignments do not reach the stub.
     */
    @Volatile
    @get:Keep
    var finAppInfo: FinAppInfo = finAppInfo
        protected set

    /**
     * True only when the runtime object is a ComponentHost.
     */
    @get:Keep
    val isComponent: Boolean by lazy {
        this is ComponentHost
    }

    /**
     * Calls waiting for a connection. Copy-on-write lets any thread add entries while
     * onServiceConnected snapshots and clears the list.
     */
    private val toBeInvokedAidlServerApi = CopyOnWriteArrayList<StringBuilderFactory>()
    /**
     * Assigned only in onServiceConnected, before isServiceConnected becomes true, so invoke never
     * reads it uninitialized. A disconnect leaves the old proxy in place.
     */
    private lateinit var appAidlServer: IFinAppAidlServer

    /**
     * Volatile because callers of invokeAidlServerApi on any thread decide between invoking and
     * queueing from it.
     */
    @Volatile
    private var isServiceConnected: Boolean = false
    /**
     * Set only by start(), not by bindAidlService(), so the one-second rebind check in
     * invokeAidlServerApi is measured from start.
     */
    private var lastBindTime = 0L

    fun isSingleTask() = singleTask

    /**
     * Final and empty, so subclasses cannot hook lifecycle creation through this observer
     * callback.
     */
    final override fun onCreate() {
    }

    /**
     * Unregisters the same lazy stub instance that was registered. This happens only if a proxy
     * exists and its binder is still alive, so no remote call is made on a dead binder.
     */
    override fun onDestroy() {
        if (::appAidlServer.isInitialized) {
            if (appAidlServer.asBinder().isBinderAlive) {
                try {
                    appAidlServer.unregisterCallback(finAppCallback)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
        // Unbind whether or not the connection is currently established; a host that never
        // bound gets an IllegalArgumentException, which is caught.
        try {
            getActivity().unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The registry is touched before binding so the lifecycle fragment exists before any
     * connection callback can run.
     */
    open fun start() {
        lifecycleRegistry
        bindAidlService()
        lastBindTime = System.currentTimeMillis()
    }

    @Keep
    open fun getActivity(): FragmentActivity {
        return activity
    }

    @Keep
    fun getAppId(): String = finAppInfo.appId

    /**
     * AidlStub.sendResult passes the appId as funcName and the result as params.
     */
    protected abstract fun sendToAidlServer(funcName: String, params: String?)

    protected abstract fun notifyWebView(eventId: String, params: String)

    /**
     * evaluateScript passes the whole script as funcName; callWebApi passes only the name and
     * drops its params.
     */
    protected abstract fun invokeWebApi(funcName: String, callback: FinSimpleCallback<String>)

    /**
     * Called from AidlStub.attachProcess on a background thread via runInBackground.
     */
    protected abstract fun attachProcess(process: FinAppProcess)

    /**
     * Almost every AidlStub entry point runs its work inside this callback. The exceptions are
     * moveTaskToFront, updateUserInfo, removeAllCookies, the identity getters, attachProcess and
     * notifyServiceConnected.
     */
    protected abstract fun attachProcessWithCallback(
        process: FinAppProcess,
        callback: () -> Unit
    )

    /**
     * Can run more than once per connection: on the main thread from the ServiceConnection, and in
     * the background when the service calls notifyServiceConnected.
     */
    protected abstract fun onServiceConnected()

    /**
     * Called from the death recipient just before bindAidlService() is called again.
     */
    protected abstract fun onServerDied()

    @Keep
    abstract fun sendToServiceJSBridge(
        event: String?,
        params: String?,
        viewId: Int? = null,
        valueCallback: ValueCallback<String>? = null
    )

    @Keep
    abstract fun sendToWebJSBridge(
        event: String?,
        params: String?,
        viewId: Int,
        valueCallback: ValueCallback<String>? = null
    )

    @Keep
    abstract fun getFinAppConfig(): FinAppConfig

    @Keep
    abstract fun getAppConfig(): AppConfig

    @Keep
    abstract fun getAppConfigOrNull(): AppConfig?

    abstract fun finishWithResult(finishCallback: FinCallback<Any?>?)

    @Keep
    abstract fun moveTaskToFront()

    abstract fun setMoreMenuVisible(visible: Boolean)

    /**
     * The stub calls this with the default, so remote close requests are never forced.
     */
    abstract fun closeApplet(isForce: Boolean = false)

    abstract fun queryPageState(callback: ValueCallback<String>?)

    abstract fun queryCurrentPage(callback: ValueCallback<String>?)

    @Keep
    abstract fun capturePicture(snapShotWholePage: Boolean, onGet: (Bitmap?) -> Unit)

    fun getRegisteredApiNameList(): List<String> {
        return registeredApiNameList
    }

    fun isSingleProcess(): Boolean {
        return singleProcess
    }

    /**
     * Binder object handed to the service. Its methods are invoked by remote calls, and each reply
     * to an AppletCallback is wrapped in try/catch, so a failing reply is only printed.
     */
    private inner class AidlStub(private val appInfo: FinAppInfo) : IFinAppCallback.Stub() {

        override fun capturePicture(
            finAppProcess: FinAppProcess,
            snapShotWholePage: Boolean,
            callback: ScreenshotCallback
        ) {
            attachProcessWithCallback(finAppProcess) {
                this@HostBase.capturePicture(snapShotWholePage) {
                    callback.onResult(it)
                }
            }
        }

        /**
         * The result from finishWithResult is not forwarded; success always reports null.
         */
        override fun finishApplet(finAppProcess: FinAppProcess, callback: AppletCallback) {
            attachProcessWithCallback(finAppProcess) {
                finishWithResult(object : FinSimpleCallback<Any?>() {
                    override fun onError(statusCode: Int, data: String?) {
                        try {
                            callback.onError(statusCode, data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onSuccess(result: Any?) {
                        try {
                            callback.onSuccess(null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }

        /**
         * A null error message is replaced with an empty string before it is returned.
         */
        override fun evaluateScript(finAppProcess: FinAppProcess, script: String, callback: AppletCallback) {
            attachProcessWithCallback(finAppProcess) {
                invokeWebApi(script, object : FinSimpleCallback<String>() {
                    override fun onSuccess(result: String) {
                        try {
                            callback.onSuccess(result)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(statusCode: Int, data: String?) {
                        try {
                            callback.onError(statusCode, data ?: "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }

        /**
         * callbackId is passed as the viewId, and the arguments are reordered to event first, then
         * vaule.
         */
        override fun sendToServiceJSBridge(
            finAppProcess: FinAppProcess,
            vaule: String?,
            event: String?,
            callbackId: Int,
            callback: AppletCallback
        ) {
            attachProcessWithCallback(finAppProcess) {
                this@HostBase.sendToServiceJSBridge(
                    event,
                    vaule,
                    callbackId,
                    ValueCallback {
                        try {
                            callback.onSuccess(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
            }
        }

        override fun sendToWebJSBridge(
            finAppProcess: FinAppProcess,
            vaule: String?,
            event: String?,
            callbackId: Int,
            callback: AppletCallback
        ) {
            attachProcessWithCallback(finAppProcess) {
                this@HostBase.sendToWebJSBridge(
                    event,
                    vaule,
                    callbackId,
                    ValueCallback {
                        try {
                            callback.onSuccess(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
            }
        }

        /**
         * Only three names are handled; any other funcName is ignored, and the callback is used
         * only by getCurrentPagePath.
         */
        override fun dispatchToAppletProcess(
            finAppProcess: FinAppProcess,
            funcName: String,
            params: String?,
            callback: AppletCallback?
        ) {
            FLog.d(
                "HostBase",
                "dispatchToAppletProcess, funcName: $funcName, params: $params, callback: $callback"
            )
            attachProcessWithCallback(finAppProcess) {
                when (funcName) {
                    "changMoreMenuRedDotVisibility" -> applyVisibilityFromJson(params)
                    "setCurrentPageCapsuleBtnHidden" -> applyMenuHiddenFromJson(params)
                    "getCurrentPagePath" -> resolvePagePath(callback)
                }
            }
        }

        override fun getPageState(finAppProcess: FinAppProcess, callback: AppletCallback) {
            attachProcessWithCallback(finAppProcess) {
                queryPageState(ValueCallback {
                    try {
                        callback.onSuccess(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }
        }

        override fun getCurrentPage(finAppProcess: FinAppProcess, callback: AppletCallback) {
            attachProcessWithCallback(finAppProcess) {
                queryCurrentPage(ValueCallback {
                    try {
                        callback.onSuccess(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }
        }

        /**
         * Runs directly, without attaching the process first.
         */
        override fun moveTaskToFront() {
            this@HostBase.moveTaskToFront()
        }

        override fun notifyWebView(finAppProcess: FinAppProcess, eventId: String, data: String) {
            attachProcessWithCallback(finAppProcess) {
                this@HostBase.notifyWebView(eventId, data)
            }
        }

        override fun sendResult(finAppProcess: FinAppProcess, appId: String, result: String) {
            attachProcessWithCallback(finAppProcess) {
                sendToAidlServer(appId, result)
            }
        }

        /**
         * params is never forwarded to invokeWebApi. A null callback means results are discarded.
         */
        override fun callWebApi(
            finAppProcess: FinAppProcess,
            name: String,
            params: String?,
            callback: AppletCallback?
        ) {
            attachProcessWithCallback(finAppProcess) {
                invokeWebApi(name, object : FinSimpleCallback<String>() {
                    override fun onSuccess(result: String) {
                        try {
                            callback?.onSuccess(result)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(statusCode: Int, data: String?) {
                        try {
                            callback?.onError(statusCode, data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }

        /**
         * Runs in the background, and closeApplet gets isForce = false.
         */
        override fun closeApplet(finAppProcess: FinAppProcess) {
            attachProcessWithCallback(finAppProcess) {
                runInBackground {
                    this@HostBase.closeApplet()
                }
            }
        }

        /**
         * Updates the shared config in place, then serializes it back into the activity intent's
         * "finAppConfig" extra, so anything that reads the intent later sees the new user fields.
         * This runs on the calling Binder thread.
         */
        override fun updateUserInfo(userId: String?, channel: String?, phone: String?, memberUserId: String?) {
            getFinAppConfig().userId = userId
            getFinAppConfig().channel = channel
            getFinAppConfig().phone = phone
            getFinAppConfig().memberUserId = memberUserId
            getActivity().intent.putExtra("finAppConfig", getGSon().toJson(getFinAppConfig()))
        }

        /**
         * Blocks the calling thread for up to 5 seconds while the cookie removal runs on the main
         * looper. The domain argument is not used.
         */
        override fun removeAllCookies(domain: String?): Boolean {
            // A one-element array gives the main-thread lambda a mutable slot to write into.
            val result = arrayOf(false)
            val latch = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post {
                WebCookieHelper().removeAllCookies(ValueCallback {
                    // Compares with true, so a null callback value counts as failure.
                    result[0] = it == true
                    latch.countDown()
                })
            }

            try {
                // The await result is ignored: after a 5 second timeout result[0] is still false;
                // an interrupt or other throwable also returns false.
                latch.await(5, TimeUnit.SECONDS)
            } catch (t: Throwable) {
                FLog.e("HostBase", "removeAllCookies", t)
                return false
            }
            return result[0]
        }

        /**
         * Moved off the Binder thread before the host attaches the process.
         */
        override fun attachProcess(finAppProcess: FinAppProcess) {
            runInBackground {
                this@HostBase.attachProcess(finAppProcess)
            }
        }

        override fun notifyServiceConnected() {
            runInBackground {
                this@HostBase.onServiceConnected()
            }
        }

        /**
         * Returns the appId of the FinAppInfo captured when the stub was built, which can differ
         * from the current finAppInfo.
         */
        override fun getAppId(): String {
            return appInfo.appId
        }

        /**
         * The process id of this host, which lets the service tell host processes apart.
         */
        override fun getPid(): Int {
            return Process.myPid()
        }

        /**
         * Serialized with a new Gson instance rather than the shared getGSon().
         */
        override fun getFinAppInfoJson(): String? {
            return Gson().toJson(appInfo)
        }

        //格式 {"visible": true}
        private fun applyVisibilityFromJson(params: String?) {
            getActivity().runOnUiThread {
                val json = JsonUtils.parse(params)
                val visible = json?.optBoolean("visible") ?: false
                setMoreMenuVisible(visible)
            }
        }

        //格式：
        //{
        //	"moreMenuHidden": true,
        //	"closeBtnHidden": false
        //}
        private fun applyMenuHiddenFromJson(params: String?) {
            // Acts only when this host is an AppHost. Each key must hold a Boolean, otherwise that
            // button is left alone. For example, {"moreMenuHidden": true} calls
            // setButtonsVisible(false, null) and setHideMoreMenuBtnTemp(true) on the current page
            // view, if there is one.
            getActivity().runOnUiThread {
                val json = JsonUtils.parse(params)
                if (json != null && this@HostBase is AppHost) {
                    val moreMenuHidden = json.opt("moreMenuHidden") as? Boolean
                    val closeBtnHidden = json.opt("closeBtnHidden") as? Boolean
                    if (moreMenuHidden != null) {
                        (this@HostBase as AppHost)
                            .getCapsuleView()
                            .setButtonsVisible(moreMenuHidden.not(), null)
                        (this@HostBase as AppHost)
                            .getCurrentPageView()
                            ?.setHideMoreMenuBtnTemp(moreMenuHidden)
                    }

                    if (closeBtnHidden != null) {
                        (this@HostBase as AppHost)
                            .getCapsuleView()
                            .setButtonsVisible(null, closeBtnHidden.not())
                        (this@HostBase as AppHost)
                            .getCurrentPageView()
                            ?.setHideCloseBtnTemp(closeBtnHidden)
                    }
                }
            }
        }

        /**
         * The path is null when this host is not an AppHost or has no current page;
         * ErrorMessageUtils.nonNull is applied before the reply is sent.
         */
        private fun resolvePagePath(callback: AppletCallback?) {
            try {
                val pagePath =
                    (this@HostBase as? AppHost)?.getCurrentPageView()?.pagePath
                callback?.onSuccess(ErrorMessageUtils.nonNull(pagePath))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lazy so one instance is shared by registerCallback and unregisterCallback.
     */
    private val finAppCallback: IFinAppCallback by lazy {
        AidlStub(finAppInfo)
    }

    /**
     * A single instance is reused for every bind, for rebinds after binder death and for
     * unbindService.
     */
    private val serviceConnection: ServiceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                appAidlServer = IFinAppAidlServer.Stub.asInterface(service)
                service?.run {
                    try {
                        // When the server dies, the recipient unlinks itself, lets the subclass
                        // react through onServerDied, and then binds again.
                        linkToDeath(object : IBinder.DeathRecipient {
                            override fun binderDied() {
                                unlinkToDeath(this, 0)
                                FLog.d("HostBase", "binderDied, Binder remote service once again")
                                onServerDied()
                                bindAidlService()
                            }
                        }, 0)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }

                // Set before the subclass hook and before the replay. Calls made from
                // onServiceConnected therefore run directly, ahead of the queued ones.
                isServiceConnected = true

                this@HostBase.onServiceConnected()

                try {
                    appAidlServer.registerCallback(finAppCallback)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }

                FLog.d(
                    "HostBase",
                    "onServiceConnected toBeInvokedAidlServerApi : $toBeInvokedAidlServerApi"
                )
                // The queue is snapshotted and cleared, and each entry goes back through
                // invokeAidlServerApi. Because the flag is now true, each entry is invoked
                // directly unless the host is suspended.
                val iterator = toBeInvokedAidlServerApi.toList()
                toBeInvokedAidlServerApi.clear()
                iterator.forEach {
                    //绑定之后不再调用注册和取消注册接口
                    if (it.apiName != "registerListener" && it.apiName != "unregisterListener"
                    ) {
                        invokeAidlServerApi(it.apiName, it.api)
                    }
                }
            }

            /**
             * Only the flag is cleared. Later calls are queued and may trigger a rebind, while the
             * old proxy stays assigned.
             */
            override fun onServiceDisconnected(name: ComponentName?) {
                isServiceConnected = false
                FLog.d("HostBase", "onServiceDisconnected")
            }
        }
    }

    /**
     * Callers toggle this; while it is true, invokeAidlServerApi drops every request.
     */
    fun setSuspended(suspended: Boolean) {
        this.suspended = suspended
    }

    /**
     * Uses an explicit intent limited to this package and its APP_AIDL_SERVER action.
     * BIND_AUTO_CREATE starts the service if it is not running.
     */
    private fun bindAidlService() {
        FLog.d("HostBase", "bindService")
        val pkgName = getActivity().packageName
        val intent = Intent(getActivity(), FinAppAIDLService::class.java)
            .setPackage(pkgName)
            .setAction("${pkgName}.action.APP_AIDL_SERVER")

        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Looks up the fragment by a fixed tag, so every host on one activity shares a single
     * registry. commitNowAllowingStateLoss adds the fragment synchronously, even after state has
     * been saved.
     */
    private fun getOrAddLifecycleRegistry(observer: LifecycleObserver): LifecycleRegistry {
        val fragmentManager = getActivity().supportFragmentManager
        val frgTag = "lifecycle_host_fragment_tag"
        val frg = fragmentManager.findFragmentByTag(frgTag)
        return if (frg is LifecycleFragment) {
            frg.lifecycleRegistry.apply {
                addObserver(observer)
            }
        } else {
            LifecycleFragment().also {
                it.lifecycleRegistry.addObserver(observer)
                fragmentManager
                    .beginTransaction()
                    .add(it, frgTag)
                    .commitNowAllowingStateLoss()
            }.lifecycleRegistry
        }
    }

    /**
     * The api lambda receives the server proxy as its receiver. When disconnected, the lambda is
     * stored under apiName for replay after connection.
     */
    fun invokeAidlServerApi(apiName: String, api: IFinAppAidlServer.() -> Any) {
        if (suspended) {
            return
        }

        if (!isServiceConnected) {
            FLog.d("HostBase", "invokeAidlServerApi $apiName isServiceConnected:false")
        }

        // Example: with start() at t=0, a call at t=500 ms is only queued, while a call at t=1500
        // ms is queued and also triggers a rebind. Because lastBindTime is not refreshed, every
        // disconnected call after the first second rebinds.
        val bind = {
            toBeInvokedAidlServerApi.add(StringBuilderFactory(apiName, api))
            // 距上次绑定超过 1 秒才重新绑定服务
            if (System.currentTimeMillis() - lastBindTime > 1000) {
                bindAidlService()
            }
        }

        val invoke = {
            FLog.d("HostBase", "invokeAidlServerApi $apiName invoked")
            try {
                // A call made on a dead binder is logged and dropped, not queued.
                if (appAidlServer.asBinder().isBinderAlive) {
                    api(appAidlServer)
                } else {
                    FLog.w("HostBase", "invokeAidlServerApi:$apiName, Binder is dead")
                }
            } catch (e: Exception) {
                FLog.e("HostBase", "invokeAidlServerApi:$apiName", e)
            }
        }

        if (isServiceConnected) {
            invoke()
        } else {
            bind()
        }
    }

    companion object
}
