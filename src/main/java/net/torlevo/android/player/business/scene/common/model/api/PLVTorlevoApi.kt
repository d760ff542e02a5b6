/*
 * Provides the main API client and the paged video-list query. getVideoList is a SHA1-signed GET
 * that sends the user id twice, once in the path and once as the userid query, and maps pageSize
 * to numPerPage and timestamp to ptime. Retrofit handles a Result return type only through a call
 * adapter, so the setup in createRetrofitApi decides how failures are wrapped.
 */
package net.torlevo.android.player.business.scene.common.model.api

import android.annotation.SuppressLint
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoListResponseVO
import net.torlevo.android.player.sdk.foundation.network.retrofit.createRetrofitApi
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignature
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignatureHandler
import net.torlevo.android.player.sdk.foundation.network.retrofit.security.SignMethod
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

internal const val HOST_NAME_API_TORLEVO_NET = "api.mediavendor.example"

/**
 * 接口请求主入口
 */
internal val api_api_torlevo_net by lazy {
    // Created lazily on first access; the host in this base URL is the same as
    // HOST_NAME_API_TORLEVO_NET.
    createRetrofitApi(PLVTorlevoApi::class.java, "https://api.mediavendor.example/")
}

internal interface PLVTorlevoApi {

    /**
     * 指定userId获取视频列表
     * @param requestSignatureHandler 请求签名处理
     * @param userId 视频所属用户id
     * @param userIdQuery 查询参数 userid
     * @param pageNum 当前页数
     * @param pageSize 每页的视频数量
     * @param timestamp 时间戳
     */
    @RequestSignature(appendSignatureMethod = false, signMethod = SignMethod.SHA1)
    @GET("v2/video/{userId}/list")
    @SuppressLint("RestrictedApi")
    suspend fun getVideoList(
        @Tag requestSignatureHandler: RequestSignatureHandler,
        @Path("userId") userId: String,
        @Query("userid") userIdQuery: String,
        @Query("pageNum") pageNum: Int,
        @Query("numPerPage") pageSize: Int,
        @Query("ptime") timestamp: Long
    ): Result<PLVVodVideoListResponseVO>
}
