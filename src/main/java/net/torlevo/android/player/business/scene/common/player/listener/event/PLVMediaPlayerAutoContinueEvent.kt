package net.torlevo.android.player.business.scene.common.player.listener.event

import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.sdk.foundation.lang.Duration

/**
 * 自动续播事件
 *
 * @property mediaPlayer 数字资源播放器
 * @property startPosition 自动续播的起始时间点，也代表上次播放时间点
 */
data class PLVMediaPlayerAutoContinueEvent(
    val mediaPlayer: IPLVMediaPlayer,
    val startPosition: Duration
)
