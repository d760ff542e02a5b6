/*
 * Routes VOD player data requests to local or network data sources. The video JSON and the token
 * are read locally first, and the network is asked only when the local source returns null.
 * Subtitles pick their source by URL prefix, and playback progress queries both sources in
 * parallel. Progress writes go only to local storage, while view logs and QoS events go only to
 * the network. The progress filter reads the video duration from the mediator, so it depends on
 * the mediator's current video JSON.
 */
package net.torlevo.android.player.business.scene.vod.model

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVQosEventVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodViewLogVO
import net.torlevo.android.player.business.scene.common.model.datasource.PLVElogLocalDataSource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaLocalDataSource
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaNetworkDataSource
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodElogStatisticsData
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO
import net.torlevo.android.player.sdk.foundation.json.encodeToJson
import net.torlevo.android.player.sdk.foundation.lang.Duration

/**
 * <p>
 * 点播媒体播放器相关的仓库
 * </p>
 *
 */
internal class PLVVodMediaPlayerRepo(
    private val mediator: PLVVodMediaPlayerDataMediator,
    private val networkDataSource: PLVVodMediaNetworkDataSource,
    private val localDataSource: PLVVodMediaLocalDataSource,
    private val elogLocalDataSource: PLVElogLocalDataSource,
) {

    suspend fun getSubtitleSrtRawString(url: String): String? {
        // Any URL starting with "http", which covers https too, is fetched over the network; any
        // other string, such as a file path, is read locally.
        if (url.startsWith("http")) {
            return networkDataSource.getSubtitleSrtRawString(url)
        }
        return localDataSource.getSubtitleSrtRawString(url)
    }

    suspend fun getPlayProgress(
        mediaResource: PLVVodMediaResource,
        searchNetworkProgress: Boolean = true,
    ): Long? {
        return coroutineScope {
            // The network request is added before the local one, and awaitAll keeps list order, so
            // a valid network progress wins over the local one.
            val sourceList = mutableListOf<Deferred<Long?>>()
            if (searchNetworkProgress) {
                sourceList.add(
                    async {
                        networkDataSource.getPlayProgress(mediaResource)
                    }
                )
            }
            sourceList.add(
                async {
                    localDataSource.getPlayProgress(mediaResource)
                }
            )


            // Null or negative values are skipped; if none remain, the block falls through to the
            // null at the end.
            sourceList
                .awaitAll()
                .firstOrNull { progress ->
                    progress != null && progress >= 0L
                }?.let { progress ->
                    //对于进度不超过10秒和超过结尾10秒之间的，不记录
                    val gap = Duration.seconds(10)
                    val progressDuration = Duration.millis(progress)
                    // Example: for a 600 s video, 5,000 ms and 595,000 ms both give null, while
                    // 300,000 ms is returned. With no video JSON the duration is 0, so the upper
                    // bound is -10 s and every progress is rejected.
                    return@coroutineScope if (progressDuration < gap
                        || progressDuration > Duration.seconds(mediator.getCurrentVideoJson()?.value?.durationSeconds ?: 0L)
                            .minus(gap)
                    ) null else progress
                }
            // Reached only when no source produced a usable value, because the let block returns
            // from coroutineScope early.
            null
        }
    }

    suspend fun updatePlayProgress(mediaResource: PLVVodMediaResource, progress: Long) {
        localDataSource.updatePlayProgress(mediaResource, progress)
    }

    suspend fun deletePlayProgress(mediaResource: PLVVodMediaResource) {
        localDataSource.deletePlayProgress(mediaResource)
    }

    /**
     * The network lookup uses only videoId and runs only when no local copy exists.
     */
    suspend fun getVideoJson(mediaResource: PLVVodMediaResource): PLVVodVideoJsonVO? {
        return localDataSource.getVideoJson(mediaResource)
            ?: networkDataSource.getVideoJson(mediaResource.videoId);
    }

    suspend fun getLocalDownloadedBitRates(mediaResource: PLVVodMediaResource): List<PLVMediaBitRate>? {
        return localDataSource.getLocalDownloadedBitRates(mediaResource)
    }

    /**
     * Same fallback as getVideoJson, but the whole resource is passed to the network source.
     */
    suspend fun getVideoToken(mediaResource: PLVVodMediaResource): PLVVodVideoTokenVO? {
        return localDataSource.getVideoToken(mediaResource)
            ?: networkDataSource.getVideoToken(mediaResource);
    }

    suspend fun getPdxBytes(url: String): ByteArray? {
        return networkDataSource.getPdxBytes(url)
    }

    suspend fun sendViewLog(viewLogVO: PLVVodViewLogVO) {
        networkDataSource.sendViewLog(viewLogVO)
    }

    suspend fun sendQosEvent(qosEventVO: PLVQosEventVO) {
        networkDataSource.sendQosEvent(qosEventVO)
    }

    suspend fun sendElog(data: PLVVodElogStatisticsData): Job {
        // coroutineScope waits for all its children, so this returns only after both the save and
        // the send have finished. The returned job is therefore already complete, and a failure in
        // either cancels the other and is rethrown.
        return coroutineScope {
            launch {
                // The elog is stored as its JSON encoding, independent of whether the network send
                // succeeds.
                elogLocalDataSource.saveElog(data.encodeToJson())
            }
            val sendJob = launch {
                networkDataSource.sendElog(data)
            }
            sendJob
        }
    }
}
