package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 媒体输出模式：音视频，或仅音频
 */
enum class PLVMediaOutputMode {
    AUDIO_VIDEO,
    AUDIO_ONLY
}
