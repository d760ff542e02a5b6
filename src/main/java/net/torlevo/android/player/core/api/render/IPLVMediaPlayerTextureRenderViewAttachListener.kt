package net.torlevo.android.player.core.api.render

/**
 * Told when a [PLVMediaPlayerTextureRenderView] is attached to or detached from a window.
 */
interface IPLVMediaPlayerTextureRenderViewAttachListener {

    fun onAttachedToWindow()

    fun onDetachedFromWindow()
}
