package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 视频尺寸变化事件。
 *
 * [width]、[height] 为视频尺寸，[sarNum]/[sarDen] 为采样宽高比。
 */
data class PLVMediaPlayerOnVideoSizeChangedEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
    val width: Int,
    val height: Int,
    val sarNum: Int,
    val sarDen: Int,
)
