/*
 * Fetches a playback token for a download by asking TorlevoVideoUtil to request one for the
 * current SDK viewer, and returns the token string or null. It holds no state, and the annotation
 * marks it for worker threads.
 */
package com.easefun.polyvsdk.download.listener.sdk

import androidx.annotation.WorkerThread

import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.download.listener.IPLVDownloaderTokenRequestListener
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.video.TorlevoVideoUtil

/**
 * 使用SDK提供的方式获取token
 */
object PLVDownloaderSDKTokenRequestListener : IPLVDownloaderTokenRequestListener {
    private val TAG = PLVDownloaderSDKTokenRequestListener::class.java.simpleName

    @WorkerThread
    override fun onRequestToken(videoId: String, bitRate: Int): String? {
        val viewerInfo = PolyvSDKClient.getInstance().viewerInfo
        // The nonce list is filled in by requestToken, and its entries are logged only when the
        // request fails.
        val nonce = arrayListOf<String>()
        val tokenResult = TorlevoVideoUtil.requestToken(
            PolyvSDKClient.getApplicationContext(),
            videoId,
            viewerInfo.viewerId,
            viewerInfo.viewerName,
            "",
            System.currentTimeMillis(),
            nonce,
            arrayListOf(),
        )
        // Only resultType 1 returns a token; every other value logs the failure and returns null.
        return if (tokenResult.resultType == 1) {
            tokenResult.tokenVO.tokenDataVO.token
        } else {
            // Logging is wrapped so that an exception thrown while reading tokenVO or its message
            // can't escape, and the caller still gets null.
            try {
                PolyvCommonLog.e(TAG, "request token failed, error type: ${tokenResult.resultType}, message: ${tokenResult.tokenVO.message}")
                nonce.forEach {
                    PolyvCommonLog.e(TAG, it)
                }
            } catch (ignore: Throwable) {
            }
            null
        }
    }
}
