/*
 * Preloads an on-demand video into the proxy cache in the background. preloadToCache first checks,
 * on the caller's thread, that the cache module exists and the proxy cache is enabled. It then
 * launches an IO coroutine that loads the video's JSON, picks a bitrate, resolves the play path
 * and hands it to the proxy-cache preload manager. The returned Job can be cancelled, and null
 * means a precondition failed.
 */
package com.easefun.polyvsdk.video

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvSDKUtil
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.util.PLVReflectionUtil
import com.pelrinex.video.cache.PLVProxyCacheProvider
import com.pelrinex.video.cache.preload.PLVProxyCachePreloadManager
import com.pelrinex.video.cache.preload.config.PLVProxyCachePreloadConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

object PLVPreloadManager {
    private val logTag = PLVPreloadManager::class.java.simpleName

    /**
     * SupervisorJob keeps one failed preload from cancelling the others in this shared scope, and
     * uncaught exceptions are only logged.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        PolyvCommonLog.e(logTag, "preload error, exception = $exception")
        exception.printStackTrace()
    })

    /**
     * 预加载点播视频到缓存中
     * @param vid 点播视频的vid
     * @param rate 预缓存的码率（与实际码率数量最小值为预缓存的码率），默认为自动码率
     * @param proxyCachePreloadConfig 预缓存配置
     */
    @JvmStatic
    @JvmOverloads
    fun preloadToCache(vid: String, rate: PolyvBitRate? = null, proxyCachePreloadConfig: PLVProxyCachePreloadConfig = PLVProxyCachePreloadConfig.getGlobalConfig()): Job? {
        // require throws IllegalArgumentException, which is caught here so that a missing module
        // or disabled cache yields null instead of a crash.
        try {
            require(PLVReflectionUtil.hasVideoCache()) { "preloadToCache require video cache module" }
            require(PLVProxyCacheProvider.isProxyCacheEnable()) { "preloadToCache require setup proxy cache, call PLVProxyCacheProvider.setupProxyCacheServer() to setup proxy cache" }
        } catch (tr: Throwable) {
            PolyvCommonLog.e(logTag, "preloadToCache error, msg = ${tr.message}")
            return null
        }

        return scope.launch {
            val vo = try {
                requireNotNull(PolyvSDKUtil.loadVideoJSON2Video(vid))
            } catch (tr: Throwable) {
                PolyvCommonLog.e(logTag, "preloadToCache load video json error, exception = $tr")
                return@launch
            }
            if (vo.hlsPrivate > 0) {
                PolyvCommonLog.w(logTag, "preloadToCache failed because video hlsPrivate ${vo.hlsPrivate} > 0")
                return@launch
            }

            // The requested rate is capped at the video's dfNum, so a rate with num 3 on a video
            // with dfNum 2 preloads bitrate 2; a null rate means the automatic bitrate.
            val bitrate = rate?.run { PolyvBitRate.getBitRate(num.coerceAtMost(vo.dfNum)) } ?: PolyvBitRate.ziDong
            val model = TorlevoVideoInnerUtil.getPlayPathByBitrate(PolyvSDKUtil.getPid(), bitrate, 1, false, false, vo)
            // Stops here if the Job was cancelled while the JSON was loading.
            ensureActive()
            PLVProxyCachePreloadManager.preload(model, config = proxyCachePreloadConfig)
        }
    }
}
