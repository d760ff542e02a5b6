/*
 * A SurfaceView that sizes itself to the video through a measure helper and passes surface
 * lifecycle events on to registered callbacks. At construction a SurfaceRenderViewCallback is
 * attached to the holder. It records the latest surface state and sends each event to
 * renderCallbacks, and addRenderCallback replays that recorded state so callbacks added later
 * catch up.
 */
package net.torlevo.android.player.core.api.render

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

class PLVMediaPlayerSurfaceRenderView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attributeSet, defStyleAttr), IPLVMediaPlayerRenderView {

    private val measureHelper = PLVMediaPlayerMeasureHelper()

    internal val renderCallbacks = mutableListOf<IPLVMediaPlayerSurfaceRenderCallback>()
    private val surfaceCallback = SurfaceRenderViewCallback(this)

    init {
        holder.addCallback(surfaceCallback)
    }

    override fun asView() = super<IPLVMediaPlayerRenderView>.asView()

    // Replays the current surface state to the newly added callback
    fun addRenderCallback(callback: IPLVMediaPlayerSurfaceRenderCallback) {
        renderCallbacks.add(callback)
        if (null != surfaceCallback.holder) {
            // A callback added after surfaceCreated still gets onSurfaceCreated, and then
            // onSurfaceChanged if a size was already reported.
            callback.onSurfaceCreated(surfaceCallback.holder!!)
        }

        // surfaceChanged is true only after a size report for the current surface, so holder is
        // non-null here.
        if (surfaceCallback.surfaceChanged) {
            callback.onSurfaceChanged(
                surfaceCallback.holder!!,
                surfaceCallback.format,
                surfaceCallback.width,
                surfaceCallback.height
            )
        }
    }

    fun removeRenderCallback(callback: IPLVMediaPlayerSurfaceRenderCallback) {
        renderCallbacks.remove(callback)
    }

    /**
     * The helper's result depends on the video size, sample ratio and aspect mode set through the
     * setters below.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight)
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // Non-positive sizes, such as 0x0 before the first frame, are ignored and the previous
        // size stays.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight)
            // Fixes the surface buffer at the video's pixel size, while the view's own size is
            // decided in onMeasure.
            holder.setFixedSize(videoWidth, videoHeight)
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
     * This view type ignores rotation. Only the texture view applies it.
     */
    override fun setVideoRotation(degree: Int) = Unit

}
