/*
 * Drives the android.hardware.Camera API from a full CameraConfig. Each onCameraConfigChanged call
 * runs a fixed series of steps that compare the new config with the CameraState snapshot, which
 * holds the previous config, and redo only what changed. A needUpdateCamera flag, raised by a
 * camera switch or a reopen, makes the later steps reapply size, render view and preview, and the
 * last step clears it. A listener registered on the first call reapplies the display rotation when
 * the screen rotates. destroy resets everything, so the next call starts fresh.
 */
package net.torlevo.media.source.video.camera.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.OrientationEventListener
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.WindowManager

import androidx.core.content.ContextCompat

import net.torlevo.media.source.video.camera.impl.helper.PLVCameraHelper
import net.torlevo.media.source.video.camera.vo.CameraConfig
import net.torlevo.media.source.video.camera.vo.CameraFacing
import net.torlevo.media.source.video.camera.vo.CameraState

class PLVCamera1 : IPLVCamera {
    private var cameraState: CameraState? = null
    private var orientationListener: OrientationEventListener? = null
    private var camera: Camera? = null

    /**
     * Takes the first camera whose facing matches the config. The step is skipped when a camera is
     * already chosen and the facing is unchanged. If no camera matches, the state is left as it
     * was.
     */
    private fun updateCameraIndex(newCameraConfig: CameraConfig) {
        // 相机方向未发生变化，则直接退出
        if (
            cameraState!!.cameraIndex >= 0
            && cameraState!!.cameraConfig.facing == newCameraConfig.facing
        ) {
            return
        }

        // 相机方向发生变化
        val numberOfCameras = Camera.getNumberOfCameras()
        for (i in 0..<numberOfCameras) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)

