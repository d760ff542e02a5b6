/*
 * Counts down on a background dispatcher and calls onTick on the main thread for each value. The
 * returned Job cancels the countdown, and onFinish runs on normal completion, cancellation or
 * failure.
 */
@file:JvmName("TimerUtilsKt")

package com.alvevex.ytvip.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * 一个便捷用来计时的方法：在main线程的执行的onTick方法中刷新
 */
fun countDownCoroutines(
    count: Int,
    scope: CoroutineScope,
    interval: Long = 1000,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    return flow {
        // Emits count down to 0 inclusive and delays after each value. Count 3 at 1000 ms ticks 3,
        // 2, 1, 0 and finishes about 4 s after start, while a negative count emits nothing.
        for (i in count downTo 0) {
            emit(i)
            delay(interval)
        }
    }.flowOn(Dispatchers.Default)
        .onStart { onStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { withContext(Dispatchers.Main) { onTick.invoke(it) } }
        .launchIn(scope)
}
