/*
 * Requests a playback token for a VOD video from the HLS host. getToken sends a form POST signed
 * with the default RequestSignature settings, and the handler passed as a request tag lets the
 * signing layer work over the fields. Only videoId and ts are required; when any other identifier
 * is null, Retrofit leaves that field out of the form body.
 */
package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoTokenRequestResultVO
import net.torlevo.android.player.sdk.foundation.network.retrofit.createRetrofitApi
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignature
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignatureHandler
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Tag

internal const val HOST_NAME_HLS_VIDEOCC_NET = "hls.mediacdn.example"

internal val api_hls_videocc_net by lazy {
    // Created lazily on first access; the host in this base URL is the same as
    // HOST_NAME_HLS_VIDEOCC_NET.
    createRetrofitApi(PLVHlsVideoccApi::class.java, "https://hls.mediacdn.example/")
}

internal interface PLVHlsVideoccApi {

    /**
     * 获取点播视频的token
     */
    @RequestSignature
    @FormUrlEncoded
    @POST("service/v1/token")
    suspend fun getToken(
        @Tag requestSignatureHandler: RequestSignatureHandler,
        @Field("appId") appId: String?,
        @Field("userId") userId: String?,
        @Field("videoId") videoId: String,
        @Field("viewerId") viewerId: String?,
        @Field("viewerName") viewerName: String?,
        @Field("extraParams") extraParams: String?,
        @Field("ts") timestamp: Long,
    ): PLVVodVideoTokenRequestResultVO?
}
