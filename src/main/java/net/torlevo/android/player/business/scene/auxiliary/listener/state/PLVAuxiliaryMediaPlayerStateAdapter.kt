/*
 * Mirrors the player's advert lifecycle into its advertShowingState flag, setting it true when an
 * advert starts showing and false when one finishes.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.state

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer

internal class PLVAuxiliaryMediaPlayerStateAdapter {

    fun adapt(player: IPLVAuxiliaryMediaPlayer) {
        player.auxiliaryListenerRegistry.onShowAdvertEvent.observe {
            player.auxiliaryListenerRegistry.advertShowingState.value = true
        }
        // A finish event clears the flag even when no show event came before it.
        player.auxiliaryListenerRegistry.onFinishAdvertEvent.observe {
            player.auxiliaryListenerRegistry.advertShowingState.value = false
        }
    }

}
