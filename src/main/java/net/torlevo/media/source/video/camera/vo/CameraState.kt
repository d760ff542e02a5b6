package net.torlevo.media.source.video.camera.vo

/**
 * [PLVCamera]摄像头状态
 */
data class CameraState(
    val cameraConfig: CameraConfig,
    val cameraId: String,
    val cameraIndex: Int,
    val cameraWidth: Int,
    val cameraHeight: Int,
    val cameraOpening: Boolean,
    val needUpdateCamera: Boolean = false
)
