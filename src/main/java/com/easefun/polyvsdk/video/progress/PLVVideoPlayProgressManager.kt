/*
 * Finds a resume position by querying a server record keyed by viewer, a stored entry keyed by
 * video id and one keyed by play path. getPlayProgress starts the chosen lookups concurrently on
 * the IO dispatcher and reads the results in the order they were added, so isLocalPriority decides
 * which source wins. A value comes back only if it lies more than ten seconds from the start and,
 * when a video is given, from the end; otherwise the result is -1.
 */
package com.easefun.polyvsdk.video.progress

import androidx.annotation.WorkerThread

import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.net.api.apiScriptTorlevoNet
import com.easefun.polyvsdk.vo.PolyvVideoVO

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

object PLVVideoPlayProgressManager {

    /**
     * Gives null when the video is null or resuming is off, the viewer is blank, the id is null,
     * the request fails or it runs past 3000 ms; otherwise it gives cts times 1000.
     */
    private suspend fun getNetworkProgress(video: PolyvVideoVO?, videoId: String?, viewerId: String?): Long? {
        if (video == null || !video.isKeepPlay) return null
        if (viewerId.isNullOrBlank()) return null

        // Cuts the last underscore and what follows, so "abc_2" becomes "abc"; an id without an
        // underscore is used whole.
        val vid = videoId?.substringBeforeLast("_") ?: return null

        return try {
            withTimeoutOrNull(3L.toMillis()){
                // A missing cts stays null, so it does not count as a found value.
                apiScriptTorlevoNet.getPlayProgress(vid, viewerId)?.cts.also {
                    PolyvCommonLog.d("PLVVideoPlayProgressManager","=== time is ${it}")
                }?.toMillis()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun getProgressByVid(videoId: String?): Long? {
        if (videoId == null) return null
        val progress = PolyvSDKClient.getInstance().videoProgressService.getVideoProgress(videoId)?.progress
        PolyvCommonLog.d("PLVVideoPlayProgressManager","=== 通过vid查找进度，当前vid是：$videoId 进度是： $progress")
        return progress
    }

    private suspend fun getProgressByPath(path: String?): Long? {
        if (path == null) return null
        val progress = PolyvSDKClient.getInstance().pathProgressService.getPathProgress(path)?.progress
        PolyvCommonLog.d("PLVVideoPlayProgressManager","=== 通过路径查找进度，当前path是：$path 进度是： $progress")
        return progress
    }

    /**
     * Blocks the calling thread until every started lookup has finished.
     */
    @WorkerThread
    fun getPlayProgress(
        video: PolyvVideoVO?,
        videoId: String?,
        viewerId: String?,
        playPath: String?,
        searchNetworkProgress: Boolean,
        searchLocalProgress: Boolean,
        isLocalPriority: Boolean
    ): Long {
        return try {
            runBlocking {
                val deferredProgressList = arrayListOf<Deferred<Long?>>()
                if (isLocalPriority) {
                    if (searchLocalProgress) {
                        deferredProgressList.add(async(Dispatchers.IO) { getProgressByVid(videoId) })
                        deferredProgressList.add(async(Dispatchers.IO) { getProgressByPath(playPath) })
                    }
                    if (searchNetworkProgress) {
                        deferredProgressList.add(async(Dispatchers.IO) {
                            getNetworkProgress(video, videoId, viewerId)
                        })
                    }
                } else {
                    if (searchNetworkProgress) {
                        deferredProgressList.add(async(Dispatchers.IO) {
                            getNetworkProgress(video, videoId, viewerId)
                        })
                    }
                    if (searchLocalProgress) {
                        deferredProgressList.add(async(Dispatchers.IO) { getProgressByVid(videoId) })
                        deferredProgressList.add(async(Dispatchers.IO) { getProgressByPath(playPath) })
                    }
                }

                // Every lookup is awaited, so the slowest one sets the wait even when an earlier
                // one already has a value.
                val progressList = deferredProgressList.map { it.await() }
                val progress = progressList.firstOrNull { it != null && it >= 0 }

                //不能小于10
                val smallestProgress = 10L.toMillis()

                progress?.also {
                    // A failing require throws, and the catch below turns that into -1. For
                    // example, 5000 fails the 10000 floor, while 30000 with a 600000 ms duration
                    // passes because it is below 590000.
                    require(it > smallestProgress)
                    //不能大于总时长-10
                    if (video != null) {
                        require(it < video.duration2Millisecond - smallestProgress)
                    }
                } ?: -1L
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Null maps to 0, so callers use ?. first when a null must stay null.
     */
    private fun Long?.toMillis(): Long = this?.let { it * 1000 } ?: 0L

}
