package net.torlevo.android.player.business.scene.auxiliary.listener.event

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource

/**
 * # PLVAuxiliaryAdvertTimeLeftCountDownEvent
 * 广告剩余时间倒计时事件。表示广告播放中的剩余时间信息。
 *
 * ## 关于此类
 * 该事件提供广告的剩余播放时间以及当前广告数据。
 *
 * @param timeLeftInSeconds 广告剩余时间（秒）
 * @param dataSource 当前广告数据源，包含广告的详细信息
 */
data class PLVAuxiliaryAdvertTimeLeftCountDownEvent(
    val timeLeftInSeconds: Int,
    val dataSource: PLVAdvertMediaDataSource,
)
