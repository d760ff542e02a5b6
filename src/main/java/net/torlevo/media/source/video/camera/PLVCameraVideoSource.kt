/*
 * Holds one process-wide camera configuration and passes it to the shared camera implementation.
 * setup stores the first config. Every other change method copies the stored config with one field
 * replaced, stores the copy, then hands the whole config to
 * IPLVCamera.instance.onCameraConfigChanged, so the implementation always receives a full config
 * rather than only the change. clear destroys the camera and drops the config, after which setup
 * must be called again.
 */
package net.torlevo.media.source.video.camera

import android.view.View

import net.torlevo.media.source.video.camera.impl.IPLVCamera
import net.torlevo.media.source.video.camera.vo.CameraConfig
import net.torlevo.media.source.video.camera.vo.CameraFacing

object PLVCameraVideoSource {
    private var currentConfig: CameraConfig? = null

    /**
     * Every change method goes through here, so calling any of them before setup, or after clear,
     * throws IllegalArgumentException without touching the camera.
     */
    private fun getCurrentConfig(): CameraConfig =
        currentConfig ?: throw IllegalArgumentException("Call setup() first")

    fun changeFacing(facing: CameraFacing) {
        currentConfig = getCurrentConfig().copy(
            facing = facing
        )
        IPLVCamera.instance.onCameraConfigChanged(
            currentConfig!!
        )
    }

    fun changeRenderView(renderView: View?) {
        currentConfig = getCurrentConfig().copy(
            renderView = renderView
        )
        IPLVCamera.instance.onCameraConfigChanged(
            currentConfig!!
        )
    }

    fun changeSize(
        width: Int, height: Int
    ) {
        currentConfig = getCurrentConfig().copy(
            width = width, height = height
        )
        IPLVCamera.instance.onCameraConfigChanged(
            currentConfig!!
        )
    }

    fun clear() {
        IPLVCamera.instance.destroy()
        currentConfig = null
    }

    fun closeCamera() {
        currentConfig = getCurrentConfig().copy(
            requestOpen = false
        )
        IPLVCamera.instance.onCameraConfigChanged(
            currentConfig!!
        )
    }

    fun openCamera() {
        currentConfig = getCurrentConfig().copy(
            requestOpen = true
        )
        IPLVCamera.instance.onCameraConfigChanged(
            currentConfig!!
        )
    }

    fun setup(
        cameraConfig: CameraConfig
    ) {
        currentConfig = cameraConfig
        IPLVCamera.instance.onCameraConfigChanged(
            cameraConfig
        )
    }
}
