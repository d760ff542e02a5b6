package net.torlevo.android.player.sdk.foundation.lang

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/////////////////////////////////////////////////////////////////////////////
// post a new Runnable to main thread
/////////////////////////////////////////////////////////////////////////////

/**
 * Posts a runnable to main thread.
 *
 * @param runnable The code to run on main thread.
 */
fun postToMainThread(runnable: () -> Unit) {
    // Even when already on the main thread, this queues the runnable rather than running it
    // inline.
    GlobalScope.launch(Dispatchers.Main) {
        runnable()
    }
}

/**
 * Posts a runnable to main thread, use [delay] to delay the execution.
 *
 * @param delay          The delay duration before running the runnable.
 * @param runnable  The code to run on main thread.
 */
fun postToMainThread(delay: Duration, runnable: () -> Unit) {
    // The delay is suspended on the default dispatcher, so no thread is blocked while waiting;
    // only the runnable itself switches to the main thread.
    GlobalScope.launch {
        delay(delay.toMillis())
        withContext(Dispatchers.Main) {
            runnable()
        }
    }
}


/////////////////////////////////////////////////////////////////////////////
// post a new Runnable to worker thread
/////////////////////////////////////////////////////////////////////////////

/**
 * Posts a runnable to worker thread.
 * The worker thread is [Dispatchers.Default].
 *
 * @param runnable  The code to run on worker thread.
 */
fun postToWorkerThread(runnable: () -> Unit) {
    postToWorkerThread(Dispatchers.Default, Duration.millis(0), runnable)
}

/**
 * Posts a runnable to worker thread.
 *
 * @param dispatcher The dispatcher to run the runnable.
 * @param runnable The code to run on worker thread.
 */
fun postToWorkerThread(dispatcher: CoroutineDispatcher, runnable: () -> Unit) {
    postToWorkerThread(dispatcher, Duration.millis(0), runnable)
}

/**
 * Posts a runnable to worker thread, use [delay] to delay the execution.
 *
 * @param dispatcher The dispatcher to run the runnable. Default is [Dispatchers.Default].
 * @param delay The delay duration before running the runnable.
 * @param runnable  The code to run on worker thread.
 */
fun postToWorkerThread(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    delay: Duration = Duration.millis(0),
    runnable: () -> Unit,
) {
    // GlobalScope ties the job to no lifecycle, so a queued or delayed runnable still runs after
    // its caller is gone, and the returned job is discarded, so it cannot be cancelled.
    GlobalScope.launch {
        // A zero or negative delay skips the suspension, so the zero-delay overloads go straight
        // to the dispatcher switch.
        if (delay.toMillis() > 0L) {
            delay(delay.toMillis())
        }

        withContext(dispatcher) {
            runnable()
        }
    }
}


/////////////////////////////////////////////////////////////////////////////
// run on main thread
/////////////////////////////////////////////////////////////////////////////

/**
 * Runs a runnable on main thread.
 *
 * If the current thread is main thread, that method will run the runnable directly
 * on current thread, otherwise the runnable will be queued in the message queue of
 * main thread and executed later.
 */
fun runOnMainThread(
    runnable: () -> Unit,
) {
    // Comparing threads decides whether the call is synchronous: on the main thread the runnable
    // finishes before this returns, elsewhere it only gets queued.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        runnable()
        return
    }
    postToMainThread(runnable)
}
