/*
 * Connects the binding bridge's play-target stream to the advert flow. onBind subscribes to the
 * stream. For each auxiliary-stage target that carries an advert data source, it asks an optional
 * before-advert listener whether to play the advert. If so, it fires a show event, publishes the
 * target and starts the countdown. Otherwise it fires a finish event and runs the source's finish
 * step in the coroutine scope. onUnbind stops the subscription and unbinds the bridge.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnShowAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableObserver
import net.torlevo.android.player.sdk.foundation.log.getLogger

/**
 * 辅助类播放器媒介数据源钩子
 *
 */
class AuxiliaryMediaDataSourceUseCase(
    internal val dataMediator: PLVAuxiliaryMediaPlayerDataMediator,
    internal val countDownUseCase: AuxiliaryCountDownUseCase,
    private val auxiliaryBindingBridge: IPLVAuxiliaryBindingBridge,
    internal val coroutineScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "AuxiliaryMediaDataSourceUseCase"
    }

    private var mediaPlayTargetContentObserver: MutableObserver<PLVMediaPlayTargetContent>? = null

    fun onBind(outMediaPlayTargetContent: MutableEvent<PLVMediaPlayTargetContent?>?) {
        auxiliaryBindingBridge.onBind()
        // Disposing any earlier observer first keeps repeated onBind calls from stacking
        // subscriptions on the same stream.
        mediaPlayTargetContentObserver?.dispose()
        mediaPlayTargetContentObserver = auxiliaryBindingBridge.mediaPlayTargetContent.observe { playTarget ->
            if (!playTarget.stage.isAuxiliaryStage()) {
                // Leaving the auxiliary stage clears the published target.
                outMediaPlayTargetContent?.value = null
                return@observe
            }
            val dataSource = playTarget.dataSource
            if (dataSource !is PLVAdvertMediaDataSource) {
                // Non-advert sources on an auxiliary stage are ignored and leave the published
                // value unchanged.
                return@observe
            }
            val isPlayAdvert =
                dataMediator.auxiliaryListenerRegistry?.onBeforeAdvertListener?.onBeforeAdvert(dataSource, playTarget.stage) // 是否播放广告
                    ?: true // default is true
            getLogger().info(TAG, "before show advert $dataSource, isPlayAdvert: $isPlayAdvert")
            // With no registry or no before-advert listener, the elvis default makes this true, so
            // the advert plays.
            if (isPlayAdvert) {
                // show advert
                dataMediator.auxiliaryListenerRegistry?.onShowAdvertEvent?.value =
                    PLVAuxiliaryOnShowAdvertEvent(dataSource, playTarget.stage)
                outMediaPlayTargetContent?.value = playTarget
                countDownUseCase.startCountDown(dataSource)
            } else {
                // skip advert
                dataMediator.auxiliaryListenerRegistry?.onFinishAdvertEvent?.value =
                    PLVAuxiliaryOnFinishAdvertEvent(dataSource)
                // The finish step is launched in coroutineScope, so this observer callback returns
                // without waiting for it.
                coroutineScope.launch {
                    dataSource.onFinishAdvert()
                }
            }
        }
    }

    fun onUnbind() {
        // Reverses onBind: observing stops first, then the bridge is unbound.
        mediaPlayTargetContentObserver?.dispose()
        auxiliaryBindingBridge.onUnbind()
    }

}
