/*
 * A TextureView that sizes itself to the video through a measure helper. It passes SurfaceTexture
 * events to render callbacks and window attach and detach to attach listeners. At construction a
 * TextureRenderViewListener is installed. It stores the latest texture state and notifies
 * renderCallbacks, and addRenderCallback replays that state to callbacks added later. Unlike the
 * surface view, this view applies rotation itself.
 */
package net.torlevo.android.player.core.api.render

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class PLVMediaPlayerTextureRenderView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attributeSet, defStyleAttr), IPLVMediaPlayerRenderView {

    private val measureHelper = PLVMediaPlayerMeasureHelper()

    private val textureListener = TextureRenderViewListener(this)
    internal val renderCallbacks = mutableListOf<IPLVMediaPlayerTextureRenderCallback>()
    /**
     * Listeners are told when this view enters or leaves a window, independent of surface texture
     * events.
     */
    internal val attachListeners = mutableListOf<IPLVMediaPlayerTextureRenderViewAttachListener>()

    init {
        surfaceTextureListener = textureListener
    }

    override fun asView() = super<IPLVMediaPlayerRenderView>.asView()

    // Replays the current surface state to the newly added callback
    fun addRenderCallback(callback: IPLVMediaPlayerTextureRenderCallback) {
        renderCallbacks.add(callback)
        if (null != textureListener.surfaceTexture) {
            // The replayed creation passes 0x0 rather than the real size. A size follows only if a
            // size change was recorded.
            callback.onSurfaceCreated(textureListener.surfaceTexture!!, 0, 0)
        }

        if (textureListener.surfaceChanged) {
            callback.onSurfaceChanged(
                textureListener.surfaceTexture!!,
                textureListener.width,
                textureListener.height
            )
        }
    }

    fun removeRenderCallback(callback: IPLVMediaPlayerTextureRenderCallback) {
        renderCallbacks.remove(callback)
    }

    fun addRenderViewAttachListener(listener: IPLVMediaPlayerTextureRenderViewAttachListener) {
        attachListeners.add(listener)
    }

    fun removeRenderViewAttachListener(listener: IPLVMediaPlayerTextureRenderViewAttachListener) {
        attachListeners.remove(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners run after the superclass has finished attaching.
        attachListeners.forEach { it.onAttachedToWindow() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detach listeners are likewise notified only after the superclass call returns.
        attachListeners.forEach { it.onDetachedFromWindow() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight)
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // Zero or negative sizes are ignored. Unlike the surface view, no fixed buffer size is set
        // here.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight)
            requestLayout()
        }
    }

    override fun setVideoSampleAspectRatio(sarNum: Int, sarDen: Int) {
        if (sarNum > 0 && sarDen > 0) {
            measureHelper.setVideoSampleAspectRatio(sarNum, sarDen)
            requestLayout()
        }
    }

    override fun setVideoAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        measureHelper.setAspectRatio(aspectRatio)
        requestLayout()
    }

    /**
     * The helper gets the degree for measuring. Then rotation turns the whole view about its
     * pivot, so 90 turns it a quarter turn clockwise.
     */
    override fun setVideoRotation(degree: Int) {
        measureHelper.setVideoRotation(degree)
        rotation = degree.toFloat()
    }

}
