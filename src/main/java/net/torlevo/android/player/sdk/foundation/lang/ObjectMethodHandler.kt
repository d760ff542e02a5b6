package net.torlevo.android.player.sdk.foundation.lang

import java.lang.reflect.Method

/**
 * Answers the [Any] methods of a dynamic proxy by the proxy's own identity.
 */
internal object ObjectMethodHandler {

    fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        return when (method.name) {
            "equals" -> proxy === args?.getOrNull(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> proxy.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
            else -> null
        }
    }
}
