/*
 * Declares the hooks for an auxiliary (advert) player scene. It has two replaceable callback
 * slots, the before-advert listener and the image loader. It also has three event channels, for
 * advert shown, countdown and finished, and one Boolean state for whether an advert is showing.
 * The channel and state properties are val, so they cannot be reassigned; callers only use the
 * objects they hold.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener

import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryImageLoader
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryOnBeforeAdvertListener
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryAdvertTimeLeftCountDownEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnShowAdvertEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableState

/**
 * The image loader is non-null, so an implementation must supply a starting value, while the
 * before-advert listener may be left null.
 */
interface IPLVAuxiliaryMediaPlayerListenerRegistry {
    
    /**
     * 设置广告前置回调监听器
     */
    var onBeforeAdvertListener: IPLVAuxiliaryOnBeforeAdvertListener?
    
    /**
     * 设置图片加载器
     */
    var imageLoader: IPLVAuxiliaryImageLoader
    
    /**
     * 广告显示事件
     */
    val onShowAdvertEvent: MutableEvent<PLVAuxiliaryOnShowAdvertEvent>
    
    /**
     * 广告剩余时长倒计时事件
     */
    val onTimeLeftCountDownEvent: MutableEvent<PLVAuxiliaryAdvertTimeLeftCountDownEvent>
    
    /**
     * 广告结束事件
     */
    val onFinishAdvertEvent: MutableEvent<PLVAuxiliaryOnFinishAdvertEvent>
    
    /**
     * 广告显示状态
     */
    val advertShowingState: MutableState<Boolean>
}
