/*
 * Pairs each camera direction with its facing constant in both camera APIs. One choice then yields
 * the Camera1 CameraInfo value or the Camera2 LENS_FACING value, which needs API 21.
 */
package net.torlevo.media.source.video.camera.vo

import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * 前置摄像头/后置
 *
 * @param camera1Facing 摄像头朝向，Camera1
 * @param camera2Facing 摄像头朝向，Camera2
 */
enum class CameraFacing(
    val camera1Facing: Int,
    @field:RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @param:RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    val camera2Facing: Int
) {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT, CameraCharacteristics.LENS_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK, CameraCharacteristics.LENS_FACING_BACK)
}
