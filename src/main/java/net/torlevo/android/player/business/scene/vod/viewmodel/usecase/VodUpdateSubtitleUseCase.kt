/*
 * Keeps a VOD player's subtitle state in step with the video's metadata and its playback progress.
 * When the video JSON changes, each listed subtitle starts a background download and SRT parse,
 * held as a Deferred. The offered subtitles, the shown subtitles and the double-subtitle pair are
 * then published through the mediator's registries. Each progress value cancels the previous
 * lookup and resolves the text of every shown subtitle at that time. startUpdateSubtitle attaches
 * the two observers that drive all of this, and stopUpdateSubtitle detaches them.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodSubtitlePosition
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitleSetting
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodSubtitleFile
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.sdk.foundation.lang.MutableObserver
import net.torlevo.android.player.sdk.foundation.lang.isLiteralTrue

class VodUpdateSubtitleUseCase(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val mediator: PLVVodMediaPlayerDataMediator,
    private val repo: PLVVodMediaPlayerRepo
) {
    /**
     * Holds one pending parse per subtitle of the current video. It is cleared on every video JSON
     * change, so progress lookups only ever await parses of the latest video.
     */
    private val subtitleMap = mutableMapOf<PLVMediaSubtitle, Deferred<PLVVodSubtitleFile?>>()
    private var videoJsonObserver: MutableObserver<PLVVodVideoJsonVO>? = null

    private fun updateSubtitlesOnVideoJsonChanged(vo: PLVVodVideoJsonVO?) {
        subtitleMap.clear()
        if (vo != null) {
            // Entries lacking a title or url are dropped. A null download result becomes an empty
            // string, which is still parsed, so a Deferred exists for every kept subtitle.
            val subtitles = vo.srt?.mapNotNull { PLVMediaSubtitle(it?.title ?: return@mapNotNull null, it?.url ?: return@mapNotNull null) }?.onEach { subtitle ->
                subtitleMap[subtitle] = coroutineScope.async(Dispatchers.Default) {
                    val srtContent = withContext(Dispatchers.IO) {
                        repo.getSubtitleSrtRawString(subtitle.url) ?: ""
                    }
                    PLVVodSubtitleFile.parseSrt(srtContent)
                }
            } ?: emptyList()

            // Double subtitles are only offered when both the top and the bottom subtitle can be found
            val doubleSubtitles = if (vo.player?.subtitlesDoubleEnabled.isLiteralTrue()) {
                // Both positions are looked up in match_srt by position text, but the subtitles
                // themselves are then matched in srt by title.
                val topTitle = vo.match_srt?.firstOrNull {
                    PLVVodSubtitlePosition.matchText(it?.position ?: "") == PLVVodSubtitlePosition.TOP
                }?.title
                val bottomTitle = vo.match_srt?.firstOrNull {
                    PLVVodSubtitlePosition.matchText(it?.position ?: "") == PLVVodSubtitlePosition.BOTTOM
                }?.title
                val topSubtitle = subtitles.firstOrNull { it.name == topTitle }
                val bottomSubtitle = subtitles.firstOrNull { it.name == bottomTitle }
                // If match_srt names TOP "A" and BOTTOM "B" and srt holds both, the pair is [A,
                // B]. If either title is not found in srt, there is no pair at all (null).
                listOfNotNull(topSubtitle, bottomSubtitle).takeIf { it.size == 2 }
            } else {
                null
            }

            val subtitlesEnabled = vo.player?.subtitlesEnabled?.isLiteralTrue() == true

            // The pair is shown by default only if double subtitles are enabled, double is the
            // default, and both titles were found. Otherwise the subtitle titled like the first
            // srt entry is shown, or none if no match exists.
            val showSubtitles = if (!subtitlesEnabled) {
                emptyList()
            } else if (vo.player?.subtitlesDoubleEnabled.isLiteralTrue()
                && vo.player?.subtitlesDoubleDefault.isLiteralTrue()
                && doubleSubtitles != null
            ) {
                doubleSubtitles
            } else {
                // Fall back to the first subtitle of the video
                val defaultTitle = vo.srt?.getOrNull(0)?.title
                listOfNotNull(subtitles.firstOrNull { it.name == defaultTitle })
            }

            // If the business registry is null, nothing is published and the map stays filled but
            // unused.
            mediator.businessListenerRegistry?.supportSubtitleSetting?.value = PLVMediaSubtitleSetting(
                subtitlesEnabled,
                subtitles,
                showSubtitles,
                doubleSubtitles
            )
            mediator.businessListenerRegistry?.currentShowSubTitles?.value = showSubtitles
        }
    }

    private var progressObserver: MutableObserver<Long>? = null

    private var subtitleUpdateJob: Job? = null

    /**
     * Cancelling first lets only the newest progress value write texts, even while earlier awaits
     * are still waiting for downloads. Texts keep the order of the shown list, and subtitles with
     * no text at that time are left out.
     */
    private fun postSubtitleUpdate(progress: Long) {
    	subtitleUpdateJob?.cancel()
        subtitleUpdateJob = coroutineScope.launch() {
            val showSubtitles = mediator.businessListenerRegistry?.currentShowSubTitles?.value

            mediator.businessListenerRegistry?.vodCurrentSubTitleTexts?.value = showSubtitles?.mapNotNull {
                subtitleMap[it]?.await()?.getSubtitleTextAtTime(progress)
            } ?: emptyList()
        }
    }

    /**
     * Resolves texts right away at the current progress instead of waiting for the next progress
     * change.
     */
    fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) {
        mediator.businessListenerRegistry?.currentShowSubTitles?.value = subtitles
        mediator.stateListenerRegistry?.progressState?.value?.let {
            postSubtitleUpdate(it)
        }
    }

    fun startUpdateSubtitle() {
        // Disposing any earlier observers first keeps repeated calls from stacking duplicate
        // observers.
        stopUpdateSubtitle()
        videoJsonObserver = mediator.businessListenerRegistry?.vodVideoJson?.observe {
            updateSubtitlesOnVideoJsonChanged(it)
        }
        progressObserver = mediator.stateListenerRegistry?.progressState?.observe {
            postSubtitleUpdate(it)
        }
    }

    fun stopUpdateSubtitle() {
        videoJsonObserver?.dispose()
        progressObserver?.dispose()
    }

}
