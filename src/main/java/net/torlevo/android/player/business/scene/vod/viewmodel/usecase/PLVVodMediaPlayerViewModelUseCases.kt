/*
 * Groups the nine VOD player use cases into one holder, so a view model takes a single constructor
 * argument and reaches each use case through its named property.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

class PLVVodMediaPlayerViewModelUseCases(
    val videoJsonUseCase: VodGetVideoJsonUseCase,
    val mediaInfoUseCase: VodMediaInfoUseCase,
    val videoTokenUseCase: VodGetVideoTokenUseCase,
    val mediaDataSourceUseCase: VodMediaDataSourceUseCase,
    val viewLogUseCase: VodViewLogUseCase,
    val playerErrorHandleUseCase: VodPlayerErrorHandleUseCase,
    val qosTraceUseCase: VodQosTraceUseCase,
    val rememberPlayProgressUseCase: VodRememberPlayProgressUseCase,
    val updateSubtitleUseCase: VodUpdateSubtitleUseCase
)
