package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 媒体加载进度更新事件。
 *
 * [percent] 表示当前已加载的缓冲百分比。
 */
data class PLVMediaPlayerOnBufferingEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
    val percent: Float,
)
