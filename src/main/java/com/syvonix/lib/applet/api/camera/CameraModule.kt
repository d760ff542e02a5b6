package com.syvonix.lib.applet.api.camera

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.syvonix.lib.applet.api.AbsModule
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.api.disableAuthorized
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.appletdir.AppletTempDirProvider
import com.syvonix.lib.applet.camera.FinCameraManager
import com.syvonix.lib.applet.camera.device.Camera2
import com.syvonix.lib.applet.media.compress.VideoCompressConfigs
import com.syvonix.lib.applet.media.compress.VideoCompressor
import com.syvonix.lib.applet.media.frame.FrameListenerManager
import com.syvonix.lib.applet.media.retriever.MediaRetrieverUtils
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.ext.BitmapUtil
import com.syvonix.lib.applet.modules.ext.isNotTrue
import com.syvonix.lib.applet.modules.ext.orDefault
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.modules.permission.isPermissionGranted
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * One instance serves one Host; the camera manager, frame callback and temp directory provider are
 * lazy, so none is built until an operation first needs it.
 */
@Suppress("NAME_SHADOWING")
internal class CameraModule(private val host: Host) : AbsModule(host.activity) {

    /**
     * takePhoto and stopRecord hand their results to callbacks through this handler, so success
     * callbacks run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Constructed with the event name "cameraFrameListenerStart"; isStarted guards against a
     * second start, and both onDestroy and stopFrameListener stop it.
     */
    private val frameListenerManager = FrameListenerManager(host, "cameraFrameListenerStart")
    private val cameraManager by lazy {
        FinCameraManager.create(host)
    }
    /**
     * A single lazy instance, so the object added in startFrameListener is the same one removed in
     * stopFrameListener; frames arriving while no camera is working are dropped before dispatch.
     */
    private val onFrameCallback by lazy {
        object : Camera2.FrameCallback {
            override fun onFrame(camera: Camera2<*>, data: ByteArray, width: Int, height: Int) {
                if (!cameraManager.hasWorkingCamera()) return
                frameListenerManager.dispatchFrame(data, width, height)
            }
        }
    }

    private val tempDirProvider by lazy {
        AppletTempDirProvider.createByAppConfig(context, host.appConfig)
    }

    /**
     * Every camera operation arrives under this one name; the actual operation is chosen by the
     * "cname" field in onInvokeAsync.
     */
    override fun apis(): Array<String> {
        return arrayOf("cameraContextInvoke")
    }

    /**
     * Holds the running video compression so onDestroy can cancel it; the compressor's failure and
     * temp-delete hooks reset it to null.
     */
    private var pendingTask: AsyncTask<*, *, *>? = null

    /**
     * Cancels compression with interruption allowed and stops frame dispatch, so no listener keeps
     * receiving frames after the module is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingTask?.cancel(true)
        pendingTask = null
        frameListenerManager.stop()
    }

    /**
     * Missing camera or CAMERA permission fails with no message, while scan-code mode fails with
     * an explanatory message; the capture itself runs asynchronously through the camera's
     * ResultCallback.
     */
    private fun takePhoto(param: JSONObject, callback: ICallback?) {
        if (!cameraManager.hasWorkingCamera()) {
            callback?.onFail()
            return
        }
        if (!context.isPermissionGranted(Manifest.permission.CAMERA)) {
            callback?.onFail()
            return
        }
        if (cameraManager.getCamera()?.isScanCodeMode() == true) {
            callback?.onFail(apiFail("takePhoto", "Not allow to invoke takePhoto in 'scanCode' mode"))
            return
        }
        val data = param.optJSONObject("data")
        // Read before capture so the callback closure uses the value from this request.
        val quality = data?.optString("quality")

        val dir = tempDirProvider.getDirForWrite()
        cameraManager.getCamera()?.takePhoto(object : Camera2.ResultCallback<Bitmap> {
            override fun onResult(data: Bitmap) {
                val dataTmp = data
                val fileTmp = File(dir, "tmp_${System.currentTimeMillis()}.jpg")
                val fo = FileOutputStream(fileTmp)
                // Maps the requested quality to a JPEG quality: "high" gives 80, "original" 100,
                // "low" 20, and a missing or unknown value 40.
                val qualityValue = when (quality) {
                    "high" -> 100 * 8 / 10
                    "original" -> 100 * 10 / 10
                    "low" -> 100 * 2 / 10
                    else -> 100 * 4 / 10
                }
                dataTmp.compress(Bitmap.CompressFormat.JPEG, qualityValue, fo)
                fo.flush()
                fo.close()
                val tempImagePath = "finfile://${fileTmp.name}"
                mainHandler.post {
                    if (callback != null) {
                        val res = JSONObject()
                        res.put("errMsg", "takePhoto:ok")
                        res.put("tempImagePath", tempImagePath)
                        callback.onSuccess(res)
                    }
                }
            }

            // Capture errors fail without a message and are not posted to the main handler.
            override fun onError(e: Throwable) {
                callback?.onFail()
            }
        })
    }

