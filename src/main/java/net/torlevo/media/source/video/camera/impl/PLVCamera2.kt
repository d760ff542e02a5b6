/*
 * Runs an Android camera2 preview into a TextureView or SurfaceView described by a CameraConfig.
 * Each config change is handled under the object lock: it picks a camera id by lens facing, picks
 * a buffer size, notes a render-view change, then closes and/or opens the device. Applied values
 * live in an immutable CameraState that is replaced by copy; its needUpdateCamera flag is raised
 * by those steps and cleared when the open step finishes. Device and session callbacks arrive on a
 * dedicated HandlerThread, where onOpened builds a single-surface preview session once the view's
 * surface exists.
 */
package net.torlevo.media.source.video.camera.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import net.torlevo.media.source.video.camera.impl.helper.PLVCameraHelper
import net.torlevo.media.source.video.camera.vo.CameraConfig
import net.torlevo.media.source.video.camera.vo.CameraState

/**
 * @hide
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class PLVCamera2 : CameraDevice.StateCallback(), IPLVCamera {
    /**
     * Created on the first config change; its looper backs cameraHandler, so device callbacks,
     * session callbacks and the repeating request all run on this thread.
     */
    private var backgroundThread: HandlerThread? = null
    private var cameraHandler: Handler? = null

    private var cameraManager: CameraManager? = null
    /**
     * Null until the first onCameraConfigChanged; every private step dereferences it with !!, so
     * none of them may run before that call.
     */
    private var cameraState: CameraState? = null

    private var cameraDevice: CameraDevice? = null
    private var cameraCaptureSession: CameraCaptureSession? = null
    /**
     * Set only for a TextureView, where this class wraps the SurfaceTexture in its own Surface and
     * must release it; a SurfaceView's surface belongs to its holder and is not kept here.
     */
    private var previewSurface: Surface? = null
    /**
     * The holder callback still waiting for a SurfaceView surface, kept so a later onOpened can
     * remove it before adding a new one.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null

    /**
     * Releases the camera while the handler and state still exist, then quits the thread, letting
     * messages already due run first, and clears the state so the next config change rebuilds
     * everything.
     */
    override fun destroy() {
        releaseCamera()
        cameraHandler = null
        backgroundThread?.quitSafely()
        backgroundThread = null
        cameraState = null
        cameraManager = null
    }

    /**
     * The step order matters: selectCamera sets the id that updateCameraSize queries, and
     * updateCameraOpen runs last because it reads the flag the earlier steps raise. The new config
     * is stored only at the end, so each step compares against the last applied one. Because
     * onOpened shares this lock, it cannot read the state until the new config is stored.
     */
    @Synchronized
    override fun onCameraConfigChanged(newCameraConfig: CameraConfig) {
        if (backgroundThread == null) {
            backgroundThread = HandlerThread("plv-camera2-source").also { it.start() }
        }
        if (cameraHandler == null) {
            cameraHandler = Handler(backgroundThread!!.looper)
        }
        if (cameraState == null) {
            cameraManager =
                newCameraConfig.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // The seed holds the incoming config, so updateRenderView sees no change on the first
            // call.
            cameraState = CameraState(newCameraConfig, "", -1, 0, 0, false)
        }
        selectCamera(newCameraConfig)
        updateCameraSize(newCameraConfig)
        updateRenderView(newCameraConfig)
        updateCameraOpen(newCameraConfig)
        cameraState = cameraState?.copy(cameraConfig = newCameraConfig)
    }

    private fun selectCamera(newCameraConfig: CameraConfig) {
        // The lookup is skipped only when a camera is already chosen and the facing is unchanged;
        // with no camera chosen yet it always searches.
        if (cameraState!!.cameraIndex >= 0 && cameraState!!.cameraConfig.facing == newCameraConfig.facing) {
            // 没有变化，不需要切换摄像头
            return
        }

        // 找到与新配置匹配的摄像头ID
        val newCameraIndex =
            cameraManager!!.cameraIdList.indexOfFirst {
                // The first id whose LENS_FACING matches wins, and the result is its position in
                // the list, not the id. For example, ids ["0","1"] with "1" front-facing give
                // index 1 for a front request.
                cameraManager!!.getCameraCharacteristics(it)[CameraCharacteristics.LENS_FACING] == newCameraConfig.facing.camera2Facing
            }
        // With no matching lens, the previous id and index stay, and no rebuild is flagged.
        if (newCameraIndex < 0) {
            return
        }

        // The id is read by index from a second query of the id list.
        val cameraId = cameraManager!!.cameraIdList[newCameraIndex]

        // 更新相机状态
        cameraState = cameraState?.copy(
            cameraId = cameraId,
            cameraIndex = newCameraIndex,
            needUpdateCamera = cameraState!!.needUpdateCamera || cameraState!!.cameraId != cameraId
        )
    }

    private fun updateRenderView(newCameraConfig: CameraConfig) {
        // Reached past this check only when the views differ, so the copy below always raises the
        // flag; the session has to be rebuilt against the new view's surface.
        if (cameraState!!.cameraConfig.renderView == newCameraConfig.renderView) {
            return
        }

        cameraState = cameraState?.copy(
            needUpdateCamera = cameraState!!.needUpdateCamera ||
                    cameraState!!.cameraConfig.renderView != newCameraConfig.renderView
        )
    }

    private fun updateCameraOpen(newCameraConfig: CameraConfig) {
        // Acts on a flagged change or when the open request differs from the current state. With
        // requestOpen true, cameraOpening false and nothing flagged, it only opens; with
        // requestOpen false while open, it only releases.
        if (cameraState!!.needUpdateCamera || cameraState!!.cameraOpening != newCameraConfig.requestOpen) {
            if (cameraState!!.cameraOpening) {
                releaseCamera()
            }

            if (newCameraConfig.requestOpen && cameraState!!.cameraIndex >= 0) {
                // 检查是否有摄像头权限
                if (ContextCompat.checkSelfPermission(newCameraConfig.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Thrown before the flag is cleared and before the new config is stored, so
                    // the next call compares against the old config and tries again.
                    throw SecurityException("Camera permission is not granted")
                }

                val openCameraResult = runCatching {
                    // openCamera is asynchronous: success here only means the request was
                    // accepted, and the device arrives later in onOpened on cameraHandler.
                    cameraManager!!.openCamera(cameraState!!.cameraId, this, cameraHandler)
                }

                if (openCameraResult.isSuccess) {
                    // Setting cameraOpening marks the pending open; onOpened closes any device
                    // that arrives while this is false.
                    cameraState = cameraState?.copy(cameraOpening = true)
                }
                // A failed open is swallowed after releaseCamera resets cameraOpening to false.
                openCameraResult.exceptionOrNull()?.run {
                    releaseCamera()
                }
            }

            // Cleared whether or not an open happened, for example when requestOpen is false or no
            // camera was found.
            cameraState = cameraState?.copy(needUpdateCamera = false)
        }
    }

    private fun updateCameraSize(newCameraConfig: CameraConfig) {
        // Compares the request with the last chosen size, not the last requested one, so a request
        // that maps to a different supported size is resolved again on each call.
        if (cameraState!!.cameraWidth == newCameraConfig.width && cameraState!!.cameraHeight == newCameraConfig.height) {
            return
        }
        // Size lookup needs a selected camera id.
        if (cameraState!!.cameraIndex < 0) {
            return
        }

        val map = cameraManager!!.getCameraCharacteristics(cameraState!!.cameraId)[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]!!
        val sizes = map.getOutputSizes(SurfaceTexture::class.java)

        // Candidates are the sizes the camera can output to a SurfaceTexture.
        val bestSize = PLVCameraHelper.findBestSizeFor(sizes, newCameraConfig.width, newCameraConfig.height)

        when (newCameraConfig.renderView) {
            is TextureView -> {
                newCameraConfig.renderView.run {
                    // surfaceTexture may not exist yet; configureTextureTransform applies the
                    // buffer size again when the session is built.
                    surfaceTexture?.setDefaultBufferSize(bestSize.width, bestSize.height)
                }
            }
            is SurfaceView -> {
                newCameraConfig.renderView.holder.setFixedSize(bestSize.width, bestSize.height)
            }
            else -> throw IllegalArgumentException("Unsupported render view type")
        }

        // A rebuild is flagged only when the chosen size actually changes.
        cameraState = cameraState?.copy(
            cameraWidth = bestSize.width,
            cameraHeight = bestSize.height,
            needUpdateCamera = cameraState!!.needUpdateCamera
                    || cameraState!!.cameraWidth != bestSize.width
                    || cameraState!!.cameraHeight != bestSize.height
        )
    }

    /**
     * Back camera, sensor 90, device 90: sign is -1, so (90+90+360)%360 = 180. Front camera,
     * sensor 270, device 90: (270-90+360)%360 = 180. Adding 360 keeps the front-camera case
     * non-negative.
     */
    private fun computeImageRotation(
        characteristics: CameraCharacteristics,
        deviceOrientationDegrees: Int
    ): Int {
        val sensorOrientation    = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
        val isFrontFacing        = characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT
        val sign                 = if (isFrontFacing) 1 else -1
        return (sensorOrientation - deviceOrientationDegrees * sign + 360) % 360
    }

    private fun chooseFpsRange(camera: CameraDevice): Range<Int> {
        val characteristics = cameraManager?.getCameraCharacteristics(camera.id)
        val fpsRanges = characteristics?.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
        // Takes the last advertised range and falls back to 30..30 when the manager or the key is
        // missing.
        return fpsRanges?.last() ?: Range(30, 30)
    }

    private fun configureTextureTransform(
        textureView: TextureView,
        camera: CameraDevice
    ): SurfaceTexture? {
        val wm = cameraState!!.cameraConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Display rotation constants are mapped to degrees, with anything unknown treated as 0.
        val rotation = when (wm.defaultDisplay.rotation) {
            Surface.ROTATION_0   -> 0
            Surface.ROTATION_90  -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else                 -> 0
        }

        val viewSize   = Size(textureView.width, textureView.height)
        val bufferSize = Size(cameraState!!.cameraWidth, cameraState!!.cameraHeight)

        val characteristics = cameraManager!!.getCameraCharacteristics(camera.id)
        val sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
        val finalRotation     = computeImageRotation(characteristics, rotation)
        // True when the combined rotation is 90 or 270, meaning the buffer's width runs along the
        // view's height.
        val swapAxes          = finalRotation % 180 != 0

        val fitScaleX: Float
        val fitScaleY: Float
        // Traced with view 1080x1920, buffer 1920x1080, back sensor 90 and display rotation 0:
        // finalRotation is 90, so swapAxes is true and the else branch gives fitScaleX 1080/1080 =
        // 1 and fitScaleY 1920/1920 = 1.
        if (sensorOrientation == 0) {
            fitScaleX = if (!swapAxes) viewSize.width.toFloat() / bufferSize.height
            else viewSize.width.toFloat() / bufferSize.width
            fitScaleY = if (!swapAxes) viewSize.height.toFloat() / bufferSize.width
            else viewSize.height.toFloat() / bufferSize.height
        } else {
            fitScaleX = if (swapAxes) viewSize.width.toFloat() / bufferSize.height
            else viewSize.width.toFloat() / bufferSize.width
            fitScaleY = if (swapAxes) viewSize.height.toFloat() / bufferSize.width
            else viewSize.height.toFloat() / bufferSize.height
        }

        // -------- 居中裁剪 (centerCrop) --------
        val scale = maxOf(fitScaleX, fitScaleY)

        val px = viewSize.width / 2f
        val py = viewSize.height / 2f

        val m = Matrix()
        if (!swapAxes) {
            // Traced with view 1920x1080, display rotation 90, back sensor 90 and equal fit scales
            // of 1: finalRotation is 180, so swapAxes is false, giving sx = 1080/1920 = 0.5625 and
            // sy = 1920/1080 ≈ 1.78.
            m.setScale(viewSize.height.toFloat() / viewSize.width / fitScaleY * scale, viewSize.width.toFloat() / viewSize.height / fitScaleX * scale, px, py)
        } else {
            m.setScale(1f / fitScaleX * scale, 1f / fitScaleY * scale, px, py)
        }
        // The rotation is applied after the scale, around the view centre, undoing the display
        // rotation.
        m.postRotate(-rotation.toFloat(), px, py)

        // 应用到 TextureView
        textureView.setTransform(m)
        // Returns the view's texture sized to the chosen camera size, or null when the view has no
        // texture yet.
        return textureView.surfaceTexture?.apply {
            setDefaultBufferSize(bufferSize.width, bufferSize.height)
        }
    }


    private fun createCaptureSession(camera: CameraDevice) {
        val cameraConfig = cameraState!!.cameraConfig

        // Only a TextureView surface is created here, so only that one is recorded for
        // releaseCamera to free.
        val targetSurface = when (cameraConfig.renderView) {
            is SurfaceView -> cameraConfig.renderView.holder.getSurface()
            is TextureView -> Surface(configureTextureTransform(cameraConfig.renderView, camera)).also { previewSurface = it }
            else -> throw IllegalArgumentException("Unsupported render view type")
        }

        // Any failure while building the request or session is printed and the camera is released.
        runCatching {
            val cameraRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(targetSurface)

                set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
                set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, chooseFpsRange(camera))
            }
            // Configuration callbacks run on cameraHandler.
            camera.createCaptureSession(listOf(targetSurface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // The session is stored before the request starts so releaseCamera can stop it
                    // if setRepeatingRequest fails.
                    cameraCaptureSession = session
                    runCatching {
                        // No capture callback is passed; frames flow to the target surface until
                        // the request is stopped or the session closes.
                        session.setRepeatingRequest(
                            cameraRequestBuilder.build(),
                            null,
                            cameraHandler
                        )
                    }.exceptionOrNull()?.run {
                        printStackTrace()
                        releaseCamera()
                    }
                }

                // The device stays open and cameraOpening stays true here, so a new session only
                // comes after a later rebuild.
                override fun onConfigureFailed(session: CameraCaptureSession) {
                    runCatching { session.stopRepeating() }
                    cameraCaptureSession = null
                }
            }, cameraHandler)
        }.exceptionOrNull()?.run {
            printStackTrace()
            releaseCamera()
        }
    }

    /**
     * Also called from the camera thread in onConfigured, hence the lock. Each step is wrapped so
     * one failing close does not skip the rest; the session stops before the device closes, and
     * the surface is released last.
     */
    @Synchronized
    private fun releaseCamera() {
        runCatching { cameraCaptureSession?.stopRepeating() }
        cameraCaptureSession = null

        runCatching { cameraDevice?.close() }
        cameraDevice = null

        runCatching { previewSurface?.release() }
        previewSurface = null

        // cameraOpening false is what makes a late onOpened close its device.
        cameraState = cameraState?.copy(cameraOpening = false)
    }

    /**
     * Clears only the device; cameraOpening and the state are left as they are.
     */
    override fun onDisconnected(camera: CameraDevice) {
        camera.close()
        cameraDevice = null
    }

    override fun onError(camera: CameraDevice, error: Int) {
        camera.close()
        cameraDevice = null
    }

    @Synchronized
    override fun onOpened(camera: CameraDevice) {
        // A device that arrives after release or destroy is closed at once.
        if (cameraState?.cameraOpening != true) {
            camera.close()
            return
        }
        cameraDevice = camera
        // The value named cameraConfig here is the render view.
        val cameraConfig = cameraState?.cameraConfig?.renderView ?: return
        when (cameraConfig) {
            is TextureView -> {
                if (cameraConfig.surfaceTexture != null) {
                    createCaptureSession(camera)
                } else {
                    // Replaces any listener the view already had; only surface availability
                    // triggers work.
                    cameraConfig.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        override fun onSurfaceTextureAvailable(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                            // Reads the cameraDevice field rather than the captured camera, so a
                            // release in the meantime leaves it null and no session is built.
                            cameraDevice?.let { createCaptureSession(it) }
                        }

                        override fun onSurfaceTextureSizeChanged(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {

                        }

                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            // Returning true lets the view release the texture itself.
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                        }

                    }
                }
            }

            is SurfaceView -> {
                if (cameraConfig.holder.surface.isValid) {
                    createCaptureSession(camera)
                } else {
                    val callback = object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            // The callback removes itself so it fires only once.
                            holder.removeCallback(this)
                            if (surfaceCallback === this) {
                                surfaceCallback = null
                            }
                            // 创建会话请求
                            cameraDevice?.let { createCaptureSession(it) }
                        }

                        override fun surfaceChanged(
                            holder: SurfaceHolder,
                            format: Int,
                            width: Int,
                            height: Int
                        ) {

                        }

                        override fun surfaceDestroyed(holder: SurfaceHolder) {

                        }
                    }
                    // Removes any earlier pending callback so only one waits at a time; otherwise
                    // repeated opens would stack callbacks, each building a session.
                    surfaceCallback?.let { cameraConfig.holder.removeCallback(it) }
                    surfaceCallback = callback
                    cameraConfig.holder.addCallback(callback)
                }
            }

            else -> throw IllegalArgumentException("Unsupported render view type")
        }

    }


}
