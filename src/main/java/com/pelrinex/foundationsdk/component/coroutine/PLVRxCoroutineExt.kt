package com.pelrinex.foundationsdk.component.coroutine

import io.reactivex.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Waits for the first item of this Observable; an error or an Observable that completes empty comes back as a failed
 * Result instead of being thrown.
 */
suspend fun <T : Any> Observable<T>.subscribeAsResult(): Result<T> =
    runCatching { awaitFirst() }.onFailure { if (it is CancellationException) throw it }
