/*
 * An OkHttp interceptor that Base64-encodes textual POST and PUT bodies sent to the host of
 * AppConstant.Base_Url and tags them with the x-yt-gtw-encrypt header set to b64. Every other
 * request passes through unchanged. The base host is parsed only once, on first use.
 */
package com.alvevex.ytvip.api

import android.net.Uri
import com.blankj.utilcode.util.EncodeUtils
import com.alvevex.ytvip.app.AppConstant
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

/**
 * 请求加密拦截器
 */
class RequestEncryptInterceptor : Interceptor {

    private val hostLazy = lazy {
        Uri.parse(AppConstant.Base_Url).host
    }

    private val host: String? by hostLazy

    /**
     * 是否为文本类型
     *
     * @param type MediaType?
     * @return Boolean
     */
    private fun isTextualType(type: MediaType?): Boolean {
        // A null content type fails all three checks, so a body with no type is sent as it is.
        return type?.type == "text" || type?.subtype == "json" || type?.subtype == "x-www-form-urlencoded"
    }

    /**
     * 读取请求体
     *
     * @param body RequestBody
     * @return String
     */
    private fun readBody(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * 拦截
     *
     * @param chain Interceptor.Chain
     * @return Response
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val body = request.body
        val url = request.url
        // The host must match exactly, so a subdomain is not encoded, and a null parsed host never
        // matches.
        if (host == url.host && (request.method == "POST" || request.method == "PUT") && body != null && isTextualType(
                body.contentType()
            )
        ) {
            // The body is read fully as UTF-8 and replaced under the same content type, so the
            // server receives Base64 text labelled with the original type.
            val encoded = EncodeUtils.base64Encode(readBody(body))
            request = request.newBuilder()
                .method(request.method, encoded.toRequestBody(body.contentType()))
                .addHeader("x-yt-gtw-encrypt", "b64")
                .build()
        }
        return chain.proceed(request)
    }
}
