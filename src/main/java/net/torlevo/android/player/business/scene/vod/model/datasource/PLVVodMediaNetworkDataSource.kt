/*
 * Fetches on-demand video playback data over the network and sends statistics back, all through
 * suspend functions that wrap request objects such as api_player_torlevo_net and
 * api_prtas_videocc_net. The fetches for the video JSON, the PDX bytes and the subtitles hand each
 * failure to getOrThrow, wrapped as a PLVMediaPlayerBusinessException with its own error code,
 * while getPlayProgress logs failures and returns null. The shared mediator holds state these
 * calls depend on: getPlayProgress needs a current video JSON already set on it, and getVideoToken
 * needs a token listener in its listener registry.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource

import android.util.Base64

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withTimeout

import net.torlevo.android.player.business.scene.auxiliary.listener.event.MessageBuilder
import net.torlevo.android.player.business.scene.common.model.api.api_base_network_request
import net.torlevo.android.player.business.scene.common.model.api.api_elog_torlevo_net
import net.torlevo.android.player.business.scene.common.model.api.api_player_torlevo_net
import net.torlevo.android.player.business.scene.common.model.api.api_prtas_videocc_net
import net.torlevo.android.player.business.scene.common.model.api.api_script_torlevo_net
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVQosEventVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodViewLogVO
import net.torlevo.android.player.business.scene.common.model.api.vo.decrypt
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodElogStatisticsData
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO
import net.torlevo.android.player.sdk.foundation.app.ensureNetworkConnected
import net.torlevo.android.player.sdk.foundation.data.encodeBase64
import net.torlevo.android.player.sdk.foundation.data.md5
import net.torlevo.android.player.sdk.foundation.json.decodeFromJson
import net.torlevo.android.player.sdk.foundation.json.encodeToJson
import net.torlevo.android.player.sdk.foundation.lang.Duration
import net.torlevo.android.player.sdk.foundation.lang.getOrThrow
import net.torlevo.android.player.sdk.foundation.log.logger
import net.torlevo.android.player.sdk.foundation.network.httpdns.PLVMediaPlayerHttpDns
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignatureHandler

import okhttp3.ResponseBody

/**
 * 点播网络数据源
 * 
 */
class PLVVodMediaNetworkDataSource(private val mediator: PLVVodMediaPlayerDataMediator) {

