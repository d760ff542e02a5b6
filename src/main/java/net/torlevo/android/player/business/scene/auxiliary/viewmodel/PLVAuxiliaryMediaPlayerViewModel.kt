/*
 * Thin façade over the auxiliary use cases: each method hands image loading, binding, unbinding or
 * skipping to one use case and keeps no state of its own.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel

import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.PLVAuxiliaryMediaPlayerViewModelUseCases
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent

class PLVAuxiliaryMediaPlayerViewModel(
    val mediator: PLVAuxiliaryMediaPlayerDataMediator,
    private val useCases: PLVAuxiliaryMediaPlayerViewModelUseCases,
) {

    /**
     * Handed to the media data-source use case on every onBind; this class never writes to it
     * itself.
     */
    val mediaPlayTargetContent: MutableEvent<PLVMediaPlayTargetContent> = MutableEvent()

    fun loadImageAdvert(dataSource: PLVAdvertMediaDataSource) {
        useCases.loadImageUseCase.loadImage(dataSource)
    }

    fun onBind() {
        useCases.mediaDataSourceUseCase.onBind(mediaPlayTargetContent)
    }

    fun onUnbind() {
        useCases.mediaDataSourceUseCase.onUnbind()
    }

    /**
     * Skipping ends the countdown early through the same stop path a countdown takes on reaching
     * zero, so the same finish events fire.
     */
    fun skip() {
        useCases.countDownUseCase.finishCountDown()
    }

}
