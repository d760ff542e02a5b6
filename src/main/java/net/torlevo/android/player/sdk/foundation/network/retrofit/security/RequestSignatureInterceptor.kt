package net.torlevo.android.player.sdk.foundation.network.retrofit.security

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.http.Field
import retrofit2.http.Query

/**
 * Signs the requests of methods marked [RequestSignature]; other requests pass unchanged.
 */
internal class RequestSignatureInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method() ?: return chain.proceed(request)
        val signature = method.getAnnotation(RequestSignature::class.java) ?: return chain.proceed(request)
        val signatureHandler = request.tag(RequestSignatureHandler::class.java) ?: return chain.proceed(request)
        val methodHandler = RequestMethodHandler.parseMethod(method) ?: return chain.proceed(request)

        val context = PLVSecurityRequestContext()
        methodHandler.parseRequestParam(context, request)
        if (signature.appendSignatureMethod) {
            methodHandler.appendRequestParam(context, "signatureMethod", signature.signMethod.signatureMethod)
        }
        val excluded = method.parameterAnnotations.flatMap { annotations ->
            if (annotations.none { it is SignExclude }) {
                emptyList()
            } else {
                annotations.mapNotNull {
                    when (it) {
                        is Query -> it.value
                        is Field -> it.value
                        else -> null
                    }
                }
            }
        }.toSet()
        val signContent = (context.urlRequestParamMap + context.formRequestParamMap).filterKeys { it !in excluded }
        methodHandler.appendRequestParam(context, "sign", signatureHandler.sign(signature.signMethod, signContent))
        return chain.proceed(methodHandler.newRequest(context, request))
    }
}
