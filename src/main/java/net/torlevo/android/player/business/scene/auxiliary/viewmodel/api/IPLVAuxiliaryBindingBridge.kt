/*
 * Contract for a binding target that exposes a play-target content event along with paired onBind
 * and onUnbind hooks.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.api

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent

interface IPLVAuxiliaryBindingBridge {
    val mediaPlayTargetContent: MutableEvent<PLVMediaPlayTargetContent>

    fun onBind()
    fun onUnbind()
}
