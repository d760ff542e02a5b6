package net.torlevo.android.player.core.api.render

import android.graphics.SurfaceTexture

/**
 * The surface texture life of a [PLVMediaPlayerTextureRenderView].
 */
interface IPLVMediaPlayerTextureRenderCallback {

    fun onSurfaceCreated(surfaceTexture: SurfaceTexture, width: Int, height: Int)

    fun onSurfaceChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int)

    fun onSurfaceDestroyed(surfaceTexture: SurfaceTexture)
}