    /**
     * getInt throws when "webviewId" is absent or not an integer, so the frame callback is only
     * removed for requests that carry it.
     */
    private fun stopFrameListener(param: JSONObject, callback: ICallback?) {
        param.getInt("webviewId")
        cameraManager.getCamera()?.removeFrameCallback(onFrameCallback)
        frameListenerManager.stop()
        callback?.onSuccess(apiOk("stopCameraFrameListener"))
    }

    /**
     * Checks run in order: a working camera, then not in scan-code mode, then an active recording;
     * each failure is logged and reported before any stop is attempted.
     */
    private fun stopRecord(param: JSONObject, callback: ICallback?) {
        if (!cameraManager.hasWorkingCamera()) {
            FLog.d(TAG, "stopRecord fail(No working camera)")
            callback?.onFail()
            return
        }
        if (cameraManager.getCamera()?.isScanCodeMode() == true) {
            FLog.d(TAG, "stopRecord fail(ScanMode)")
            callback?.onFail(apiFail("cameraContextInvoke",
                    "Not allow to invoke stopRecord in 'scanCode' mode"))
            return
        }
        if (cameraManager.getCamera()?.isRecording().isNotTrue()) {
            FLog.d(TAG, "stopRecord fail(Not recording)")
            callback?.fail("is not recording")
            return
        }

        // Compression is off unless "data.compressed" is present and a boolean; any lookup error
        // falls back to false.
        var compressed = try {
            param.getJSONObject("data").getBoolean("compressed")
        } catch (t: Throwable) {
            false
        }

        // Shared finish step for both the plain and compressed paths; when the file is absent
        // nothing is reported to the callback.
        val onRecordFinished = { output: File ->
            if (output.exists()) {
                //record截屏
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(output.absolutePath)
                // Takes the frame at time 0 as the thumbnail; a null frame leaves tempThumbPath
                // null, and the result then omits that key.
                val bmp = mmr.getFrameAtTime(0) //取第0秒的bitmap
                val tempThumbPath = bmp?.let {
                    val fileTmp = File(
                        output.parentFile,
                        "tmp_thumb_${output.name.replace(".mp4", ".jpg")}")
                    val fo = FileOutputStream(fileTmp)
                    // Thumbnails use a fixed JPEG quality of 75.
                    val qualityValue = 100 * 75 / 100
                    bmp.compress(Bitmap.CompressFormat.JPEG, qualityValue, fo)
                    fo.flush()
                    fo.close()
                    bmp.recycle()
                    fileTmp
                }?.let {
                    "finfile://${it.name}"
                }
                // Released only after the frame has been read and written.
                MediaRetrieverUtils.release(mmr)

                // The video gets a "tmp_" prefix, so "12345.mp4" becomes "tmp_12345.mp4", which is
                // the name returned as tempVideoPath.
                val file = File(output.parentFile, "tmp_${output.name}")
                output.renameTo(file)
                val tempVideoPath = "finfile://${file.name}"

                mainHandler.post {
                    if (callback != null) {
                        val res = JSONObject()
                        res.put("errMsg", "stopRecord:ok")
                        if (tempThumbPath != null) {
                            res.put("tempThumbPath", tempThumbPath)
                        }
                        res.put("tempVideoPath", tempVideoPath)
                        callback.onSuccess(res)
                    }
                }
            }
        }

        cameraManager.getCamera()?.stopRecord(object : Camera2.ResultCallback<File> {
            override fun onResult(data: File) {
                // Recordings that BitmapUtil judges too short fail with "record time too short"
                // and are not compressed or renamed.
                if (BitmapUtil.isTooShort(data)) {
                    mainHandler.post {
                        callback?.onFail(apiFail("stopRecord", "record time too short"))
                    }
                    return
                }
                // The compressed copy goes next to the original with a "cps-" prefix; the original
                // is deleted in onDeleteTemp, and the compressed file then goes through
                // onRecordFinished.
                if (compressed) {
                    val targetFile = File(data.parentFile, "cps-${data.name}")
                    this@CameraModule.pendingTask = VideoCompressor.compress(context,
                        VideoCompressConfigs.createTask(data.absolutePath, targetFile.absolutePath))
                        .onCompressed {
                            onRecordFinished(targetFile)
                        }
                        .onCompressError {
                            callback?.onFail()
                        }
                        .onCompressFailed {
                            callback?.onFail()
                            this@CameraModule.pendingTask = null
                        }
                        .onDeleteTemp {
                            data.delete()
                            this@CameraModule.pendingTask = null
                        }.start()
                } else {
                    onRecordFinished(data)
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                val errorInfo = e.message
                mainHandler.post {
                    // A camera error whose message is exactly "Not recording" is reported to the
                    // applet as a too-short recording; any other error fails with no message.
                    if (errorInfo != null && errorInfo == "Not recording") {
                        callback?.fail("record time too short")
                    } else {
                        callback?.onFail()
                    }
                }
            }
        })

    }

    /**
     * Needs a working camera, then asks for the CAMERA runtime permission with the camera scope's
     * description before applying the zoom.
     */
    private fun setZoom(param: JSONObject, callback: ICallback?) {
        val event = param.optString("event") ?: ""
        if (!cameraManager.hasWorkingCamera()) {
            FLog.d(TAG, "startRecord fail(No working camera)")
            callback?.onFail()
            return
        }

        val data = param.optJSONObject("data")
        // Zoom is clamped to at least 1.0: 0.5 becomes 1.0, 2.5 stays 2.5, and a missing "data" or
        // "zoom" gives 1.0.
        val zoom = Math.max(data?.optDouble("zoom", 1.0)?.toFloat().orDefault(1.0f), 1.0f)

        // The non-null assertion throws if no "scope.camera" bean is registered.
        val scopeCamera = AppletScopeBean.getBean("scope.camera")!!
        val cameraExtra = scopeCamera.getDetailDesc(host)

        (context as Activity).askForPermissions(
            cameraExtra, Manifest.permission.CAMERA
        ).onGranted {
            // The value put into the result is the one setZoom returns, which is null when there
            // is no camera.
            val genZoom = cameraManager.getCamera()?.setZoom(zoom)
            callback?.onSuccess(apiOk(event).put("zoom", genZoom))
        }.onDenied {
            callback?.unauthorized(event, it)
        }.onDisallowByApplet {
            callback?.disableAuthorized(event)
        }.go()
    }

    /**
     * Only one frame listener may run at a time, so a second start fails until stop is called; the
     * manager starts before the callback is added, so the first frame is dispatched.
     */
    private fun startFrameListener(param: JSONObject, callback: ICallback?) {
        if (frameListenerManager.isStarted()) {
            callback?.onFail()
            return
        }
        param.getInt("webviewId")
        frameListenerManager.start()
        cameraManager.getCamera()?.addFrameCallback(onFrameCallback)
        callback?.onSuccess(apiOk("startCameraFrameListener"))
    }

    override fun onInvokeAsync(event: String?, param: JSONObject?, callback: AbsModule.Callback) {
        FLog.d(TAG, "onInvokeAsync event=$event param=$param")
        // Calls missing an event or parameters return without invoking the callback.
        if (event == null || param == null) return

        val cameraName = param.optString("cname") ?: return

        val webViewId = param.optInt("webviewId")
        // removeCamera releases the manager's camera for this webview here, then continues into
        // the branch below, which removes the camera view from the page layout.
        if(cameraName == "removeCamera"){
            cameraManager.removeCamera(webViewId, false)
            cameraManager.releaseCamera(webViewId)
        } else {
            // While the camera is hidden, only takePhoto and startRecord get a failure message;
            // every other operation returns with no callback.
            if (cameraManager.isCameraHidden(webViewId)) {
                if (cameraName == "takePhoto"
                    || cameraName == "startRecord"
                ) {
                    val res = JSONObject()
                    res.put("errMsg", "Not allow to invoke $cameraName if camera is hidden.")
                    callback.onFail(res)
                }
                return
            }
        }

        val scopeManager = AppletScopeManager(context, host.appId)
        val authCamera = AppletScopeBean.getBean("scope.camera") ?: return
        // If either scope bean is not registered, the call returns without any response.
        val authRecord = AppletScopeBean.getBean("scope.record") ?: return

        when (cameraName) {
            "startRecord" -> {
                val scopeRequest = ScopeRequest().apply {
                    addScope(authCamera)
                    addScope(authRecord)
                }

                // Both camera and record scopes are requested together; on refusal the camera
                // scope is checked first, so a refused camera is reported before a refused
                // microphone.
                scopeManager.requestScope(host, scopeRequest) {
                    if (it) {
                        startRecord(cameraName, param, scopeManager, scopeRequest, callback)
                    } else {
                        if (!scopeManager.isAllowed(authCamera)) {
                            scopeManager.authResultCallback(authCamera.scope, false)
                            callback.onFail(
                                apiFail(cameraName, "camera unauthorized, auth deny"))
                            return@requestScope
                        }
                        if (!scopeManager.isAllowed(authRecord)) {
                            scopeManager.authResultCallback(authRecord.scope, false)
                            callback.onFail(
                                apiFail(cameraName, "microphone unauthorized, auth deny"))
                            return@requestScope
                        }
                    }
                }
                return
            }

            "stopRecord" -> {
                val scopeRequest = ScopeRequest().apply {
                    addScope(authCamera)
                }
                scopeManager.requestScope(host, scopeRequest) {
                    if (it) {
                        stopRecord(param, callback)
                    } else {
                        // A refused stop reports the camera scope as denied to the scope manager
                        // before failing.
                        scopeManager.authResultCallback(authCamera.scope, false)
                        callback.onFail(
                            apiFail(cameraName, "camera unauthorized, auth deny"))
                    }
                }
                return
            }

            "takePhoto" -> {
                val scopeRequest = ScopeRequest().apply {
                    addScope(authCamera)
                }
                scopeManager.requestScope(host, scopeRequest) {
                    // The scope result is reported to the scope manager whether granted or denied,
                    // before the handler runs.
                    scopeManager.authResultCallback(authCamera.scope, it)
                    if (it) {
                        takePhoto(param, callback)
                    } else {
                        callback.onFail(
                            apiFail(cameraName, "camera unauthorized, auth deny"))
                    }
                }
                return
            }

            "removeCamera" -> {
                val webviewId = param.optInt("webviewId")
                val isRemove = host.getAppPageView()?.pageCore?.cameraLayout?.removeCamera(webviewId)
                // Both outcomes go through onSuccess; only errMsg tells "removeCamera:ok" from
                // "removeCamera:fail".
                if(isRemove == true){
                    val res = JSONObject()
                    res.put("errMsg", "removeCamera:ok")
                    callback.onSuccess(res)
                }else {
                    val res = JSONObject()
                    res.put("errMsg", "removeCamera:fail")
                    callback.onSuccess(res)
                }
                return
            }

            "cameraFrameListenerStart" -> {
                val scopeRequest = ScopeRequest().apply {
                    addScope(authCamera)
                }
                scopeManager.requestScope(host, scopeRequest) {
                    scopeManager.authResultCallback(authCamera.scope, it)
                    if (it) {
                        startFrameListener(param, callback)
                    } else {
                        callback.onFail(
                            apiFail(cameraName, "camera unauthorized, auth deny"))
                    }
                }
                return
            }

            "cameraFrameListenerStop" -> {
                stopFrameListener(param, callback)
                return
            }

            "cameraFrameListenerRemove" -> {
                removeFrameListener(param, callback)
                return
            }

            "setZoom" -> {
                setZoom(param, callback)
                return
            }
        }

        // Operation names matched by no branch are only logged and get no callback.
        FLog.d(TAG, "invoke event=$event param=$param")
    }

    /**
     * After the scope grant, runtime permissions are asked for in sequence: CAMERA first, and
     * RECORD_AUDIO only once CAMERA is granted.
     */
    private fun startRecord(
        event: String,
        param: JSONObject,
        scopeManager: AppletScopeManager,
        scopeRequest: ScopeRequest,
        callback: ICallback?
    ) {
        if (!cameraManager.hasWorkingCamera()) {
            FLog.d(TAG, "startRecord fail(No working camera)")
            callback?.onFail()
            return
        }
        if (cameraManager.getCamera()?.isScanCodeMode() == true) {
            callback?.onFail(
                apiFail(event, "Not allow to invoke startRecord in 'scanCode' mode"))
            return
        }

        if (cameraManager.getCamera()?.isRecording() == true) {
            FLog.d(TAG, "startRecord fail(Already recording)")
            callback?.fail("is recording")
            return
        }

        // Refusals are recorded against the first scope in the request, the camera scope, and the
        // message reads "camera unauthorized" even when it is the microphone that was refused.
        val checkScope = { scope: AppletScopeBean, permission: String, onGranted: () -> Unit ->
            val extra = scope.getDetailDesc(host)
            (context as Activity).askForPermissions(
                extra, permission
            ).onGranted {
                onGranted.invoke()
            }.onDenied {
                scopeManager.authResultCallback(scopeRequest.requestScopeList.first().scope,
                    false)
                callback?.onFail(apiFail(event, "camera unauthorized, auth deny"))
            }.onDisallowByApplet {
                scopeManager.authResultCallback(scopeRequest.requestScopeList.first().scope,
                    false)
                callback?.disableAuthorized(event)
            }.go()
        }

        //判断摄像头权限
        val scopeCamera = AppletScopeBean.getBean("scope.camera")!!
        checkScope.invoke(scopeCamera, Manifest.permission.CAMERA) {
            //判断麦克风权限
            val scopeRecord = AppletScopeBean.getBean("scope.record")!!
            checkScope.invoke(scopeRecord, Manifest.permission.RECORD_AUDIO) {
                scopeManager.authResultCallback(scopeRequest.requestScopeList.first().scope,
                    true)
                val dir = tempDirProvider.getDirForWrite()
                // Names the output by the current millisecond, for example "12345.mp4"; stopRecord
                // later derives the thumbnail and "tmp_" names from it.
                val fileTmp = File(dir, "${System.currentTimeMillis()}.mp4")
                // The full request parameters go to the camera's startRecord, and success is
                // reported right after this call returns.
                cameraManager.getCamera()?.startRecord(fileTmp, param)
                if (callback != null) {
                    val res = JSONObject()
                    res.put("errMsg", "startRecord:ok")
                    callback.onSuccess(res)
                }
            }
        }
    }

    /**
     * Removes the listener registered for this callback; no result is sent to the callback here.
     */
    private fun removeFrameListener(param: JSONObject, callback: ICallback?) {
        frameListenerManager.removeListener(callback)
    }

    companion object {

        /**
         * Log tag used by the FLog.d calls throughout this module.
         */
        private const val TAG = "CameraModule"
    }
}
