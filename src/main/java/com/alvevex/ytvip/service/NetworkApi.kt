/*
 * Supplies two shared network configurations, one for ordinary requests and one for streaming,
 * each a NetworkApi held in a lazily created singleton that getInstance(stream) picks. Its two
 * overrides adjust the OkHttp and Retrofit builders passed to them. The client gets 60-second
 * timeouts, header and encryption interceptors, an optional DNS resolver and, for non-streaming
 * use only, a disk cache and two loggers. Retrofit gets a Gson converter whose callback hands its
 * argument to the same ApiProvider that supplies the loggers.
 */
package com.alvevex.ytvip.service

import com.alvevex.common.base.arch.data.BaseNetworkApi
import com.alvevex.common.baseapp.BaseApplication
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.common.http.GsonConverterFactory
import com.alvevex.ytvip.api.ApiProvider
import com.alvevex.ytvip.api.OkHttpDns
import com.alvevex.ytvip.api.RequestEncryptInterceptor
import com.alvevex.ytvip.service.interceptor.ApiHeaderInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

// isStream：是否流式请求
class NetworkApi private constructor(val isStream: Boolean = false) : BaseNetworkApi() {
    // API 提供者实例
    private val apiProvider = ApiProvider()

    /**
     * NetworkApi 单例类
     * 管理普通和流式请求的网络客户端
     */
    companion object {
        
        // 普通请求实例（懒加载）
        private val normal by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Each instance is created at most once under synchronized initialization, so
            // concurrent first callers share one object.
            NetworkApi(false)
        }
        
        // 流式请求实例（懒加载）
        private val streaming by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi(true)
        }
        
        /**
         * 获取 NetworkApi 实例
         * @param stream 是否为流式请求，默认 false
         */
        fun getInstance(stream: Boolean = false): NetworkApi {
            // Only true selects the streaming instance; false, including the default, returns the
            // ordinary one.
            return if (stream) streaming else normal
        }
    }
    
    /**
     * 设置 OkHttpClient 构建器
     * 配置超时、拦截器、缓存、DNS 等
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder, needAuth: Boolean?, needToken: Boolean?): OkHttpClient.Builder {
        // All three timeouts use DEFAULT_MILLISECONDS (60000 ms, i.e. 60 s); the header
        // interceptor is added before the encryption one, so OkHttp runs it first in the chain.
        builder.apply {
            // 设置超时时间
            readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            
            // 添加 Header 拦截器
            addInterceptor(ApiHeaderInterceptor(needAuth, needToken))
            
            // 添加请求加密拦截器
            addInterceptor(RequestEncryptInterceptor())
            
            
            // 配置自定义 DNS（仅在用户同意隐私协议后）
            val dns = if (SPUtils.getInstance().getBoolean("protocol_user_privacy", false)) {
                // The custom resolver is used only when the stored privacy flag is true; a missing
                // flag reads as false.
                OkHttpDns.getInstance(BaseApplication.getAppContext())
            } else {
                null
            }
            // When dns is null, dns() is never called, so the builder keeps its current resolver.
            if (dns != null) {
                dns(dns)
            }
            
            // 普通请求配置缓存和日志
            if (!isStream) {
                // 配置缓存（100MB）
                val cacheFile = File(BaseApplication.getAppContext().cacheDir, "cache")
                // 1024 * 1024 * 100 = 104,857,600 bytes, stored in a "cache" folder under the app
                // cache directory.
                val cache = Cache(cacheFile, 1024 * 1024 * 100)
                cache(cache)
                
                // 添加日志拦截器
                addInterceptor(apiProvider.loggerInterceptor(false))
                // Both loggers come after the encryption interceptor in the chain, and streaming
                // clients get neither them nor the cache.
                addInterceptor(apiProvider.loggerInterceptor(true))
            }
        }
        return builder
    }
    
    /**
     * 设置 Retrofit 构建器
     * 配置转换器适配器，服务器错误交由 apiProvider 拦截处理
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.apply {
            // Reuses this instance's apiProvider, so the converter callback and the loggers share
            // one provider.
            addConverterFactory(GsonConverterFactory.create { apiProvider.intercept(it) })
        }
    }
}
