package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 字幕设置：是否启用字幕、可选字幕、默认显示的字幕，以及可用的双语字幕（上、下两条，没有时为 null）
 */
data class PLVMediaSubtitleSetting(
    val subtitlesEnabled: Boolean,
    val availableSubtitles: List<PLVMediaSubtitle>,
    val defaultShowSubtitles: List<PLVMediaSubtitle>,
    val availableDoubleSubtitles: List<PLVMediaSubtitle>?
)
