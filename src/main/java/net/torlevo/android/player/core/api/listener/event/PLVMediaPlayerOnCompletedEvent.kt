package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 播放完成事件。
 */
data class PLVMediaPlayerOnCompletedEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
)
