/*
 * PLVTimer is an Event<Long> whose timer thread starts at construction. At a fixed rate it posts a
 * rising tick count to each observer on the main thread, until cancel() stops the thread and
 * disposes the observers. flowTimer offers a coroutine Flow of Unit ticks instead, and the timer()
 * helpers build a PLVTimer with one observer.
 */
package net.torlevo.android.player.sdk.foundation.lang

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 时间监听器
 */
class PLVTimer(
    name: String = "Timer",
    initDelay: Duration = Duration.seconds(0),
    interval: Duration
) : Event<Long>() {
    private var count: Long = 0
    private val timer: Timer = Timer(name, false).also {
        it.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // count starts at 0, so the first tick delivers 1.
                val current = ++count
                // Observers are copied before posting; each gets its own main-thread task carrying
                // this tick's value.
                observers.toList().forEach {
                    runOnMainThread {
                        it._observer.invoke(current)
                    }
                }
            }
        }, initDelay.toMillis(), interval.toMillis())
    }

    fun cancel() {
        timer.cancel()
        disposeAll()
    }
}

fun flowTimer(
    initDelay: Duration = Duration.seconds(0),
    interval: Duration
): Flow<Unit> {
    return flow {
        // The flow emits once after initDelay and then after each interval, until the collector
        // cancels.
        delay(initDelay.toMillis())
        emit(Unit)
        while (true) {
            delay(interval.toMillis())
            emit(Unit)
        }
    }
}

fun timer(
    interval: Duration,
    observer: (Long) -> Unit
): PLVTimer {
    return timer(
        initDelay = Duration.seconds(0),
        interval = interval,
        observer = observer
    )
}

fun timer(
    initDelay: Duration = Duration.seconds(0),
    interval: Duration,
    observer: (Long) -> Unit
): PLVTimer {
    return PLVTimer(
        initDelay = initDelay,
        interval = interval
    ).apply {
        observe(observer)
    }
}
