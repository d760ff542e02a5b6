package net.torlevo.android.player.business.scene.auxiliary.listener.event

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource

/**
 * # PLVAuxiliaryOnFinishAdvertEvent
 * 广告结束事件。当广告播放完成时触发。
 *
 * ## 关于此类
 * 该事件包含结束的广告数据源信息。
 *
 * @param dataSource 结束的广告数据源
 */
data class PLVAuxiliaryOnFinishAdvertEvent(
    val dataSource: PLVAdvertMediaDataSource,
)
