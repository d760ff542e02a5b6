/*
 * Declares the observable surface that the media player business layer exposes inside its module.
 * One-shot notifications are MutableEvent fields: business errors and auto-continue. Current
 * values are MutableState fields covering the error state, media resource, play stage, bitrate,
 * route and output-mode options, subtitles, view-log statistics, and the VOD-only video structure
 * and subtitle texts. Every member except vodTokenRequestListener is a val, so holders cannot
 * reassign those references. resetListeners is the only function.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitleSetting
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewLogStatisticsVO
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.callback.IPLVVodMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodSubtitleText
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableState

/**
 * Options come in pairs: a support list of choices (bitrates, routes, output modes) and a current
 * value for the one in use. Nothing here requires the current value to appear in its list, so that
 * rule is left to whoever writes the states. Because the interface is internal, it is visible only
 * inside its own module.
 */
internal interface IPLVMediaPlayerBusinessListenerRegistry {

    /**
     * 播放过程中出现的业务异常事件
     */
    val onBusinessErrorEvent: MutableEvent<PLVMediaPlayerBusinessError>

    /**
     * 自动连播事件。
     */
    val onAutoContinueEvent: MutableEvent<PLVMediaPlayerAutoContinueEvent>

    /**
     * 当前播放器所在的异常状态
     */
    val businessErrorState: MutableState<PLVMediaPlayerBusinessError?>

    /**
     * 当前的播放媒体资源
     */
    val currentMediaResource: MutableState<PLVMediaResource?>

    /**
     * 当前播放阶段
     */
    val currentPlayStage: MutableState<PLVMediaPlayStage?>

    /**
     * 当前支持切换的多码率清晰度列表
     */
    val supportMediaBitRates: MutableState<List<PLVMediaBitRate>>

    /**
     * 当前正在使用的码率
     */
    val currentMediaBitRate: MutableState<PLVMediaBitRate?>

    /**
     * 当前支持切换的线路列表
     */
    val supportMediaRoutes: MutableState<List<PLVMediaRoute>>

    /**
     * 当前正在使用的线路
     */
    val currentMediaRoute: MutableState<PLVMediaRoute?>

    /**
     * 当前支持播放的模式列表，默认为支持音视频画面
     */
    val supportMediaOutputModes: MutableState<List<PLVMediaOutputMode>>

    /**
     * 当前正在使用的播放模式
     */
    val currentMediaOutputMode: MutableState<PLVMediaOutputMode>

    /**
     * 当前支持的显示字幕设置（仅点播）
     */
    val supportSubtitleSetting: MutableState<PLVMediaSubtitleSetting?>

    /**
     * 当前正在使用的字幕列表（仅点播）
     */
    val currentShowSubTitles: MutableState<List<PLVMediaSubtitle>?>

    /**
     * 当前的日志统计
     */
    val viewLogStatistics: MutableState<PLVViewLogStatisticsVO>

    /**
     * 视频结构信息（仅点播的播放器生效）
     */
    val vodVideoJson: MutableState<PLVVodVideoJsonVO?>

    /**
     * 点播字幕文本内容（仅点播播放器生效）
     */
    val vodCurrentSubTitleTexts: MutableState<List<PLVVodSubtitleText>?>

    /**
     * 点播 token 刷新监听器（仅点播播放器生效）
     */
    var vodTokenRequestListener: IPLVVodMediaTokenRequestListener?

    /**
     * 重置所有回调
     */
    fun resetListeners()
}
