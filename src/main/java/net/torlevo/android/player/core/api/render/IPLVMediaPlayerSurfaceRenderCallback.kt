package net.torlevo.android.player.core.api.render

import android.view.SurfaceHolder

/**
 * The surface life of a [PLVMediaPlayerSurfaceRenderView].
 */
interface IPLVMediaPlayerSurfaceRenderCallback {

    fun onSurfaceCreated(holder: SurfaceHolder)

    fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int)

    fun onSurfaceDestroyed(holder: SurfaceHolder)
}
