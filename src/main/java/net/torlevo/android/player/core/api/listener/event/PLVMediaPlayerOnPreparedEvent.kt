package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 媒体准备完成事件。
 */
data class PLVMediaPlayerOnPreparedEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
)
