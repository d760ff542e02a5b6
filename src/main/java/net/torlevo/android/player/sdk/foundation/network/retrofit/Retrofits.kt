package net.torlevo.android.player.sdk.foundation.network.retrofit

import net.torlevo.android.player.sdk.foundation.network.retrofit.security.RequestSignatureInterceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

private val httpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(RequestSignatureInterceptor())
        .build()
}

/**
 * A Retrofit service for [baseUrl] with JSON bodies, signed requests, and [Result] return types.
 */
fun <T> createRetrofitApi(clazz: Class<T>, baseUrl: String): T {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addCallAdapterFactory(ResultCallAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(clazz)
}

/**
 * Lets a suspend method return Result<T>: a failed call or an HTTP error becomes a failed Result.
 */
private object ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) {
            return null
        }
        return ResultCallAdapter<Any>(getParameterUpperBound(0, callType))
    }

    private class ResultCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<Result<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call)
    }

    private class ResultCall<T>(private val delegate: Call<T>) : Call<Result<T>> {

        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultCall, Response.success(response.toResult()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<T>> = Response.success(
            runCatching { delegate.execute() }.fold({ it.toResult() }, { Result.failure(it) })
        )

        private fun Response<T>.toResult(): Result<T> {
            val body = body()
            return if (isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(IOException("HTTP ${code()} ${message()}"))
            }
        }

        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request() = delegate.request()
        override fun timeout() = delegate.timeout()
    }
}
