package net.torlevo.android.player.business.scene.common.model.api.vo

/**
 * 点播视频类型：源文件、MP4、非加密 HLS、加密 HLS
 */
enum class PLVVodVideoType {
    SOURCE,
    MP4,
    UNENCRYPTED_M3U8,
    ENCRYPTED_M3U8
}
