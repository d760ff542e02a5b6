package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodPlayProgressVO
import net.torlevo.android.player.sdk.foundation.network.retrofit.createRetrofitApi
import retrofit2.http.GET
import retrofit2.http.Query

internal const val HOST_NAME_SCRIPT_TORLEVO_NET = "script.mediavendor.example"

/**
 * 记忆播放进度查询
 */
internal val api_script_torlevo_net by lazy {
    createRetrofitApi(PLVScriptApi::class.java, "https://script.mediavendor.example/")
}

internal interface PLVScriptApi {

    /**
     * 获取服务端记录的观看进度，cts 单位为秒
     */
    @GET("api/play-progress")
    suspend fun getPlayProgress(
        @Query("vid") videoPoolId: String,
        @Query("viewerId") viewerId: String?
    ): PLVVodPlayProgressVO?
}
