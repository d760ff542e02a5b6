/*
 * Builds and caches one OkHttpClient and Retrofit service per service interface, configured by an
 * IApiProvider. init must install that provider before the first getService or getOkHttpClient
 * call, since the constructor reads provider directly. Instances are keyed by the interface's
 * canonical name and reused until cleanService empties the map. Requests pass the provider's
 * header interceptor, cacheInterceptor, a logger, the encryption interceptor and a second logger,
 * and responses are cached on disk.
 */
package com.alvevex.common.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.commonutils.NetWorkUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class Api<T> {

    /**
     * 48 hours in seconds, 172800, the age up to which stale cached responses are accepted when
     * offline.
     */
    private final static long maxStaleSeconds = 48 * 60 * 60;
    private final static String cacheControlValueWithCache = "only-if-cached, max-stale=" + maxStaleSeconds;
    private final static String cacheControlValueNoCache = "max-age=0";
    private final static long timeoutMillis = 60 * 1000;
    private static HashMap<String, Api> instances = new HashMap<>();
    private static IApiProvider provider;
    private OkHttpClient client;
    private T service;

    private Api(Class<T> serviceClass) {
        File cacheDir = new File(BaseApplication.getAppContext().getCacheDir(), "cache");
        // The disk cache is capped at 100 * 1024 * 1024 = 104857600 bytes in the cache subfolder
        // of the app cache directory.
        Cache httpCache = new Cache(cacheDir, 100 * 1024 * 1024);

        // Field initializers run before this constructor body, so cacheInterceptor is already set
        // here; application interceptors run in the order added, so the second logger sees the
        // request after encryption.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .addInterceptor(provider.headerInterceptor(serviceClass))//首先这里添加默认Header的拦截器
                .addInterceptor(cacheInterceptor) //云端响应头拦截器，用来配置缓存策略
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(provider.loggerInterceptor(false))//加密前的日志拦截器
                .addInterceptor(provider.requestEncryptInterceptor()) //请求参数加密处理
                .addInterceptor(provider.loggerInterceptor(true))//再次添加日志拦截器，才可以拿到加密后的结果
                .cache(httpCache);

        Dns dns = provider.dns();
        if (dns != null) {
            clientBuilder.dns(dns);
        }
        client = clientBuilder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(provider)) //json转换器，自定义
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(provider.baseUrl(serviceClass)) //服务器url
                .build();
        service = retrofit.create(serviceClass);
    }

    /**
     * 根据网络状况获取缓存的策略
     */
    @NonNull
    public static String getCacheControl() {
        // Online this yields max-age=0, forcing revalidation; offline it yields only-if-cached,
        // max-stale=172800, allowing cached answers up to 48 hours old.
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? cacheControlValueNoCache : cacheControlValueWithCache;
    }

    public static boolean init(IApiProvider provider) {
        Api.provider = provider;
        return true;
    }

    public static void cleanService(){
        // Later lookups build fresh clients, which is how a provider installed by a new init call
        // takes effect.
        instances.clear();
    }

    public static <T> OkHttpClient getOkHttpClient(Class<T> clazz) {
        String key = clazz.getCanonicalName();
        // Shares the instance map with getService, so the client returned is the one used by the
        // service for the same class.
        Api api = instances.get(key);
        if (api == null) {
            api = new Api(clazz);
            instances.put(key, api);
        }
        return api.client;
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     * @param <T> 具体的Service
     * @return 具体的Service实例
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        String key = service.getCanonicalName();
        Api api = instances.get(key);
        if (api == null) {
            api = new Api(service);
            instances.put(key, api);
        }
        return (T) api.service;
    }

    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    private final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();
            // When offline, a request without cache directives is set to FORCE_NETWORK and any
            // other is set to FORCE_CACHE.
            if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK
                                : CacheControl.FORCE_CACHE)
                        .build();
            }

            Response originalResponse = chain.proceed(request);
            if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, " + cacheControlValueWithCache)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };
}
