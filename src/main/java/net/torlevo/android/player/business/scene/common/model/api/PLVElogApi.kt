/*
 * Declares the elog upload host and a lazily created Retrofit client for it. sendVodElog posts
 * form fields with an MD5 request signature, built through the RequestSignatureHandler passed as a
 * request tag. The log field is marked SignExclude, so it is left out of the signature, and ltype
 * carries the log type.
 */
package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.sdk.foundation.network.retrofit.createRetrofitApi
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignature
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignatureHandler
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.SignExclude
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.SignMethod
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag

internal const val HOST_NAME_ELOG_TORLEVO_NET = "elog.mediavendor.example"

/**
 * Value sent as ltype for Android VOD logs; live logs use 52 below.
 */
internal const val ELOG_LTYPE_ANDROID_VOD = 2

internal const val ELOG_LTYPE_ANDROID_LIVE = 52

/**
 * elog数据上报
 */
internal val api_elog_torlevo_net by lazy {
    // Built only on first access; the host in this base URL is the same as
    // HOST_NAME_ELOG_TORLEVO_NET.
    createRetrofitApi(PLVElogApi::class.java, "https://elog.mediavendor.example/")
}

internal interface PLVElogApi {

    /**
     * 点播日志
     */
    @RequestSignature(appendSignatureMethod = false, signMethod = SignMethod.MD5)
    @FormUrlEncoded
    @POST("v4/vod/save-elog")
    suspend fun sendVodElog(
        @Tag requestSignatureHandler: RequestSignatureHandler,
        @Header("Sdk-Version") sdkVersion: String,
        @Field("userId") userId: String,
        @SignExclude @Field("log") log: String,
        @Field("ltype") ltype: Int,
        @Field("timestamp") timestamp: Long
    ): ResponseBody?
}
