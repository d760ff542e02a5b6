/*
 * Registers the auxiliary player's object graph: a data mediator, three use cases built on it, a
 * holder that bundles those use cases, and a view model that takes the mediator and the holder.
 * Each provide lambda fetches its constructor arguments through get, so the factories form a chain
 * that ends at the view model. CoroutineScope and IPLVAuxiliaryBindingBridge are requested here
 * but never provided here, so another module must register them before these factories can
 * resolve.
 */
package net.torlevo.android.player.business.scene.auxiliary.di

import kotlinx.coroutines.CoroutineScope
import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.PLVAuxiliaryMediaPlayerViewModel
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.AuxiliaryCountDownUseCase
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.AuxiliaryLoadImageUseCase
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.AuxiliaryMediaDataSourceUseCase
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.PLVAuxiliaryMediaPlayerViewModelUseCases
import net.torlevo.android.player.sdk.foundation.di.DependModule
import net.torlevo.android.player.sdk.foundation.di.dependModule

val auxiliaryMediaPlayerModule: DependModule = dependModule {
    provide(PLVAuxiliaryMediaPlayerDataMediator::class.java) {
        PLVAuxiliaryMediaPlayerDataMediator()
    }
    // The count-down use case is also fetched by AuxiliaryMediaDataSourceUseCase and by the
    // use-case holder below.
    provide(AuxiliaryCountDownUseCase::class.java) {
        AuxiliaryCountDownUseCase(
            get(PLVAuxiliaryMediaPlayerDataMediator::class.java),
            get(CoroutineScope::class.java)
        )
    }
    provide(AuxiliaryLoadImageUseCase::class.java) {
        AuxiliaryLoadImageUseCase(get(PLVAuxiliaryMediaPlayerDataMediator::class.java))
    }
    // This factory depends on the count-down factory above as well as on the outside bridge and
    // scope.
    provide(AuxiliaryMediaDataSourceUseCase::class.java) {
        AuxiliaryMediaDataSourceUseCase(
            get(PLVAuxiliaryMediaPlayerDataMediator::class.java),
            get(AuxiliaryCountDownUseCase::class.java),
            get(IPLVAuxiliaryBindingBridge::class.java),
            get(CoroutineScope::class.java)
        )
    }
    provide(PLVAuxiliaryMediaPlayerViewModelUseCases::class.java) {
        PLVAuxiliaryMediaPlayerViewModelUseCases(
            get(AuxiliaryLoadImageUseCase::class.java),
            get(AuxiliaryCountDownUseCase::class.java),
            get(AuxiliaryMediaDataSourceUseCase::class.java)
        )
    }
    // The view model gets the mediator directly and also through the use cases that were built
    // from it.
    provide(PLVAuxiliaryMediaPlayerViewModel::class.java) {
        PLVAuxiliaryMediaPlayerViewModel(
            get(PLVAuxiliaryMediaPlayerDataMediator::class.java),
            get(PLVAuxiliaryMediaPlayerViewModelUseCases::class.java)
        )
    }
}