            if (cameraInfo.facing == newCameraConfig.facing.camera1Facing) {
                // needUpdateCamera is raised only when the index really changes, for example from
                // 0 to 1.
                cameraState = cameraState?.copy(
                    cameraId = i.toString(),
                    cameraIndex = i,
                    needUpdateCamera = cameraState!!.cameraIndex != i
                )
                return
            }
        }
    }

    /**
     * Reopens when the index changed or the open request differs from the current state. Any open
     * camera is released first, so a SecurityException from the permission check leaves the camera
     * closed.
     */
    private fun updateCameraOpening(newCameraConfig: CameraConfig) {
        // 相机状态未发生变化，则直接退出
        if (!cameraState!!.needUpdateCamera && cameraState!!.cameraOpening == newCameraConfig.requestOpen) {
            return
        }

        // 关闭相机
        if (cameraState!!.cameraOpening) {
            releaseCamera()
        }

        // 打开相机
        if (newCameraConfig.requestOpen && cameraState!!.cameraIndex >= 0) {
            if (ContextCompat.checkSelfPermission(
                    newCameraConfig.context, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                throw SecurityException("Camera permission is not granted")
            }

            camera = Camera.open(cameraState!!.cameraIndex)
            cameraState = cameraState?.copy(cameraOpening = true)
        }

        // Set even when the camera ends up closed, so the remaining steps run; updatePreview
        // clears it again.
        cameraState = cameraState?.copy(needUpdateCamera = true)
    }

    private fun updatePreviewSize(newCameraConfig: CameraConfig) {
        // 预览尺寸未发生变化，则直接退出
        if (
            !cameraState!!.needUpdateCamera
            && cameraState!!.cameraWidth == newCameraConfig.width
            && cameraState!!.cameraHeight == newCameraConfig.height
        ) {
            return
        }

        // 更新预览尺寸
        camera?.let { camera ->
            val supportedPreviewSizes = PLVCameraHelper.findBestSizeFor(
                camera.parameters.supportedPreviewSizes,
                newCameraConfig.width,
                newCameraConfig.height
            )

            camera.stopPreview()
            // Camera.parameters returns a copy, so the edited copy is assigned back for the
            // changes to take effect. Preview is stopped before the change.
            camera.parameters = camera.parameters.apply {
                setPreviewSize(supportedPreviewSizes.width, supportedPreviewSizes.height)

                supportedFocusModes.apply {
                    val focusModes = listOf(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                        Camera.Parameters.FOCUS_MODE_AUTO,
                    )

                    // Ranks each supported mode by its position in the preference list, with
                    // unlisted modes ranked last. For supported [auto, continuous-picture] the
                    // ranks are 2 and 1, so continuous-picture wins. If none is listed, all modes
                    // tie and the first supported mode is taken.
                    val manualFocusMode = minByOrNull { focusModes.indexOf(it).takeIf { it >= 0 } ?: Int.MAX_VALUE }
                    focusMode = manualFocusMode ?: supportedFocusModes[0]
                }

                // Uses the last range the camera reports, with its lower and upper bounds.
                val fps = supportedPreviewFpsRange.last()[0]
                setPreviewFpsRange(fps, supportedPreviewFpsRange.last()[1])
            }

            cameraState = cameraState?.copy(
                cameraWidth = supportedPreviewSizes.width,
                cameraHeight = supportedPreviewSizes.height,
                needUpdateCamera = true
            )
        }
    }

    private fun updateRenderView(newCameraConfig: CameraConfig) {
        // 渲染目标视图未发生变化，则直接退出
        if (
            !cameraState!!.needUpdateCamera
            && cameraState!!.cameraConfig.renderView == newCameraConfig.renderView
        ) {
            return
        }

        // 更新渲染视图
        camera?.also { camera ->
            val renderView = newCameraConfig.renderView
            // Any other view type, including a null renderView, throws, but only while a camera is
            // open.
            when (renderView) {
                is SurfaceView -> camera.setPreviewDisplay(renderView.holder)
                is TextureView -> camera.setPreviewTexture(renderView.surfaceTexture)
                else -> throw IllegalArgumentException("Unsupported render view type")
            }

            cameraState = cameraState?.copy(needUpdateCamera = cameraState!!.needUpdateCamera)
        }
    }

    /**
     * Runs on every config change and again from the orientation listener; it does nothing while
     * no camera is open.
     */
    private fun updateDisplayOrientation(newCameraConfig: CameraConfig) {
        val camera = camera ?: return

        val windowManager = newCameraConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val wmRotation = windowManager.defaultDisplay.rotation

        val rotation: Int = when (wmRotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }

        val cameraInfo = Camera.CameraInfo().apply {
            Camera.getCameraInfo(cameraState!!.cameraIndex, this)
        }

        // Front cameras are mirrored, so the sum is negated: orientation 270 at rotation 90 gives
        // (270+90)%360 = 0, which stays 0. Back cameras subtract: orientation 90 at rotation 0
        // gives 90, and at rotation 90 gives 0.
        val previewRotation: Int = when (newCameraConfig.facing) {
            CameraFacing.FRONT -> ((cameraInfo.orientation + rotation) % 360)
                .let { (360 - it) % 360 }
            CameraFacing.BACK -> (cameraInfo.orientation - rotation + 360) % 360
        }

        camera.setDisplayOrientation(previewRotation)
    }

    private fun updatePreview(newCameraConfig: CameraConfig) {
        // 相机未发生变化，则直接退出
        if (!cameraState!!.needUpdateCamera) return

        // With no camera there is nothing to start, but the flag is still cleared so the next call
        // begins from a settled state.
        if (camera == null) {
            cameraState = cameraState?.copy(needUpdateCamera = false)
            return
        }

        if (newCameraConfig.requestOpen) {
            camera?.startPreview()
        }

        cameraState = cameraState?.copy(needUpdateCamera = false)
    }

    private fun observeOrientationChanged(context: Context, onChanged: () -> Unit) {
        stopOrientationListener()

        orientationListener = object : OrientationEventListener(context) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            var lastRotation: Int? = null

            override fun onOrientationChanged(orientation: Int) {
                val wmRotation = wm.defaultDisplay.rotation
                // The sensor reports angles often, but the callback fires only when the display
                // rotation value changes. lastRotation starts as null, so the first event always
                // fires once.
                if (lastRotation != wmRotation) {
                    onChanged()
                    lastRotation = wmRotation
                }
            }
        }.apply {
            enable()
        }
    }

    private fun releaseCamera() {
        camera?.stopPreview()
        camera?.release()
        camera = null
        cameraState = cameraState?.copy(cameraOpening = false)
    }

    private fun stopOrientationListener() {
        orientationListener?.disable()
        orientationListener = null
    }

    /**
     * Nulling cameraState makes the next onCameraConfigChanged build fresh state and register a
     * new listener.
     */
    override fun destroy() {
        releaseCamera()
        stopOrientationListener()
        cameraState = null
    }

    override fun onCameraConfigChanged(newCameraConfig: CameraConfig) {
        if (cameraState == null) {
            cameraState = CameraState(newCameraConfig, "", -1, 0, 0, cameraOpening = false)

            // The lambda reads the latest stored config on each rotation.
            observeOrientationChanged(newCameraConfig.context) {
                cameraState?.let { updateDisplayOrientation(it.cameraConfig) }
            }
        }

        // Order matters. The index must be known before opening. Opening raises needUpdateCamera
        // for the steps after it. updatePreview runs last because it clears that flag.
        updateCameraIndex(newCameraConfig)
        updateCameraOpening(newCameraConfig)
        updatePreviewSize(newCameraConfig)
        updateRenderView(newCameraConfig)
        updateDisplayOrientation(newCameraConfig)
        updatePreview(newCameraConfig)

        // Stored last because updateCameraIndex and updateRenderView compare against the previous
        // config during the steps above.
        cameraState = cameraState?.copy(cameraConfig = newCameraConfig)
    }
}
