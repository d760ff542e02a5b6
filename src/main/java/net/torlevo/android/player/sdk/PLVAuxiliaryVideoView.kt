/*
 * Shows auxiliary media in a frame that holds a texture render view and an image view, both
 * created at construction and handed to the player this view delegates its player interface to.
 * Each show-advert event from the player's listener registry rebuilds the children from scratch,
 * stacking the render view under the image view, with the image view visible only for image data
 * sources.
 */
package net.torlevo.android.player.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.auxiliary.player.PLVAuxiliaryMediaPlayer
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderType
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderViewFactory

/**
 * A view to play auxiliary video
 */
class PLVAuxiliaryVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val mediaPlayer: PLVAuxiliaryMediaPlayer = PLVAuxiliaryMediaPlayer()
) : FrameLayout(context, attributeSet, defStyleAttr), IPLVAuxiliaryMediaPlayer by mediaPlayer {

    private var renderView: IPLVMediaPlayerRenderView? = null
    private var imageView: ImageView? = null

    init {
        initRenderViews()
        // Must follow initRenderViews so the event handler finds both views already created.
        observeAdvertShow()
    }

    private fun observeAdvertShow() {
        mediaPlayer.auxiliaryListenerRegistry.onShowAdvertEvent.observe { event ->
            removeAllViews()
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
            // The factory may return null, in which case no render view is given to the player or
            // added here.
            renderView?.asView()?.also {
                addView(it, params)
            }
            imageView?.also {
                // Drops the previous advert's image so it does not show before the player sets the
                // new one.
                it.setImageDrawable(null)
                addView(it, params)
            }
            imageView?.isVisible = event.dataSource.isImage
        }
    }

    private fun initRenderViews() {
        renderView = PLVMediaPlayerRenderViewFactory.create(
            context, PLVMediaPlayerRenderType.RENDER_TYPE_TEXTURE_VIEW
        )?.also { mediaPlayer.setRenderView(it) }

        imageView = ImageView(context).also {
            mediaPlayer.setRenderImageView(it)
        }
    }
}
