package net.torlevo.android.player.business.scene.vod.model.vo

/**
 * 一条字幕：显示时段 [startTime] 至 [endTime]（毫秒）与文本
 */
data class PLVVodSubtitleText(
    val index: Int,
    val startTime: Long,
    val endTime: Long,
    val text: String
)
