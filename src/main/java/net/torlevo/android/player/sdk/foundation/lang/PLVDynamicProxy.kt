/*
 * Creates java.lang.reflect.Proxy instances of the interface clazz in three modes: forward each
 * call to whatever a MutableValue currently holds, invoke it on a fixed set of targets, or ignore
 * it. In the first two modes, methods declared on Object go to ObjectMethodHandler instead. The
 * reified top-level functions take the class from the type argument.
 */
package net.torlevo.android.player.sdk.foundation.lang

import java.lang.reflect.Method
import java.lang.reflect.Proxy

class PLVDynamicProxy<T> private constructor(private val clazz: Class<T>) {

    companion object {
        @JvmStatic
        fun <T> forClass(clazz: Class<T>): PLVDynamicProxy<T> {
            return PLVDynamicProxy(clazz)
        }
    }

    /**
     * The mutable is read on every call, so the proxy follows later changes; while it holds null
     * the call is skipped and the proxy returns null.
     */
    fun delegateToMutable(mutable: MutableValue<out T?>): T {
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            clazz.classLoader, arrayOf(clazz)
        ) { p, m, objects ->
            if (m.declaringClass in listOf(Any::class.java, Object::class.java)) {
                ObjectMethodHandler.invoke(p, m, objects)
            } else {
                mutable.getCurrent()?.let { any -> m.invoke(any, *(objects ?: emptyArray())) }
            }
        } as T
    }

    fun proxyAll(vararg targets: T): T {
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            clazz.classLoader, arrayOf(clazz)
        ) { p, m, objects ->
            if (m.declaringClass in listOf(Any::class.java, Object::class.java)) {
                ObjectMethodHandler.invoke(p, m, objects)
            } else {
                // Every non-null target is invoked in order, and the first target's result is
                // returned; with no targets, first() throws NoSuchElementException.
                targets.map { target ->
                    target?.let { any -> m.invoke(any, *(objects ?: emptyArray())) }
                }.first()
            }
        } as T
    }

    /**
     * Every call, Object methods included, returns null.
     */
    fun proxyNoOp(): T {
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            clazz.classLoader, arrayOf(clazz)
        ) { _, _, _ -> null } as T
    }

}

inline fun <reified T> delegateToMutable(mutable: MutableValue<out T?>): T {
    return PLVDynamicProxy.forClass(T::class.java).delegateToMutable(mutable)
}

inline fun <reified T> proxyAll(vararg targets: T): T {
    return PLVDynamicProxy.forClass(T::class.java).proxyAll(*targets)
}

inline fun <reified T> proxyNoOp(): T {
    return PLVDynamicProxy.forClass(T::class.java).proxyNoOp()
}
