/*
 * Concrete holder for those hooks. The before-advert listener starts null, and the image loader
 * starts as whatever the default factory returns. Each event and state object is created once per
 * registry instance. destroy() is the only teardown step here.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener

import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryImageLoader
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryOnBeforeAdvertListener
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.PLVAuxiliaryDefaultImageLoaderFactory
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryAdvertTimeLeftCountDownEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnShowAdvertEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableSource
import net.torlevo.android.player.sdk.foundation.lang.MutableState

class PLVAuxiliaryMediaPlayerListenerRegistry : IPLVAuxiliaryMediaPlayerListenerRegistry {
    
    override var onBeforeAdvertListener: IPLVAuxiliaryOnBeforeAdvertListener? = null
    
    /**
     * This is chosen once, when the registry is built. It is the Glide-based loader if Glide
     * resolves at runtime, and the Bitmap loader otherwise. Callers may assign a different loader
     * afterwards.
     */
    override var imageLoader: IPLVAuxiliaryImageLoader = PLVAuxiliaryDefaultImageLoaderFactory.createDefault()
    
    override val onShowAdvertEvent = MutableEvent<PLVAuxiliaryOnShowAdvertEvent>()
    
    override val onTimeLeftCountDownEvent = MutableEvent<PLVAuxiliaryAdvertTimeLeftCountDownEvent>()
    
    override val onFinishAdvertEvent = MutableEvent<PLVAuxiliaryOnFinishAdvertEvent>()
    
    override val advertShowingState = MutableState<Boolean>()
    
    /**
     * Passes the registry itself, not each field, to MutableSource.disposeAllSource. Disposal then
     * covers whatever sources that call finds on this object, including the three events and the
     * state above, in one call.
     */
    fun destroy() {
        MutableSource.disposeAllSource(this)
    }
}
