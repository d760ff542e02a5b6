package com.alvevex.common.base.arch.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services for the coroutine requests. A subclass configures the OkHttp client
 * (timeouts, interceptors, cache) and the Retrofit builder (converters).
 */
abstract class BaseNetworkApi {

    /**
     * needAuth and needToken are passed to setHttpClientBuilder for this service's client; null
     * means the subclass's default.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String, needAuth: Boolean? = null, needToken: Boolean? = null): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder(), needAuth, needToken).build()
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(client)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder, needAuth: Boolean?, needToken: Boolean?): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
