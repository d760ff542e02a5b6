package net.torlevo.android.player.business.scene.common.player.error

/**
 * 播放器业务错误：[code] 为错误码，[description] 为说明，[eventType] 为上报日志时的事件类型
 */
enum class PLVMediaPlayerBusinessError(
    val code: Int,
    val description: String,
    val eventType: String
) {
    ERROR_GENERAL_PLAYER_ERROR(1000, "播放器错误", "playerError"),
    ERROR_GET_VIDEO_JSON(1001, "获取视频信息失败", "getVideoJsonError"),
    ERROR_GET_VIDEO_TOKEN(1002, "获取视频令牌失败", "getVideoTokenError"),
    ERROR_GET_VIDEO_PDX(1003, "获取视频密钥文件失败", "getVideoPdxError"),
    TRACE_MEDIA_PLAYER_START_PLAY(2000, "开始播放", "startPlay")
}
