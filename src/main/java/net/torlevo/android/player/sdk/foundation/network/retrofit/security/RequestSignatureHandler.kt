/*
 * Builds a signature by sorting request parameters by key, joining the non-blank pairs into one
 * string with fixed separators and key text, and hashing that string with the chosen SignMethod.
 * The factories differ only in the separators, prefix and postfix they set.
 */
package net.torlevo.android.player.sdk.foundation.network.retrofit.security

import kotlin.jvm.JvmStatic
import kotlin.collections.toSortedMap

/**
 * 请求参数签名处理
 */
sealed class RequestSignatureHandler {

    abstract fun sign(signMethod: SignMethod, requestParam: Map<String, String>): String

    companion object {

        @JvmStatic
        fun signVod(secretKey: String): RequestSignatureHandler {
            // For {b=2, a=1} and key S the signed string is a=1&b=2S, since the key follows the
            // last pair with no separator.
            return StringJoinerKeyHandler(
                keyValueSeparator = "=",
                paramSeparator = "&",
                postfix = secretKey
            )
        }

        @JvmStatic
        fun constantKey(key: String): RequestSignatureHandler {
            return ConstantKeyHandler(key)
        }

        @JvmStatic
        fun appSecret(appSecret: String): RequestSignatureHandler {
            return AppSecretSignatureHandler(appSecret)
        }
    }

    /**
     * 通过参数字符串拼接之后进行生成签名
     */
    private open class StringJoinerKeyHandler(
        private val keyValueSeparator: String = "",
        private val paramSeparator: String = "",
        private val prefix: String = "",
        private val postfix: String = ""
    ) : RequestSignatureHandler() {

        /**
         * 遍历 requestParam，对排序后有效的参数进行拼接
         */
        override fun sign(signMethod: SignMethod, requestParam: Map<String, String>): String {
            // Keys sort in natural String order, so uppercase keys come before lowercase ones, and
            // pairs with a blank key or value are dropped before joining.
            return requestParam.toSortedMap()
                .filter { (k, v) -> k.isNotBlank() && v.isNotBlank() }
                .map { (k, v) -> k + keyValueSeparator + v }
                .joinToString(paramSeparator, prefix, postfix)
                .let { content ->
                    signMethod.sign(content)
                }
        }
    }

    /**
     * With no separators, key K and {a=1, b=2} give the signed string Ka1b2K.
     */
    private open class ConstantKeyHandler(
        key: String
    ) : StringJoinerKeyHandler(prefix = key, postfix = key)

    private class AppSecretSignatureHandler(
        appSecret: String
    ) : ConstantKeyHandler(appSecret)
}
