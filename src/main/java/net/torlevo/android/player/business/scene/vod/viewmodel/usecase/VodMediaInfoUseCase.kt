/*
 * Resolves which playable URL the VOD player should open and publishes the bit rates, routes and
 * output modes the loaded video offers. Both public paths read the current video JSON from the
 * shared mediator and throw a business exception when it is absent. postMediaInfo fills the
 * mediator's supported lists, and currentVideoUrl then matches the chosen indices against those
 * lists when it writes the resolved bit rate and route back. If postMediaInfo has not run yet,
 * those lookups find nothing and the mediator's current values stay as they were. Every returned
 * URL carries a play id, either reused from the mediator or newly generated and stored.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import java.net.MalformedURLException
import java.net.URL
import net.torlevo.android.player.business.R
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.getCdnTypeList
import net.torlevo.android.player.business.scene.common.model.api.vo.getVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.isSupportAudioOnlyMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.sdk.foundation.app.PLVApplicationContext
import net.torlevo.android.player.sdk.foundation.lang.setHttpQueryParameter

/**
 * Holds no state of its own; every input and output lives on the mediator, so callers see the
 * results through its observable values.
 */
internal class VodMediaInfoUseCase(private val mediator: PLVVodMediaPlayerDataMediator) {

    /**
     * 提取m3u8视频Url对应的参数
     */
    @Throws(PLVMediaPlayerBusinessException::class)
    private fun buildM3u8Url(vo: PLVVodVideoJsonVO): String {
        // Clamps the requested bit rate index into 0..(non-null HLS count − 1); for example, index
        // 4 with three non-null HLS URLs becomes 2, and a negative index becomes 0.
        val targetBitRate = (mediator.currentMediaBitRate?.value ?: PLVMediaBitRate.BITRATE_AUTO).index.coerceAtLeast(
            0
        ).coerceAtMost((vo.hls?.filterNotNull()?.size ?: 1) - 1)
        val m3u8VideoUrl = vo.hls?.getOrNull(targetBitRate) ?: run {
            throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "currentM3u8VideoUrl target bitRate $targetBitRate url is null"
            )
        }
        val targetRoute = mediator.currentMediaRoute?.value?.index ?: 0
        // The route index selects an entry from the CDN type list; that entry becomes the "route"
        // query parameter.
        val route = vo.getCdnTypeList().getOrNull(targetRoute).orEmpty()
        // Writes the clamped index and the route back so the mediator reflects what was actually
        // used, not what was requested.
        updateCurrentMediaBitRate(targetBitRate)
        updateCurrentMediaRoute(targetRoute)
        return m3u8VideoUrl.setHttpQueryParameter(
            "route" to route,
            "token" to (mediator.currentVideoToken?.tokenData?.token ?: "")
        )
    }

    /**
     * 更新当前的视频码率
     */
    private fun updateCurrentMediaBitRate(index: Int) {
        // While the bit rate is on automatic it stays automatic, so a clamped concrete index never
        // overrides that choice.
        if (mediator.currentMediaBitRate?.value == PLVMediaBitRate.BITRATE_AUTO) return
        // Only an index present in the published supported list is accepted; otherwise the current
        // value is left untouched.
        val bitRate = mediator.supportMediaBitRates?.value?.firstOrNull { it.index == index } ?: return
        mediator.currentMediaBitRate?.value = bitRate
    }

    /**
     * 更新当前的视频线路
     */
    private fun updateCurrentMediaRoute(index: Int) {
        // Same lookup rule as for bit rates: an unknown index leaves the current route unchanged.
        val route = mediator.supportMediaRoutes?.value?.firstOrNull { it.index == index } ?: return
        mediator.currentMediaRoute?.value = route
    }

    /**
     * 当前的视频URL，在恰当的时候自动切换音频、视频模式，以及码率、线路
     *
     * @throws MalformedURLException Url格式错误
     * @throws PLVMediaPlayerBusinessException 当获取视频json信息或视频码率信息出错时
     */
    @Throws(MalformedURLException::class, PLVMediaPlayerBusinessException::class)
    fun currentVideoUrl(): String? {
        // Fails fast because every branch below depends on the video JSON.
        val vo = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "currentVideoUrl require video json, but current video json is null"
        )

        // Audio-only is honoured only when it is both requested and supported by the video; in
        // every other case the mode is forced to audio-video and written back.
        return if (mediator.currentMediaOutputMode?.value == PLVMediaOutputMode.AUDIO_ONLY
            && vo.isSupportAudioOnlyMode
        ) {
            mediator.currentMediaOutputMode?.value = PLVMediaOutputMode.AUDIO_ONLY
            // Reusing currentPlayId keeps the same pid across repeated calls; generateNewPlayId
            // also stores the new id on the mediator.
            vo.aac_link!!.setHttpQueryParameter("pid" to (mediator.currentPlayId ?: generateNewPlayId()))
        } else {
            mediator.currentMediaOutputMode?.value = PLVMediaOutputMode.AUDIO_VIDEO
            vo.getVideoType().let { type ->
                when (type) {
                    // Source videos use their URL as-is, apart from the pid added below.
                    PLVVodVideoType.SOURCE -> vo.play_source_url
                    // Uses the same index clamping as the HLS path, applied to the MP4 list.
                    PLVVodVideoType.MP4 -> {
                        // 获取MP4视频链接
                        val targetBitRate = (mediator.currentMediaBitRate?.value
                            ?: PLVMediaBitRate.BITRATE_AUTO).index.coerceAtLeast(0)
                            .coerceAtMost((vo.mp4?.filterNotNull()?.size ?: 1) - 1)
                        val mp4VideoUrl = vo.mp4?.getOrNull(targetBitRate) ?: run {
                            throw PLVMediaPlayerBusinessException(
                                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                                "currentMp4VideoUrl target bitRate $targetBitRate url is null"
                            )
                        }
                        // 调整线路
                        val currentRoute = mediator.currentMediaRoute?.value?.index ?: 0
                        // Route 0 maps to the primary host and route 1 to the backup host; any
                        // other index falls back to the primary host.
                        val customRoute = when (currentRoute) {
                            0 -> "primary.media.example"
                            1 -> "backup.media.example"
                            else -> "primary.media.example"
                        }
                        updateCurrentMediaBitRate(targetBitRate)
                        updateCurrentMediaRoute(currentRoute)
                        var result = mp4VideoUrl
                        // Only absolute http(s) URLs are rewritten; URL(result) can throw
                        // MalformedURLException, which is declared on this method.
                        if (result.startsWith("http")) {    //无论什么确定http的都替换域名
                            val host = URL(result).host
                            // Replaces the first literal occurrence of the parsed host with the
                            // host chosen for the route.
                            result = result.replaceFirst(host, customRoute) //替换域名
                        }
                        result
                    }

                    // Both HLS variants go through buildM3u8Url, which adds the route and token
                    // parameters before the pid is appended.
                    PLVVodVideoType.UNENCRYPTED_M3U8,
                    PLVVodVideoType.ENCRYPTED_M3U8,
                        -> buildM3u8Url(vo)
                }
            }?.setHttpQueryParameter("pid" to (mediator.currentPlayId ?: generateNewPlayId()))
        }
    }

    /**
     * 生成当前播放唯一ID
     */
    fun generateNewPlayId() =
        "${System.currentTimeMillis()}X${(1000000..1999999).random()}".also { mediator.currentPlayId = it }

    /**
     * 上报自动匹配的视频和音频、码率和线路
     *
     */
    @Throws(PLVMediaPlayerBusinessException::class)
    fun postMediaInfo() {
        val vo = mediator.currentVideoJson?.value ?: run {
            throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "postMediaInfo require video json, but current video json is null"
            )
        }
        // extract bitRate information
        val bitRateCount = vo.getVideoType().let { type ->
            when (type) {
                // A source video offers only one bit rate; other types offer df_num bit rates, or
                // 1 when it is missing.
                PLVVodVideoType.SOURCE -> 1 // 原视频只展示流畅码率
                else -> vo.df_num ?: 1 // 拆分码率视频，展示df_num数量的码率
            }
        }
        // The count is capped at three entries; for example, df_num 2 yields fluency and high, and
        // 0 or less yields an empty list.
        val bitRates = buildList<PLVMediaBitRate> {
            if (bitRateCount >= 1) add(PLVMediaBitRate.VOD_FLUENCY)
            if (bitRateCount >= 2) add(PLVMediaBitRate.VOD_HIGH)
            if (bitRateCount >= 3) add(PLVMediaBitRate.VOD_SUPER)
        }
        // These indices are what updateCurrentMediaBitRate later matches against.
        mediator.supportMediaBitRates?.value = bitRates

        // extract mediaRoutes
        val mediaRoutes = vo.getVideoType().let { type ->
            when (type) {
                // A source video offers a single route with index 0.
                PLVVodVideoType.SOURCE -> listOf(
                    PLVMediaRoute(
                        PLVApplicationContext.getString(R.string.plv_media_player_route_1),
                        0
                    )
                )

                // The two MP4 routes, 0 and 1, match the two hosts that currentVideoUrl
                // substitutes.
                PLVVodVideoType.MP4 -> listOf(
                    PLVMediaRoute(
                        PLVApplicationContext.getString(R.string.plv_media_player_route_1),
                        0
                    ),
                    PLVMediaRoute(
                        PLVApplicationContext.getString(R.string.plv_media_player_route_2),
                        1
                    )
                )

                PLVVodVideoType.UNENCRYPTED_M3U8,
                PLVVodVideoType.ENCRYPTED_M3U8,
                    -> buildList<PLVMediaRoute> {
                    // The number of HLS routes follows the CDN type list size, capped at three, so
                    // each route index stays a valid position in that list.
                    val size = vo.getCdnTypeList().size
                    if (size >= 1) add(
                        PLVMediaRoute(
                            PLVApplicationContext.getString(R.string.plv_media_player_route_1),
                            0
                        )
                    )
                    if (size >= 2) add(
                        PLVMediaRoute(
                            PLVApplicationContext.getString(R.string.plv_media_player_route_2),
                            1
                        )
                    )
                    if (size >= 3) add(
                        PLVMediaRoute(
                            PLVApplicationContext.getString(R.string.plv_media_player_route_3),
                            2
                        )
                    )
                }
            }
        }
        mediator.supportMediaRoutes?.value = mediaRoutes

        // extract mediaOutputModes
        val outputModes = buildList<PLVMediaOutputMode> {
            // Audio-video is always offered first; audio-only is added only when the video
            // supports it.
            add(PLVMediaOutputMode.AUDIO_VIDEO)
            if (vo.isSupportAudioOnlyMode) {
                add(PLVMediaOutputMode.AUDIO_ONLY)
            }
        }
        mediator.supportMediaOutputModes?.value = outputModes
    }
}
