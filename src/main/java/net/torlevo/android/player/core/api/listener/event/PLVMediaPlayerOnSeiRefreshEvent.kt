package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 视频 SEI 数据更新事件。
 *
 * [seiType] 为 SEI 类型，[seiData] 为 SEI 数据内容。
 */
class PLVMediaPlayerOnSeiRefreshEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
    val seiType: Int,
    val seiData: ByteArray?,
)
