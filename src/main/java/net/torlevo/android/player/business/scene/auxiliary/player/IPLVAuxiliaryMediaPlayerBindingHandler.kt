package net.torlevo.android.player.business.scene.auxiliary.player

import net.torlevo.android.player.sdk.foundation.di.DependScope

/**
 * Binds the auxiliary player to the dependency scope of the main player it serves, and unbinds it.
 */
interface IPLVAuxiliaryMediaPlayerBindingHandler {

    fun bind(scope: DependScope)

    fun unbind()
}
