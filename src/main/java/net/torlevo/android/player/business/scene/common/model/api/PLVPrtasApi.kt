/*
 * Declares two reporting GET calls with no base URL of their own. Their paths start with a slash,
 * so they resolve against the host root of whichever Retrofit instance creates this interface, and
 * any path in that base URL is dropped. sendVodViewLog takes its sign as a plain query value and
 * has no RequestSignature handler, so the caller must compute it; kp defaults to 0 and every other
 * optional value to null. Both calls return Unit, so only success or failure reaches the caller.
 */
package net.torlevo.android.player.business.scene.common.model.api

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * prtas网络请求
 */
internal interface PLVPrtasApi {

    /**
     * Retrofit omits null query values, so vid, cid, the three times, error and param1 to param5
     * appear in the URL only when they are set.
     */
    @GET("/qos")
    suspend fun sendQosEvent(
        @Query("pid") playId: String,
        @Query("uid") userId: String,
        @Query("vid") videoId: String?,
        @Query("cid") channelId: String?,
        @Query("time") time: Long?,
        @Query("time_business") timeBusiness: Long?,
        @Query("time_player") timePlayer: Long?,
        @Query("error") error: String?,
        @Query("type") type: String,
        @Query("domain") domain: String,
        @Query("session_id") sessionId: String,
        @Query("param1") param1: String?,
        @Query("param2") param2: String?,
        @Query("param3") param3: String?,
        @Query("param4") param4: String?,
        @Query("param5") param5: String?,
    )

    /**
     * 点播观看日志上报
     */
    @GET("/v2/view")
    suspend fun sendVodViewLog(
        @Query("pid") playId: String,
        @Query("uid") userId: String,
        @Query("vid") videoId: String,
        @Query("flow") flow: Long,
        @Query("pd") playDuration: Long,
        @Query("sd") stayDuration: Long,
        @Query("cts") currentTimestamp: Long,
        @Query("duration") duration: Long,
        @Query("cataid") cataid: Long,
        @Query("href") href: String,
        @Query("pn") playerName: String,
        @Query("pv") playerVersion: String,
        @Query("sign") sign: String,
        @Query("sid") viewerId: String? = null,
        @Query("kp") keepPlay: Int? = 0,
        @Query("param1") param1: String? = null,
        @Query("param2") param2: String? = null,
        @Query("param3") param3: String? = null,
        @Query("param4") param4: String? = null,
        @Query("param5") param5: String? = null,
        @Query("appId") appId: String? = null,
        @Query("ute") ute: String? = null,
        @Query("viewerAvatar") viewerAvatar: String? = null
    )
}
