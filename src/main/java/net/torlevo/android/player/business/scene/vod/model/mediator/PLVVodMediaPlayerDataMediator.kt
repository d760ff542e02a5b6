/*
 * Holds the playback context of a video-on-demand player and turns it into statistics payloads.
 * The token, play id, data source and provider hooks are set from outside. Every state and event
 * property reads through to businessListenerRegistry, so each is null until a registry is
 * assigned; vodMediaResource is also null when the current resource is not a PLVVodMediaResource.
 * The two factory methods read this shared state when they are called. The registry,
 * currentPlayId, currentDataSource and getPlayerOptions should therefore be set first, or the
 * payloads come out with nulls, empty strings or a zero bitrate index.
 */
package net.torlevo.android.player.business.scene.vod.model.mediator

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVQosEventVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewLogStatisticsVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodElogStatisticsData
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionStorage
import net.torlevo.android.player.core.api.vo.PLVVodMediaDataSource
import net.torlevo.android.player.sdk.foundation.json.encodeToJson
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableState

/**
 * 点播播放器数据中介
 *
 */
class PLVVodMediaPlayerDataMediator {
    /**
     * 业务监听器注册表
     */
    var businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry? = null

    /**
     * 状态监听器注册表
     */
    var stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry? = null

    /**
     * 事件监听器注册表
     */
    var eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry? = null

    /**
     * 当前视频token
     */
    var currentVideoToken: PLVVodVideoTokenVO? = null

    /**
     * 当前playId
     */
    var currentPlayId: String? = null

    /**
     * 当前使用的数据源
     */
    var currentDataSource: PLVVodMediaDataSource? = null

    /**
     * 获取流量字节数方法
     */
    var getTrafficByteCount: (() -> Long)? = null

    /**
     * 媒体轨道信息提供程序
     */
    var getMediaTrackInfo: (() -> List<PLVMediaTrackInfo>)? = null

    /**
     * 起播追踪内容提供程序
     */
    var getStartTraceContent: (() -> String)? = null

    /**
     * 播放器选项提供程序
     */
    var getPlayerOptions: (() -> PLVMediaPlayerOptionStorage)? = null

    /**
     * 自动续接功能是否启用
     */
    var isAutoContinueEnable: () -> Boolean = { false }

    /**
     * 当前播放视频码率
     */
    val currentMediaBitRate: MutableState<PLVMediaBitRate>?
        get() = businessListenerRegistry?.currentMediaBitRate

    /**
     * 当前输出模式
     */
    val currentMediaOutputMode: MutableState<PLVMediaOutputMode>?
        get() = businessListenerRegistry?.currentMediaOutputMode

    /**
     * 当前需要播放的资源
     */
    val currentMediaResource: MutableState<PLVMediaResource>?
        get() = businessListenerRegistry?.currentMediaResource

    /**
     * 当前播放线路
     */
    val currentMediaRoute: MutableState<PLVMediaRoute>?
        get() = businessListenerRegistry?.currentMediaRoute

    /**
     * 当前播放视频信息
     */
    val currentVideoJson: MutableState<PLVVodVideoJsonVO>?
        get() = businessListenerRegistry?.vodVideoJson

    /**
     * 业务错误
     */
    val onBusinessErrorEvent: MutableEvent<PLVMediaPlayerBusinessError>?
        get() = businessListenerRegistry?.onBusinessErrorEvent

    /**
     * 支持码率
     */
    val supportMediaBitRates: MutableState<List<PLVMediaBitRate>>?
        get() = businessListenerRegistry?.supportMediaBitRates

    /**
     * 支持输出模式
     */
    val supportMediaOutputModes: MutableState<List<PLVMediaOutputMode>>?
        get() = businessListenerRegistry?.supportMediaOutputModes

    /**
     * 支持线路
     */
    val supportMediaRoutes: MutableState<List<PLVMediaRoute>>?
        get() = businessListenerRegistry?.supportMediaRoutes

    /**
     * 观看日志统计
     */
    val viewLogStatistics: MutableState<PLVViewLogStatisticsVO>?
        get() = businessListenerRegistry?.viewLogStatistics

    /**
     * 当前点播资源
     */
    val vodMediaResource: PLVVodMediaResource?
        get() = currentMediaResource?.value as? PLVVodMediaResource

    /**
     * Builds the base elog payload from the current state, leaving a field null wherever its
     * source is missing. bitrateIndex falls back to 0 when there is no bitrate state or it holds
     * no value.
     */
    fun createBasicElogStatisticsData(): PLVVodElogStatisticsData {
        // channelId is filled with the video id, and the third and fourth constructor arguments
        // are passed as null by position. uid is set only when the resource's authentication is a
        // main-account authentication; any other kind, or none, leaves it null.
        val elogStatisticsData = PLVVodElogStatisticsData(
            bitrateIndex = (currentMediaBitRate?.value?.index ?: 0),
            channelId = vodMediaResource?.videoId,
            null,
            null,
            playId = currentPlayId,
            uid = (vodMediaResource?.authentication as? PLVVodMainAccountAuthentication)?.userId,
            viewerId = vodMediaResource?.viewerParam?.viewerId,
            viewerName = vodMediaResource?.viewerParam?.viewerName,
        )
        // logFile belongs to the object just created, so it is filled in place before that object
        // is returned.
        elogStatisticsData.logFile.apply {
            information = ""
            exception = ""
            // Each stored option becomes a map holding its category type, key and current value,
            // and the list of maps is then encoded to JSON. For example, two stored options give
            // two maps in the encoded text. If getPlayerOptions is unset, playerParam stays null.
            playerParam = getPlayerOptions?.invoke()?.values
                ?.map {
                    mapOf(
                        "type" to it.option.category.type,
                        "name" to it.option.key,
                        "value" to it.value,
                    )
                }
                ?.encodeToJson()
        }
        // The returned object is a new instance on each call, so callers may add event-specific
        // fields without affecting later calls.
        return elogStatisticsData
    }

    /**
     * Builds the base QoS event. Unlike the elog payload, every identifier here is non-null,
     * because orEmpty turns each missing value into an empty string.
     */
    fun createBasicQosEvent(): PLVQosEventVO {
        val playId = currentPlayId.orEmpty()
        // As in the elog payload, only main-account authentication supplies a user id; otherwise
        // uid is the empty string.
        val uid =
            (vodMediaResource?.authentication as? PLVVodMainAccountAuthentication)?.userId.orEmpty()
        val videoId = vodMediaResource?.videoId.orEmpty()
        // The url comes from the active data source, not from the media resource, so it stays
        // empty until currentDataSource is assigned.
        val url = currentDataSource?.url.orEmpty()
        // The positional nulls and the empty string between videoId and url fill the middle
        // constructor parameters, which are left for callers or defaults.
        return PLVQosEventVO(
            playId = playId,
            uid = uid,
            videoId = videoId,
            null,
            null,
            null,
            null,
            null,
            "",
            url = url,
            viewerId = vodMediaResource?.viewerParam?.viewerId.orEmpty(),
            android = "torlevo-android-media-player-sdk2.5.1-20250418"
        )
    }
}
