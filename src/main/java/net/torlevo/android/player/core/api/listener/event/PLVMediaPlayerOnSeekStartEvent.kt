package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 开始 seek 事件。
 *
 * [fromPosition] 为 seek 前的播放位置，[toPosition] 为目标位置，单位毫秒。
 */
data class PLVMediaPlayerOnSeekStartEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
    val fromPosition: Long,
    val toPosition: Long,
)
