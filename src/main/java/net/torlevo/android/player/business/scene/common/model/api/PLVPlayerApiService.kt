package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonRequestResultVO
import retrofit2.http.GET
import retrofit2.http.Path

internal interface PLVPlayerApi {

    /**
     * 获取加密的点播视频信息
     */
    @GET("secure/{videoId}.json")
    suspend fun getVideoJson(@Path("videoId") videoId: String): PLVVodVideoJsonRequestResultVO?
}
