package net.torlevo.android.player.business.scene.auxiliary.listener.event

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage

/**
 * # PLVAuxiliaryOnShowAdvertEvent
 * 广告显示事件。当广告开始播放时触发。
 *
 * ## 关于此类
 * 该事件用于表示广告开始播放的状态变更，
 * 包含了广告数据源和播放阶段信息。
 *
 * @param dataSource 广告媒体数据源信息
 * @param stage 广告开始播放时的媒体播放阶段
 */
data class PLVAuxiliaryOnShowAdvertEvent(
    val dataSource: PLVAdvertMediaDataSource,
    val stage: PLVMediaPlayStage,
)
