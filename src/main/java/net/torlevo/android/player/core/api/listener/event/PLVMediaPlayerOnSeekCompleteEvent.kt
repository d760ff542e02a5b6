package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 播放器跳转完成事件。
 */
data class PLVMediaPlayerOnSeekCompleteEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
)
