/*
 * Gives the whole process one camera implementation, chosen on the first access of instance:
 * PLVCamera2 on Lollipop and later, PLVCamera1 below that.
 */
package net.torlevo.media.source.video.camera.impl

import android.os.Build

import net.torlevo.media.source.video.camera.vo.CameraConfig

interface IPLVCamera {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers get the same object.
         */
        private val instanceLazy: Lazy<IPLVCamera> = lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                PLVCamera2()
            else
                PLVCamera1()
        }

        val instance: IPLVCamera
            get() = instanceLazy.value
    }

    fun destroy()

    fun onCameraConfigChanged(newCameraConfig: CameraConfig)
}
