package net.torlevo.android.player.business.scene.common.model.vo

import net.torlevo.android.player.sdk.foundation.lang.Duration

/**
 * 观看日志统计：播放 id、观看时长、播放时长，以及按倍速累计的媒体时长
 */
data class PLVViewLogStatisticsVO(
    val playId: String,
    val viewDuration: Duration,
    val playDuration: Duration,
    val bufferDuration: Duration
)
