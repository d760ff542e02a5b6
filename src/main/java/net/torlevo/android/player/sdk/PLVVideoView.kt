/*
 * A FrameLayout that owns a PLVMediaPlayer and is itself an IPLVMediaPlayer, so callers can use
 * the view as the player. During construction it reads a render type from the XML attributes and
 * creates a render view through PLVMediaPlayerRenderViewFactory. It hands that render view to the
 * player and, when it yields an Android View, adds it as a full-size centred child. After that,
 * every player call goes unchanged to the owned PLVMediaPlayer, including setMediaResource, which
 * is where a pooled player is chosen.
 */
package net.torlevo.android.player.sdk

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.IntRange
import androidx.annotation.RestrictTo
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderType
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderViewFactory
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

open class PLVVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val mediaPlayer: PLVMediaPlayer = PLVMediaPlayer()
) : FrameLayout(context, attrs, defStyleAttr), IPLVMediaPlayer {

    companion object {
        /**
         * Values of the plv_video_view_render_type attribute as returned by parseRenderType. Only
         * 0 and 1 are matched explicitly in addRenderView; any other value selects the texture
         * view.
         */
        private const val RENDER_TYPE_NONE = 0
        private const val RENDER_TYPE_SURFACE_VIEW = 1
        private const val RENDER_TYPE_TEXTURE_VIEW = 2
    }

    /**
     * Runs during inflation, so the player has its render view before any caller can start
     * playback through this view.
     */
    init {
        addRenderView(attrs)
    }

    /**
     * The when expression yields the factory's result. The also block first gives that result to
     * the player and then, if it has a View, places it in this layout.
     */
    private fun addRenderView(attrs: AttributeSet?) {
        when (parseRenderType(attrs)) {
            RENDER_TYPE_NONE -> {
                PLVMediaPlayerRenderViewFactory.create(
                    context,
                    PLVMediaPlayerRenderType.RENDER_TYPE_NONE
                )
            }

            RENDER_TYPE_SURFACE_VIEW -> {
                PLVMediaPlayerRenderViewFactory.create(
                    context,
                    PLVMediaPlayerRenderType.RENDER_TYPE_SURFACE_VIEW
                )
            }

            else -> {
                PLVMediaPlayerRenderViewFactory.create(
                    context,
                    PLVMediaPlayerRenderType.RENDER_TYPE_TEXTURE_VIEW
                )
            }
        }.also {
            // The player is given the render view even when it is null; in that case only the
            // layout step below is skipped.
            mediaPlayer.setRenderView(it)

            // A null render view, or one whose asView() returns null, leaves the layout empty.
            // Because also is inline, this return leaves addRenderView itself, and since nothing
            // follows, its only effect is to skip addView.
            val view = it?.asView() ?: return
            // MATCH_PARENT in both directions makes the render surface fill this frame. The CENTER
            // gravity keeps it centred if it measures smaller.
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
            addView(view, layoutParams)
        }
    }

    /**
     * Returns 2, the texture view, when there are no attributes (for example when the view is
     * built from code) or when the attribute is absent.
     */
    private fun parseRenderType(attrs: AttributeSet?): Int {
        if (attrs == null) {
            return 2
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PLVVideoView)
        // recycle() runs in also after getInt has produced the value, so the TypedArray goes back
        // before the result is returned. Example: render_type 1 gives a SurfaceView, while 5
        // reaches the else branch and gives a TextureView.
        return typedArray.getInt(R.styleable.PLVVideoView_plv_video_view_render_type, 2).also {
            typedArray.recycle()
        }
    }

    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        mediaPlayer.bindAuxiliaryPlayer(auxiliaryPlayer)
    }

    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        mediaPlayer.changeBitRate(bitRate)
    }

    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        mediaPlayer.changeMediaOutputMode(outputMode)
    }

    override fun changeRoute(route: PLVMediaRoute) {
        mediaPlayer.changeRoute(route)
    }

    /**
     * Only the player is torn down; the render view added in init stays a child of this layout.
     */
    override fun destroy() {
        mediaPlayer.destroy()
    }

    /**
     * mediaPlayer.businessListenerRegistry is Kotlin property syntax for
     * PLVMediaPlayer.getBusinessListenerRegistry(), so it reaches the delegate's registry. The
     * other getters below work the same way.
     */
    override fun getBusinessListenerRegistry(): IPLVMediaPlayerBusinessListenerRegistry =
        mediaPlayer.businessListenerRegistry

    override fun getCurrentPosition(): Long = mediaPlayer.currentPosition

    override fun getEventListenerRegistry(): IPLVMediaPlayerEventListenerRegistry =
        mediaPlayer.eventListenerRegistry

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun getStartTraceContent(): String? = mediaPlayer.startTraceContent

    override fun getStateListenerRegistry(): IPLVMediaPlayerStateListenerRegistry =
        mediaPlayer.stateListenerRegistry

    override fun getTrackInfo(): List<PLVMediaTrackInfo> =
        mediaPlayer.trackInfo

    override fun getTrafficStatisticByteCount(): Long =
        mediaPlayer.trafficStatisticByteCount

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun identifier(): String = mediaPlayer.identifier()

    override fun pause() {
        mediaPlayer.pause()
    }

    override fun restart() {
        mediaPlayer.restart()
    }

    override fun screenShot(): Bitmap? = mediaPlayer.screenShot()

    override fun seek(position: Long) {
        mediaPlayer.seek(position)
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        mediaPlayer.setAspectRatio(aspectRatio)
    }

    override fun setAutoContinue(autoContinue: Boolean) {
        mediaPlayer.setAutoContinue(autoContinue)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun setDataSource(dataSource: PLVMediaDataSource) {
        mediaPlayer.setDataSource(dataSource)
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        mediaPlayer.setLogLevel(logLevel)
    }

    override fun setLoopCount(loopCount: Int) {
        mediaPlayer.setLoopCount(loopCount)
    }

    /**
     * Goes through PLVMediaPlayer's pool logic, which may replace the internal player held by its
     * delegate.
     */
    override fun setMediaResource(mediaResource: PLVMediaResource) {
        mediaPlayer.setMediaResource(mediaResource)
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        mediaPlayer.setPlayerOption(options)
    }

    /**
     * This replaces the player's render view only. The view added to this layout in init is not
     * removed, and the new one is not added to this layout.
     */
    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        mediaPlayer.setRenderView(renderView)
    }

    override fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) {
        mediaPlayer.setShowSubtitles(subtitles)
    }

    override fun setSpeed(speed: Float) {
        mediaPlayer.setSpeed(speed)
    }

    /**
     * As in PLVMediaPlayer, the range annotation is not enforced here.
     */
    override fun setVolume(@IntRange(from = 0L, to = 100L) volume: Int) {
        mediaPlayer.setVolume(volume)
    }

    override fun start() {
        mediaPlayer.start()
    }

}
