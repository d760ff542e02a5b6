/*
 * Does for a TextureView what SurfaceRenderViewCallback does for a SurfaceView. It keeps the
 * current SurfaceTexture and the last reported size, and forwards availability, size change and
 * destruction to the texture render view's callbacks. The view is held weakly, so events are
 * dropped once it is gone. Availability and destruction both zero the stored size.
 */
package net.torlevo.android.player.core.api.render

import android.graphics.SurfaceTexture
import android.view.TextureView
import java.lang.ref.WeakReference

class TextureRenderViewListener private constructor(private val renderView: WeakReference<PLVMediaPlayerTextureRenderView>) :
    TextureView.SurfaceTextureListener {

    constructor(renderView: PLVMediaPlayerTextureRenderView) : this(WeakReference(renderView))

    internal var surfaceTexture: SurfaceTexture? = null
    internal var surfaceChanged = false
    internal var width = 0
    internal var height = 0

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surfaceTexture = surface
        // The available size goes to callbacks but is not stored, so width and height stay 0 until
        // a size change.
        this.surfaceChanged = false
        this.width = 0
        this.height = 0
        renderView.get()?.apply {
            renderCallbacks.forEach {
                it.onSurfaceCreated(surface, width, height)
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surfaceTexture = null
        this.surfaceChanged = false
        this.width = 0
        this.height = 0
        renderView.get()?.apply {
            renderCallbacks.forEach {
                it.onSurfaceDestroyed(surface)
            }
        }
        // Returning true lets TextureView release the SurfaceTexture after this call, so callbacks
        // must stop drawing to it.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        this.surfaceTexture = surface
        // Only this path sets surfaceChanged, which lets addRenderCallback replay a size.
        this.surfaceChanged = true
        this.width = width
        this.height = height
        renderView.get()?.apply {
            renderCallbacks.forEach {
                it.onSurfaceChanged(surface, width, height)
            }
        }
    }

    /**
     * Per-frame updates are not passed on.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

}
