package com.easefun.polyvsdk.net.api

import com.easefun.polyvsdk.net.api.vo.PLVPlayProgressResponseVO
import retrofit2.http.GET
import retrofit2.http.Query

interface PLVScriptApi {

    /**
     * 获取服务端记录的观看进度，cts 单位为秒
     */
    @GET("api/play-progress")
    suspend fun getPlayProgress(
        @Query("vid") videoPoolId: String,
        @Query("viewerId") viewerId: String
    ): PLVPlayProgressResponseVO?
}
