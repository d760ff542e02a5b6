/*
 * Copies each business error event from the player's listener registry into its business error
 * state, which resetErrorState sets back to null.
 */
package net.torlevo.android.player.business.scene.common.player.listener.adapter

import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer

internal class PLVMediaPlayerBusinessStateAdapter(private val source: IPLVMediaPlayer) {
    init {
        observeBusinessErrorEvent()
    }

    private fun observeBusinessErrorEvent() {
        source.businessListenerRegistry
            .onBusinessErrorEvent
            .observe { source.businessListenerRegistry.businessErrorState.value = it }
    }

    /**
     * Clears the stored error; the next error event sets it again.
     */
    fun resetErrorState() {
        source.businessListenerRegistry.businessErrorState.value = null
    }
}
