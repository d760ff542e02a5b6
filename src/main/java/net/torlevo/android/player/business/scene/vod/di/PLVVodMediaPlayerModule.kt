/*
 * Wires the VOD player scene into the dependency container. It registers a data mediator, network
 * and local data sources, a repository, an exception logger, a coroutine scope, nine use cases and
 * the view model. Dependencies build upward: the data sources feed the repository, and the
 * repository and mediator feed the use cases. All use cases are then bundled into one aggregate
 * that the view model takes. The mediator is the dependency most entries share. Two interface
 * bindings at the end route generic lookups for a coroutine scope or an auxiliary bridge to the
 * VOD-specific types.
 */
package net.torlevo.android.player.business.scene.vod.di

import kotlinx.coroutines.CoroutineScope
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaLocalDataSource
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaNetworkDataSource
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.PLVVodMediaPlayerViewModel
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.business.scene.vod.viewmodel.error.PLVVodMediaPlayerExceptionLogger
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.PLVVodMediaPlayerViewModelUseCases
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodGetVideoJsonUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodGetVideoTokenUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodMediaDataSourceUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodMediaInfoUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodPlayerErrorHandleUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodQosTraceUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodRememberPlayProgressUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodUpdateSubtitleUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodViewLogUseCase
import net.torlevo.android.player.sdk.foundation.di.DependModule
import net.torlevo.android.player.sdk.foundation.di.dependModule

/**
 * Each provide block is keyed by its type parameter, and each bare get() inside it is resolved
 * from the type of the constructor parameter it fills.
 */
val vodMediaPlayerModule: DependModule = dependModule {

    // Mediator
    provide<PLVVodMediaPlayerDataMediator> { PLVVodMediaPlayerDataMediator() }

    // Repo
    provide<PLVVodMediaNetworkDataSource> { PLVVodMediaNetworkDataSource(get()) }
    provide<PLVVodMediaLocalDataSource> { PLVVodMediaLocalDataSource(get()) }
    // The repository combines the mediator and both data sources above with an elog local data
    // source, which is also taken from the container.
    provide<PLVVodMediaPlayerRepo> {
        PLVVodMediaPlayerRepo(
            mediator = get(),
            networkDataSource = get(),
            localDataSource = get(),
            elogLocalDataSource = get()
        )
    }

    // Coroutine
    provide<PLVVodMediaPlayerExceptionLogger> {
        // The exception logger depends on the repository, so it sits above the repo layer, and the
        // coroutine scope below depends on it in turn.
        PLVVodMediaPlayerExceptionLogger(
            globalScope = get(),
            mediator = get(),
            repo = get()
        )
    }
    provide<PLVVodMediaPlayerCoroutineScope> {
        // The scope is built from the mediator and the exception logger. The CoroutineScope
        // binding at the end of the module returns this same type.
        PLVVodMediaPlayerCoroutineScope(
            mediator = get(),
            exceptionLogger = get()
        )
    }

    // Bridge
    provide<VodAuxiliaryBindingBridge> { VodAuxiliaryBindingBridge() }

    // UseCases
    provide<VodGetVideoJsonUseCase> {
        VodGetVideoJsonUseCase(
            repo = get(),
            mediator = get()
        )
    }
    provide<VodMediaInfoUseCase> {
        VodMediaInfoUseCase(
            mediator = get()
        )
    }
    provide<VodGetVideoTokenUseCase> {
        VodGetVideoTokenUseCase(
            repo = get(),
            mediator = get()
        )
    }
    provide<VodMediaDataSourceUseCase> {
        // This is the only use case built from other use cases and the bridge, not just repo and
        // mediator. Its rememberPlayProgressUseCase comes from the provider declared further down.
        VodMediaDataSourceUseCase(
            repo = get(),
            mediaInfoUseCase = get(),
            rememberPlayProgressUseCase = get(),
            vodAuxiliaryBindingBridge = get(),
            mediator = get()
        )
    }
    // This and the four use cases after it each take a coroutine scope, unlike the use cases
    // above.
    provide<VodViewLogUseCase> {
        VodViewLogUseCase(
            coroutineScope = get(),
            repo = get(),
            mediator = get()
        )
    }
    provide<VodPlayerErrorHandleUseCase> {
        VodPlayerErrorHandleUseCase(
            coroutineScope = get(),
            mediator = get()
        )
    }
    provide<VodQosTraceUseCase> {
        VodQosTraceUseCase(
            coroutineScope = get(),
            mediator = get(),
            repo = get()
        )
    }
    provide<VodRememberPlayProgressUseCase> {
        VodRememberPlayProgressUseCase(
            coroutineScope = get(),
            mediaPlayerRepo = get(),
            dataMediator = get()
        )
    }
    provide<VodUpdateSubtitleUseCase> {
        VodUpdateSubtitleUseCase(
            coroutineScope = get(),
            mediator = get(),
            repo = get()
        )
    }
    provide<PLVVodMediaPlayerViewModelUseCases> {
        // Collects all nine provided use cases so the view model needs a single useCases argument.
        // A new use case must be provided above and also added here to reach the view model.
        PLVVodMediaPlayerViewModelUseCases(
            videoJsonUseCase = get(),
            mediaInfoUseCase = get(),
            videoTokenUseCase = get(),
            mediaDataSourceUseCase = get(),
            viewLogUseCase = get(),
            playerErrorHandleUseCase = get(),
            qosTraceUseCase = get(),
            rememberPlayProgressUseCase = get(),
            updateSubtitleUseCase = get()
        )
    }

    // ViewModel
    provide<PLVVodMediaPlayerViewModel> {
        // Besides the aggregate, the view model receives the repo and mediator directly, so it can
        // reach them without going through a use case.
        PLVVodMediaPlayerViewModel(
            coroutineScope = get(),
            repo = get(),
            useCases = get(),
            mediator = get()
        )
    }

    // Interface bindings
    provide<CoroutineScope> {
        // Resolves to the PLVVodMediaPlayerCoroutineScope provided above. Any consumer asking for
        // a plain CoroutineScope therefore gets the VOD scope type.
        get<PLVVodMediaPlayerCoroutineScope>()
    }
    // Consumers that depend only on IPLVAuxiliaryBindingBridge are resolved to the VOD bridge, the
    // same type VodMediaDataSourceUseCase receives as vodAuxiliaryBindingBridge.
    provide<IPLVAuxiliaryBindingBridge> {
        get<VodAuxiliaryBindingBridge>()
    }
}
