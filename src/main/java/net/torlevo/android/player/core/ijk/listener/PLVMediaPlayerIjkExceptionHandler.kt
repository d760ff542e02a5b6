/*
 * Logs uncaught coroutine exceptions through the SDK logger and does nothing else. The caller
 * supplies the context key, and the handler is meant to sit in a coroutine scope's context.
 */
package net.torlevo.android.player.core.ijk.listener

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.torlevo.android.player.sdk.foundation.log.getLogger

/**
 * <p> Ijk 播放器异常监听 </p>
 *
 */
internal class PLVMediaPlayerIjkExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(
    key,
),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        getLogger().exception(exception)
    }
}
