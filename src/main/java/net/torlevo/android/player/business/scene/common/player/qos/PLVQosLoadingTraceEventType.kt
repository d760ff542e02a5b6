package net.torlevo.android.player.business.scene.common.player.qos

/**
 * 用于 QoS 卡顿追踪的事件类型
 */
enum class PLVQosLoadingTraceEventType(
    internal val category: PLVQosLoadingTraceEventCategory,
    internal val maxCountTimes: Int,
) {

    /**
     * 播放过程中 prepared -> rendering 的主流程超时
     */
    PLAYER_TIME(PLVQosLoadingTraceEventCategory.TIME, 1),

    /**
     * 直播 - 请求频道 json 接口的时间
     */
    LIVE_REQUEST_CHANNEL_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 直播 - 请求频道 json 接口的时间(备用 api)
     */
    LIVE_REQUEST_CHANNEL_JSON_BACKUP_API(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 直播 - 请求频道状况接口的时间
     */
    LIVE_REQUEST_LIVE_STATUS(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 直播 - 请求频道是否有 RTC 流
     */
    LIVE_GET_RTC_ENABLE(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 直播 - 请求白名单接口的时间
     */
    LIVE_REQUEST_RESTRICT_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 直播 - 请求 vid 接口的时间
     */
    LIVE_GET_VIDEO_BY_VID(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 2),

    /**
     * 直播 - 从 vid 获取到播放信息的时间
     */
    LIVE_GET_PLAYBACK_DATA(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 点播 - 请求 video json 接口的时间
     */
    VOD_REQUEST_VIDEO_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 点播 - 请求加密 token 的时间
     */
    VOD_REQUEST_TOKEN(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),

    /**
     * 播放过程中 fromStart -> rendering 的主流程超时
     */
    PLAYER_FROM_START_TO_RENDER(PLVQosLoadingTraceEventCategory.TIME_PLAYER, 1)
}
