/*
 * Plays a plain URL resource and hands all other player behaviour to the delegate.
 * setMediaResource publishes the resource and the play stage, builds a URL data source, takes the
 * factory's player when it differs from the current one, and feeds it the source. restart replays
 * the last accepted resource.
 */
package net.torlevo.android.player.business.scene.url

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVUrlMediaResource
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.core.api.PLVMediaPlayerFactory
import net.torlevo.android.player.core.api.vo.PLVUrlMediaDataSource

/**
 * url播放的播放器
 */
class PLVUrlMediaPlayer(
    private val delegate: PLVBaseMediaPlayerDelegate = PLVBaseMediaPlayerDelegate(),
) : IPLVMediaPlayer by delegate {

    private var mediaResource: PLVMediaResource? = null

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        // Other resource kinds are ignored, which leaves the previous resource and player
        // untouched.
        if (mediaResource !is PLVUrlMediaResource) return

        // Kept so that restart can load it again.
        this.mediaResource = mediaResource

        businessListenerRegistry.currentMediaResource.value = mediaResource
        businessListenerRegistry.currentPlayStage.value = PLVMediaPlayStage.MAIN_CONTENT

        val dataSource = PLVUrlMediaDataSource(url = mediaResource.url, headers = mediaResource.headers)
        val player = PLVMediaPlayerFactory.create(dataSource, delegate.internalPlayer)
        // The current player is passed to the factory. If the same instance comes back it is kept;
        // otherwise the old one is destroyed before it is replaced.
        if (delegate.internalPlayer != player) {
            delegate.internalPlayer?.destroy()
            delegate.internalPlayer = player
        }
        // Runs whether or not the player was swapped, so a reused player also gets the new source.
        delegate.internalPlayer?.setDataSource(dataSource)
    }

    override fun restart() {
        // Does nothing if no URL resource has been set yet.
        mediaResource?.let { setMediaResource(it) }
    }
}