    /**
     * 获取pdx数据
     *
     * @param url PDX的HTTP地址
     * @return PDX数据
     */
    suspend fun getPdxBytes(url: String): ByteArray? {
        // The response text is parsed as a JSON object and only its "body" string is kept,
        // Base64-decoded into raw bytes; a missing object or body gives null rather than an error.
        return runCatching {
            api_base_network_request.get(url)
                .string()
                .decodeFromJson<JsonObject>(object : TypeToken<JsonObject>() {}.type)
                ?.get("body")?.asString?.let {
                    Base64.decode(it, Base64.DEFAULT)
                }
        }.getOrThrow {
            // Any failure from the request, the JSON parsing or a malformed Base64 body is passed
            // to getOrThrow as ERROR_GET_VIDEO_PDX, with the original throwable as cause.
            PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_PDX, cause = it)
        }
    }

    /**
     * 获取PCS视频播放进度
     *
     * @return 播放进度/毫秒
     */
    suspend fun getPlayProgress(mediaResource: PLVVodMediaResource): Long? {
        return runCatching {
            val videoJson = requireNotNull(mediator.currentVideoJson?.value)
            // Progress is fetched only when the video JSON has keep_play equal to 1; otherwise
            // this require fails and the method ends in the null result below.
            require(videoJson.keep_play == 1) { "VideoJson not support keep play." }
            // The pool id is the part of the video id before the first underscore, so "abc123_7"
            // gives "abc123"; an id without an underscore is used whole.
            val videoPoolId = mediaResource.videoId.substringBefore("_")
            val viewerId = mediaResource.viewerParam.viewerId
            // The lookup is capped at 3000 ms; a timeout throws inside runCatching and so also
            // ends in null.
            val cts = withTimeout(Duration.seconds(3).toMillis()) {
                api_script_torlevo_net.getPlayProgress(videoPoolId, viewerId)?.cts
            }
            requireNotNull(cts) { "Response is null, videoPoolId $videoPoolId, viewerId $viewerId" }
            // cts is read as seconds and converted, so a cts of 95 becomes 95000 ms.
            Duration.seconds(cts).toMillis()
        }.getOrElse {
            // Every failure, including a missing video JSON, unsupported keep play or an empty
            // response, is logged at info level and turned into null instead of being thrown.
            logger.info(TAG, "getPlayProgress return null", it)
            // 暂不抛出异常
            null
        }
    }

    /**
     * 获取字幕Srt源文件
     *
     * @param url 字幕URL
     * @return 字幕文件原始内容
     */
    suspend fun getSubtitleSrtRawString(url: String): String {
        return runCatching {
            api_base_network_request.get(url).string()
        }.getOrThrow {
            PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "get subtitle srt raw string error",
                it
            )
        }
    }

    /**
     * 获取点播视频结构
     *
     * @param videoId 视频ID
     * @return 点播视频结构
     */
    suspend fun getVideoJson(videoId: String): PLVVodVideoJsonVO? {
        return runCatching {
            // The connectivity check runs before the request, so an offline device fails here and
            // is reported under the same ERROR_GET_VIDEO_JSON code.
            ensureNetworkConnected()
            val requestResult = api_player_torlevo_net.getVideoJson(videoId)
            // The response is decrypted with the video id as input; a null response yields a null
            // result.
            val videoJson = requestResult?.decrypt(videoId)
            // When the decrypted JSON carries an httpDnsKey, it is handed to PLVMediaPlayerHttpDns
            // before the JSON is returned, as a side effect of each successful fetch.
            videoJson?.httpDnsKey?.let(PLVMediaPlayerHttpDns::setHttpDnsKey)
            videoJson
        }.getOrThrow {
            PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON, cause = it)
        }
    }

    /**
     * 获取点播视频令牌
     *
     * @return 点播视频令牌
     */
    @Throws(
        InterruptedException::class, PLVMediaPlayerBusinessException::class
    )
    /**
     * Asks the host app for a token through the registered vodTokenRequestListener and suspends
     * until its callback delivers one, which may be null.
     */
    suspend fun getVideoToken(mediaResource: PLVVodMediaResource): PLVVodVideoTokenVO? {
        // Without a registered listener the call fails at once with ERROR_GET_VIDEO_TOKEN instead
        // of suspending.
        val tokenRequestListener = mediator.businessListenerRegistry?.vodTokenRequestListener ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN, "request video token, but listener is null"
        )
        // The coroutine resumes only when the callback runs, with no timeout here, and resuming
        // the same continuation a second time would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            tokenRequestListener.onRequestToken(
                mediaResource
            ) { token ->
                continuation.resume(token)
            }
        }
    }

    /**
     * 发送统计Elog
     *
     * @param elogData 统计Elog数据
     */
    suspend fun sendElog(elogData: PLVVodElogStatisticsData) {
        // The single request is wrapped in a flow so that retry can run it again; the timestamp is
        // read inside the block, so each attempt sends its own time.
        flow {
            emit(
                api_elog_torlevo_net.sendVodElog(
                    RequestSignatureHandler.constantKey("YOUR_ELOG_SIGNATURE_KEY"),
                    user1 = "2.5.1-20250418",
                    user2 = elogData.userId2.orEmpty(),
                    user3 = elogData.encodeToJson(),
                    t = 2,
                    time = System.currentTimeMillis()
                )
            )
        }.retry(2) {
            // retry(2) allows two retries, three attempts in all, each retry preceded by a
            // 10-second wait; returning true retries any exception, and a third failure propagates
            // out of collect.
            delay(Duration.seconds(10).toMillis())
            true
        }.collect()
    }

    /**
     * 发送QoS事件
     *
     * @param qosEventVO QoS事件数据
     */
    suspend fun sendQosEvent(qosEventVO: PLVQosEventVO) {
        // Arguments are passed by position, so their order must match the parameter order of
        // sendQosEvent on api_prtas_videocc_net.
        api_prtas_videocc_net.sendQosEvent(
            qosEventVO.playId,
            qosEventVO.userId,
            qosEventVO.videoId,
            qosEventVO.channelId,
            qosEventVO.time,
            qosEventVO.timeBusiness,
            qosEventVO.timePlayer,
            qosEventVO.error,
            qosEventVO.type,
            qosEventVO.domain,
            qosEventVO.sessionId,
            qosEventVO.param1,
            qosEventVO.param2,
            qosEventVO.param3,
            qosEventVO.param4,
            qosEventVO.param5
        )
    }

    /**
     * 发送视频观看日志
     *
     * @param viewLogVO 视频观看日志数据
     */
    suspend fun sendViewLog(viewLogVO: PLVVodViewLogVO) {
        // href is always Base64-encoded, and optional fields such as viewerId and param1 to param5
        // are encoded only when present, so null stays null. The sign is the MD5 of a message
        // built from a salt followed by playId, videoId, flow, playDuration and currentTimestamp
        // in that order, so changing any of those values or their order changes the signature.
        api_prtas_videocc_net.sendVodViewLog(
            playId = viewLogVO.playId,
            userId = viewLogVO.userId,
            videoId = viewLogVO.videoId,
            flow = viewLogVO.flow,
            playDuration = viewLogVO.playDuration,
            stayDuration = viewLogVO.stayDuration,
            currentTime = viewLogVO.currentTimestamp,
            duration = viewLogVO.duration,
            cataid = viewLogVO.cataid,
            href = viewLogVO.href.encodeBase64(),
            pt = viewLogVO.playerName,
            v = viewLogVO.playerVersion,
            sign = MessageBuilder.create("YOUR_VIEW_LOG_SIGN_SALT")
                .append(viewLogVO.playId)
                .append(viewLogVO.videoId)
                .append(viewLogVO.flow)
                .append(viewLogVO.playDuration)
                .append(viewLogVO.currentTimestamp)
                .toString()
                .md5(),
            viewerId = viewLogVO.viewerId?.encodeBase64(),
            keepPlay = viewLogVO.keepPlay,
            param1 = viewLogVO.param1?.encodeBase64(),
            param2 = viewLogVO.param2?.encodeBase64(),
            param3 = viewLogVO.param3?.encodeBase64(),
            param4 = viewLogVO.param4?.encodeBase64(),
            param5 = viewLogVO.param5?.encodeBase64(),
            appId = viewLogVO.appId,
            ute = viewLogVO.ute,
            nickname = viewLogVO.viewerAvatar?.encodeBase64()
        )
    }

    companion object {
        /**
         * Log tag used by getPlayProgress when it turns a failure into null.
         */
        private const val TAG = "PLVVodMediaNetworkDataSource"
    }
}
