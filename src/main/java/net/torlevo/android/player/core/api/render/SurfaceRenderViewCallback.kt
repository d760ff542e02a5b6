/*
 * Records the current SurfaceHolder state and forwards each SurfaceHolder event to the render
 * view's callbacks. The view is held weakly, so relaying stops once the view has been collected.
 * Create and destroy reset format and size to zero. As a result, surfaceChanged is true only after
 * a size report for the current surface.
 */
package net.torlevo.android.player.core.api.render

import android.view.SurfaceHolder
import java.lang.ref.WeakReference

class SurfaceRenderViewCallback private constructor(private val renderView: WeakReference<PLVMediaPlayerSurfaceRenderView>) :
    SurfaceHolder.Callback {

    constructor(renderView: PLVMediaPlayerSurfaceRenderView) : this(WeakReference(renderView))

    /**
     * Non-null from surfaceCreated until surfaceDestroyed. addRenderCallback reads it to decide
     * what to replay.
     */
    internal var holder: SurfaceHolder? = null
    internal var surfaceChanged = false
    internal var format = 0
    internal var width = 0
    internal var height = 0

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        this.holder = holder
        this.surfaceChanged = true
        this.format = format
        this.width = width
        this.height = height
        // State is stored before dispatch, so all callbacks see a consistent replay source.
        renderView.get()?.apply {
            renderCallbacks.forEach {
                it.onSurfaceChanged(holder, format, width, height)
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        this.surfaceChanged = false
        this.format = 0
        this.width = 0
        this.height = 0
        renderView.get()?.apply {
            renderCallbacks.forEach {
                it.onSurfaceCreated(holder)
            }
        }
    }

    /**
     * Cleared before notifying, so a later addRenderCallback won't replay a destroyed surface.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        this.holder = null
        this.surfaceChanged = false
        this.format = 0
        this.width = 0
        this.height = 0
        renderView.get()?.apply {
            renderCallbacks.forEach {
                it.onSurfaceDestroyed(holder)
            }
        }
    }

}
