/*
 * Turns a Retrofit call into a rebuilt request. parseMethod picks a handler from the method's
 * annotations. parseRequestParam copies the request's query or form fields into the maps of a
 * PLVSecurityRequestContext, and appendRequestParam adds more entries to the same map. newRequest
 * then builds a new request from those maps. The context is the shared state, so parse and append
 * must run before newRequest, and the rebuilt request carries only what the maps hold plus the
 * context's extra headers.
 */
package net.torlevo.android.player.sdk.foundation.network.retrofit.security

import java.lang.reflect.Method
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

internal sealed class RequestMethodHandler {

    abstract fun newRequest(context: PLVSecurityRequestContext, request: Request): Request

    abstract fun parseRequestParam(context: PLVSecurityRequestContext, request: Request)

    abstract fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String)

    companion object {

        /**
         * 根据 Retrofit 注解选择处理器，不支持的请求方式返回 null
         */
        internal fun parseMethod(method: Method): RequestMethodHandler? {
            // GET is checked first, so a method carrying both GET and POST gets GetHandler, while
            // a POST without FormUrlEncoded yields null.
            return when {
                method.isAnnotationPresent(GET::class.java) -> GetHandler
                method.isAnnotationPresent(POST::class.java) && method.isAnnotationPresent(FormUrlEncoded::class.java) -> PostFormHandler
                else -> null
            }
        }
    }

    object GetHandler : RequestMethodHandler() {
        override fun newRequest(context: PLVSecurityRequestContext, request: Request): Request = request.run {
            // encodedQuery(null) clears the whole original query, so only entries in
            // urlRequestParamMap reach the URL. addQueryParameter encodes each value again,
            // matching the decoded values that parseRequestParam stored. Extra headers are added
            // rather than replaced, so a header name already present ends up with two values.
            newBuilder()
                .url(
                    url.newBuilder()
                        .encodedQuery(null)
                        .also { httpUrlBuilder ->
                            context.urlRequestParamMap.forEach { (k, v) ->
                                httpUrlBuilder.addQueryParameter(k, v)
                            }
                        }
                        .build()
                )
                .headers(
                    headers.newBuilder()
                        .addAll(context.securityExtraHeaderMap.toHeaders())
                        .build()
                )
                .build()
        }

        /**
         * 只考虑存在请求参数的情况
         */
        override fun parseRequestParam(context: PLVSecurityRequestContext, request: Request) {
            // queryParameter returns the first value for a name, so ?a=1&a=2 stores only a=1. A
            // name with no value, as in ?flag, gives null and is skipped, so it is gone once
            // newRequest clears the query.
            request.url.queryParameterNames.forEach { name ->
                val value = request.url.queryParameter(name)
                if (value == null) return@forEach
                context.urlRequestParamMap[name] = value
            }
        }

        override fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String) {
            context.urlRequestParamMap[key] = value
        }
    }

    object PostFormHandler : RequestMethodHandler() {

        override fun newRequest(context: PLVSecurityRequestContext, request: Request): Request = request.run {
            // The URL and headers are rebuilt as in GetHandler, so the query holds only
            // urlRequestParamMap. The body is replaced by a new FormBody built from
            // formRequestParamMap, while the HTTP method is kept.
            newBuilder()
                .url(
                    url.newBuilder()
                        .encodedQuery(null)
                        .also { httpUrlBuilder ->
                            context.urlRequestParamMap.forEach { (k, v) ->
                                httpUrlBuilder.addQueryParameter(k, v)
                            }
                        }
                        .build()
                )
                .headers(
                    headers.newBuilder()
                        .addAll(context.securityExtraHeaderMap.toHeaders())
                        .build()
                )
                .method(
                    method,
                    FormBody.Builder()
                        .also { formBodyBuilder ->
                            context.formRequestParamMap.forEach { (k, v) ->
                                formBodyBuilder.add(k, v)
                            }
                        }
                        .build()
                )
                .build()
        }

        override fun parseRequestParam(context: PLVSecurityRequestContext, request: Request) {
            // A body that is not a FormBody fails with IllegalArgumentException. For an empty
            // form, size 0 gives the empty range 0..-1 and nothing is stored, and a repeated field
            // name keeps its last value.
            require(request.body is FormBody) { "Request $request is not a POST request with form data." }
            (request.body as FormBody).also { formBody ->
                (formBody.size - 1).let { position ->
                    for (i in 0..position) {
                        context.formRequestParamMap[formBody.name(i)] = formBody.value(i)
                    }
                }
            }
        }

        override fun appendRequestParam(context: PLVSecurityRequestContext, key: String, value: String) {
            context.formRequestParamMap[key] = value
        }

    }
}
