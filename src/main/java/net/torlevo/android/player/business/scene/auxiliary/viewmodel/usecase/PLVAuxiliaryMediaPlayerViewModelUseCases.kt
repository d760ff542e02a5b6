package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

/**
 * 辅助类播放器视图模型所有use case
 *
 */
class PLVAuxiliaryMediaPlayerViewModelUseCases(
    val loadImageUseCase: AuxiliaryLoadImageUseCase,
    val countDownUseCase: AuxiliaryCountDownUseCase,
    val mediaDataSourceUseCase: AuxiliaryMediaDataSourceUseCase,
)
