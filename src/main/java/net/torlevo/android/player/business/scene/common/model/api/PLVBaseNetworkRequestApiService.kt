package net.torlevo.android.player.business.scene.common.model.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 任意地址的网络请求
 */
internal interface PLVBaseNetworkRequestApi {

    @GET
    suspend fun get(@Url url: String): ResponseBody
}
