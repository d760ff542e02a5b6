/*
 * Builds and steps through the ordered list of play targets for one VOD video: head adverts, an
 * optional opening teaser, the main content with its player options, an optional ending teaser,
 * then tail adverts. setupPlayTargetContent builds the list once per video id, registers a
 * completion observer and publishes the first target at or after the requested stage. Each later
 * step comes from playNextTargetContent, called on player completion or advert timeout, and goes
 * through updateCurrentPlayTarget. That method pushes the target to the caller's event, the
 * auxiliary bridge and the stage listener. The video json, route, token and data source are all
 * read from or written to the shared mediator.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.withContext

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.getTsCdnList
import net.torlevo.android.player.business.scene.common.model.api.vo.getVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.headTeaserTime
import net.torlevo.android.player.business.scene.common.model.api.vo.headTeaserUrl
import net.torlevo.android.player.business.scene.common.model.api.vo.isNotAllowHttpDns
import net.torlevo.android.player.business.scene.common.model.api.vo.isNotSupportMediaCodec
import net.torlevo.android.player.business.scene.common.model.api.vo.isShowHeadTeaser
import net.torlevo.android.player.business.scene.common.model.api.vo.isShowTailTeaser
import net.torlevo.android.player.business.scene.common.model.api.vo.isVrmEncrypted
import net.torlevo.android.player.business.scene.common.model.api.vo.tailTeaserTime
import net.torlevo.android.player.business.scene.common.model.api.vo.tailTeaserUrl
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum
import net.torlevo.android.player.core.api.vo.PLVVodMediaDataSource
import net.torlevo.android.player.sdk.foundation.di.LifecycleAwareDependComponent
import net.torlevo.android.player.sdk.foundation.lang.Duration
import net.torlevo.android.player.sdk.foundation.lang.MutableEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableObserver
import net.torlevo.android.player.sdk.foundation.log.getLogger
import net.torlevo.android.player.sdk.foundation.network.httpdns.PLVMediaPlayerHttpDns

internal class VodMediaDataSourceUseCase(
    private val repo: PLVVodMediaPlayerRepo,
    private val mediaInfoUseCase: VodMediaInfoUseCase,
    private val rememberPlayProgressUseCase: VodRememberPlayProgressUseCase,
    private val vodAuxiliaryBindingBridge: VodAuxiliaryBindingBridge,
    private val mediator: PLVVodMediaPlayerDataMediator,
) : LifecycleAwareDependComponent {
    /**
     * Kept so later steps, started by completion or advert timeouts, publish to the same
     * caller-supplied event.
     */
    private var mediaPlayTargetContentEvent: MutableEvent<PLVMediaPlayTargetContent>? = null
    /**
     * Video id the current list was built for; matching it on the next setup means only the main
     * entry is regenerated.
     */
    private var currentVideoId: String? = null
    /**
     * Playback order is list order; null means not built yet, a failed build or cleared by
     * onDestroy.
     */
    private var playTargetContents: MutableList<PLVMediaPlayTargetContent>? = null
    /**
     * Target last published; playNextTargetContent finds its index to move forward, and while it
     * is null indexOf gives -1, so the next step starts at index 0.
     */
    private var currentPlayTargetContent: PLVMediaPlayTargetContent? = null
    /**
     * Held so it can be disposed before a new video registers its own; otherwise an old observer
     * would keep advancing the list.
     */
    private var completedObserver: MutableObserver<PLVMediaPlayerOnCompletedEvent>? = null

    /**
     * Also throws when video json or video url is missing, or when a pdx fetch returns null.
     */
    @Throws(PLVMediaPlayerBusinessException::class)
    suspend fun setupPlayTargetContent(
        outMediaPlayTargetContent: MutableEvent<PLVMediaPlayTargetContent>,
        startStage: PLVMediaPlayStage = PLVMediaPlayStage.HEAD_ADVERT,
    ) {
        // Stored before anything can throw, so a later retry or step still publishes to the newest
        // event.
        mediaPlayTargetContentEvent = outMediaPlayTargetContent

        // A resource that is not a PLVVodMediaResource fails the safe cast and is treated like a
        // missing video id.
        val vid = (mediator.currentMediaResource?.value as? PLVVodMediaResource)?.videoId
            ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "setupPlayTargetContent currentMediaResource videoId is null",
            )

        // The same video with an existing list keeps its advert and teaser entries; only the main
        // data source and options are rebuilt, for example to pick up a new route or resume
        // position.
        if (vid == currentVideoId && playTargetContents != null) {
            // 同一视频：只重新生成主内容
            updateMainContent()
        } else {
            // 新视频：重新监听播放完成并生成全部播放内容
            currentVideoId = vid
            // Cleared before building, so if the build throws the list stays null and the next
            // call with this id takes the rebuild branch again.
            currentPlayTargetContent = null
            playTargetContents = null

            // If eventListenerRegistry is null, no observer is set and completion does not advance
            // the list.
            completedObserver?.dispose()
            completedObserver = mediator.eventListenerRegistry?.onCompleted?.observe {
                playNextTargetContent()
            }

            preparePlayTargetContents()
        }

        // Picks the first entry whose stage is not before startStage in PLVMediaPlayStage
        // ordering. Passing MAIN_CONTENT skips head adverts and the opening teaser. If no entry
        // matches, nothing is published.
        playTargetContents?.find { it.stage >= startStage }?.let { updateCurrentPlayTarget(it) }
    }

    private suspend fun preparePlayTargetContents() {
        // Emits follow playback order. The list is collected into an ArrayList so
        // updateMainContent can later replace the main entry in place; an exception from any
        // generator aborts the whole build.
        playTargetContents = flow {
            generateAdvertDataSource(PLVMediaPlayStage.HEAD_ADVERT).forEach { emit(it) }
            generatePlayerOpeningDataSource()?.let { emit(it) }
            generateMainDataSource().let { dataSource ->
                generateMainPlayerOption(dataSource).let { playerOptions ->
                    PLVMediaPlayTargetContent(PLVMediaPlayStage.MAIN_CONTENT, playerOptions, dataSource)
                }.let { emit(it) }
            }
            generatePlayerEndingDataSource()?.let { emit(it) }
            generateAdvertDataSource(PLVMediaPlayStage.TAIL_ADVERT).forEach { emit(it) }
        }.toCollection(ArrayList())
    }

    /**
     * Only HEAD_ADVERT (location "1") and TAIL_ADVERT (location "3") can match; any other stage
     * gives an empty list.
     */
    private fun generateAdvertDataSource(stage: PLVMediaPlayStage): List<PLVMediaPlayTargetContent> {
        val videoJson = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generateMediaDataSource require video json, but current video json is null",
        )

        // A null adMatter list yields no adverts, and null entries are dropped.
        val adMatters = videoJson.adMatter?.filterNotNull()?.filter {
            when (stage) {
                PLVMediaPlayStage.HEAD_ADVERT -> it.location == "1"
                PLVMediaPlayStage.TAIL_ADVERT -> it.location == "3"
                else -> false
            }
        } ?: return emptyList()

        // Missing fields fall back: no adid uses the entry's hashCode as id, missing durations
        // become zero seconds, and skipping defaults to off.
        return adMatters.map {
            val advertMediaDataSource = PLVAdvertMediaDataSource(
                id = it.adid ?: it.hashCode().toString(),
                url = it.matterurl ?: "",
                isAudioOnly = it.adtype == 1,
                clickLinkUrl = it.addrurl,
                timeout = Duration.seconds(it.timesize ?: 0),
                skipAvailable = it.skipenabled ?: false,
                skipAvailableTime = Duration.seconds(it.skiptime ?: 0),
                onTimeout = { playNextTargetContent() },
            )
            PLVMediaPlayTargetContent(
                stage = stage,
                dataSource = advertMediaDataSource,
                playerOptions = emptyList(),
            )
        }
    }

    /**
     * Throws when video json or the current url is missing; the result also becomes
     * mediator.currentDataSource.
     */
    private suspend fun generateMainDataSource(): PLVVodMediaDataSource {
        return coroutineScope {
            val videoJson = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "generateMediaDataSource require video json, but current video json is null",
            )

            val videoUrl = mediaInfoUseCase.currentVideoUrl() ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "video url is null",
            )
            var video = videoUrl
            var videoPdx: ByteArray? = null

            // Only VRM-encrypted videos whose url path, with the query removed, ends in ".pdx"
            // load pdx bytes; all other urls are passed through unchanged with no pdx.
            if (videoJson.isVrmEncrypted) {
                if (videoUrl.substringBefore("?").endsWith(".pdx")) {
                    videoPdx = withContext(Dispatchers.IO) { repo.getPdxBytes(videoUrl) }
                        ?: throw PLVMediaPlayerBusinessException(
                            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_PDX,
                            "video pdx is null",
                        )
                    video = videoUrl.substringBeforeLast('/')
                }
            }

            // Every full build and every main-content refresh overwrites the mediator's current
            // data source.
            PLVVodMediaDataSource(
                url = video,
                pdx = videoPdx,
            ).also { mediator.currentDataSource = it }
        }
    }

    /**
     * Returns an ending teaser only when its url exists, showing is enabled and its time is above
     * zero; otherwise null and the list has no PLAYER_ENDING entry.
     */
    private fun generatePlayerEndingDataSource(): PLVMediaPlayTargetContent? {
        val videoJson = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generateMediaDataSource require video json, but current video json is null",
        )

        if (videoJson.tailTeaserUrl() != null && videoJson.isShowTailTeaser && videoJson.tailTeaserTime().value > 0) {
            val tailTeaserUrl = videoJson.tailTeaserUrl()!!
            val teaserTime = videoJson.tailTeaserTime()
            // Any url not ending in ".mp4", in any letter case, is flagged audio-only. The teaser
            // cannot be skipped and advances when its time runs out.
            val tailTeaserDataSource = PLVAdvertMediaDataSource(
                id = tailTeaserUrl,
                url = tailTeaserUrl,
                isAudioOnly = !tailTeaserUrl.endsWith(".mp4", true),
                timeout = teaserTime,
                clickLinkUrl = null,
                skipAvailable = false,
                skipAvailableTime = null,
                onTimeout = { playNextTargetContent() },
            )
            return PLVMediaPlayTargetContent(
                stage = PLVMediaPlayStage.PLAYER_ENDING,
                playerOptions = emptyList(),
                dataSource = tailTeaserDataSource,
            )
        }

        return null
    }

    /**
     * Same rules as the ending teaser, applied to the head teaser fields, producing a
     * PLAYER_OPENING entry or null.
     */
    private fun generatePlayerOpeningDataSource(): PLVMediaPlayTargetContent? {
        val videoJson = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generateMediaDataSource require video json, but current video json is null",
        )

        if (videoJson.headTeaserUrl() != null && videoJson.isShowHeadTeaser && videoJson.headTeaserTime().value > 0) {
            val headTeaserUrl = videoJson.headTeaserUrl()!!
            val teaserTime = videoJson.headTeaserTime()
            val openingDataSource = PLVAdvertMediaDataSource(
                id = headTeaserUrl,
                url = headTeaserUrl,
                isAudioOnly = !headTeaserUrl.endsWith(".mp4", true),
                timeout = teaserTime,
                clickLinkUrl = null,
                skipAvailable = false,
                skipAvailableTime = null,
                onTimeout = { playNextTargetContent() },
            )
            return PLVMediaPlayTargetContent(
                stage = PLVMediaPlayStage.PLAYER_OPENING,
                playerOptions = emptyList(),
                dataSource = openingDataSource,
            )
        }

        return null
    }

    /**
     * Options depend on the video json, the mediator's token and route, the resume setting and the
     * data source url chosen for the main content.
     */
    private suspend fun generateMainPlayerOption(dataSource: PLVVodMediaDataSource): List<PLVMediaPlayerOption> {
        val videoJson = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generatePlayerOption require video json, but current video json is null",
        )

        val token = mediator.currentVideoToken
        // A token whose serverHost is "local" switches to the local branch, and a null token
        // counts as not local.
        val isLocalVideo = token?.serverHost == "local"
        val tokenData = token?.tokenData
        val option = buildList {
            add(PLVMediaPlayerOptionEnum.Internal.KEY_SEED.value(videoJson.seed_const?.toString()))
            if (!isLocalVideo) {
                add(PLVMediaPlayerOptionEnum.Internal.KEY_TOKEN.value(tokenData?.token))
            } else {
                add(PLVMediaPlayerOptionEnum.Internal.KEY_TOKEN.value("local"))
                add(PLVMediaPlayerOptionEnum.Internal.DEVICE_TYPE.defaultValue())
                // Pool id is the video id up to its first underscore, e.g. "abc_1" gives "abc";
                // the token is sent as a signature here instead of as KEY_TOKEN.
                add(PLVMediaPlayerOptionEnum.Internal.VIDEO_POOL_ID.value(tokenData?.videoId?.substringBefore("_")))
                add(PLVMediaPlayerOptionEnum.Internal.SIGNATURE.value(tokenData?.token))
            }
            add(PLVMediaPlayerOptionEnum.Internal.FF_CONST.value(videoJson.nkv?.toString()))
            add(PLVMediaPlayerOptionEnum.Internal.HLS_PRIVATE.value(videoJson.hlsPrivate?.toString()))
            add(PLVMediaPlayerOptionEnum.Internal.VIEWER_ID.value(tokenData?.viewerId))
            // Videos marked as not supporting MediaCodec get it turned off with the value "0".
            if (videoJson.isNotSupportMediaCodec) {
                add(PLVMediaPlayerOptionEnum.USE_MEDIA_CODEC.value("0"))
            }

            val vodMediaResource = mediator.vodMediaResource
            // Resume applies only when auto-continue is on and a VOD resource is present; with no
            // saved progress an empty value is sent.
            if (mediator.isAutoContinueEnable() && vodMediaResource != null) {
                val lastPlayProgress = rememberPlayProgressUseCase.getLastPlayProgress(vodMediaResource)
                add(PLVMediaPlayerOptionEnum.SEEK_AT_START.value(lastPlayProgress?.toString() ?: ""))
            }
            // IP pinning options are added only for encrypted m3u8 videos that allow HttpDNS.
            if (videoJson.getVideoType() == PLVVodVideoType.ENCRYPTED_M3U8 && !videoJson.isNotAllowHttpDns()) {
                // HttpDNS 解析失败时不添加 IP 相关选项
                val httpDnsList = runCatching {
                    val videoUrl = dataSource.url
                    val videoHost = URL(videoUrl).host
                    val tsCdnList = videoJson.getTsCdnList()
                    val videoMediaRoute = mediator.currentMediaRoute?.value
                    // With no current route the index is Int.MAX_VALUE; any exception thrown in
                    // this block makes runCatching return an empty list.
                    val tsUrl = tsCdnList[videoMediaRoute?.index ?: Int.MAX_VALUE]
                    val videoIp = PLVMediaPlayerHttpDns.getIp(videoUrl)
                    val tsIp = PLVMediaPlayerHttpDns.getIp(tsUrl)
                    // All four values must be non-blank or require throws, so the six options are
                    // added together or not at all.
                    arrayOf(videoIp, videoHost, tsIp, tsUrl).forEach { require(!it.isNullOrBlank()) }

                    // IPs are wrapped in square brackets; the ts url, not its host, is used for
                    // the ts and SSL host options.
                    listOf(
                        PLVMediaPlayerOptionEnum.Internal.IP_ADDR.value("[$tsIp]"),
                        PLVMediaPlayerOptionEnum.Internal.IP_HOST.value(tsUrl),
                        PLVMediaPlayerOptionEnum.Internal.IP_ADDR_SSL.value("[$tsIp]"),
                        PLVMediaPlayerOptionEnum.Internal.IP_HOST_SSL.value(tsUrl),
                        PLVMediaPlayerOptionEnum.Internal.IP_ADDR_KEY.value("[$videoIp]"),
                        PLVMediaPlayerOptionEnum.Internal.IP_HOST_KEY.value(videoHost),
                    )
                }.getOrDefault(emptyList())
                addAll(httpDnsList)
            }
            // Always added last, after the system http.agent value has been appended.
            add(
                PLVMediaPlayerOptionEnum.Internal.USER_AGENT.value(
                    "torlevo-android-media-player-sdk2.5.1-20250418 " + System.getProperty("http.agent")
                )
            )
        }
        return option
    }

    /**
     * Called from the completion observer, advert and teaser timeouts, and recursively from
     * updateCurrentPlayTarget.
     */
    internal fun playNextTargetContent() {
        val playTargetContents = playTargetContents ?: return
        // Example: with four entries and the last one current, index 4 equals size, so the stage
        // becomes END_STAGE and nothing more is published.
        val index = playTargetContents.indexOf(currentPlayTargetContent) + 1
        if (index >= playTargetContents.size) {
            mediator.businessListenerRegistry?.currentPlayStage?.value = PLVMediaPlayStage.END_STAGE
            return
        }
        playTargetContents[index].let { updateCurrentPlayTarget(it) }
    }

    /**
     * State is set before publishing, so observers that call back into this class see the new
     * current target.
     */
    private fun updateCurrentPlayTarget(target: PLVMediaPlayTargetContent) {
        currentPlayTargetContent = target

        mediaPlayTargetContentEvent?.value = target
        vodAuxiliaryBindingBridge.mediaPlayTargetContent.value = target
        mediator.businessListenerRegistry?.currentPlayStage?.value = target.stage

        getLogger().info(TAG, "updateCurrentPlayTarget, stage = ${target.stage}, dataSource = ${target.dataSource}")

        // While an auxiliary view is bound, advert and teaser stages wait for completion or
        // timeout to advance.
        if (vodAuxiliaryBindingBridge.isBinding()) return

        // With no binding, each non-main entry is published and immediately skipped by recursion,
        // until the main content or the end is reached.
        if (currentPlayTargetContent?.stage != PLVMediaPlayStage.MAIN_CONTENT) {
            playNextTargetContent()
        }
    }

    /**
     * Does nothing when no list exists or it has no MAIN_CONTENT entry; other entries and their
     * order are kept.
     */
    private suspend fun updateMainContent() {
        val playTargetContents = playTargetContents ?: return
        val mainIndex = playTargetContents.indexOfFirst { it.stage == PLVMediaPlayStage.MAIN_CONTENT }
        if (mainIndex < 0) return

        val dataSource = generateMainDataSource()
        val playerOptions = generateMainPlayerOption(dataSource)
        // Reads the field again after the suspending calls, so if it was cleared meanwhile, the
        // new entry is not stored.
        this.playTargetContents?.set(
            mainIndex,
            PLVMediaPlayTargetContent(stage = PLVMediaPlayStage.MAIN_CONTENT, dataSource = dataSource, playerOptions = playerOptions),
        )
    }

    /**
     * Clearing these makes playNextTargetContent return early and makes the next setup rebuild the
     * full list.
     */
    override fun onDestroy() {
        currentPlayTargetContent = null
        playTargetContents = null
        currentVideoId = null
    }

    companion object {
        private const val TAG = "VodMediaDataSourceUseCase"
    }
}
