/*
 * Bridge for the auxiliary binding interface: it exposes a MutableEvent that carries media play
 * target content and keeps a flag for whether a binding is active.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent

class VodAuxiliaryBindingBridge : IPLVAuxiliaryBindingBridge {

    override val mediaPlayTargetContent = MutableEvent<PLVMediaPlayTargetContent>()

    /**
     * Set true by onBind and false by onUnbind; starts false, and repeated calls simply overwrite
     * it.
     */
    var isBinding = false

    override fun onBind() {
        isBinding = true
    }

    override fun onUnbind() {
        isBinding = false
    }
}
