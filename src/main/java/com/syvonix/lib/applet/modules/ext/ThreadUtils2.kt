/*
 * Runs a block on the main thread or on a background executor. runOnUiThread calls the block
 * directly when already on the main looper, and otherwise posts it through MainHandler.
 * runInBackground wraps the receiver in a WeakReference inside WeakRefHolder and submits a
 * TaskRunnable to AppletCallback.
 */
package com.syvonix.lib.applet.modules.ext

import android.content.Context
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Future

private val defaultErrorHandler: (Throwable) -> Unit = { it.printStackTrace() }

internal fun Context.runOnUiThread(f: (Context) -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f(this)
    } else {
        val handler = MainHandler.mainHandler()
        handler.post { f(this) }
    }
}

internal fun <T> T.runInBackground(exceptionHandler: ((Throwable) -> Unit)? = defaultErrorHandler,
                                   task: WeakRefHolder<T>.() -> Unit): Future<Unit> {
    val holder = WeakRefHolder(WeakReference(this))
    return AppletCallback.submit(TaskRunnable(holder, exceptionHandler, task))
}

private class TaskRunnable<T>(
    private val holder: WeakRefHolder<T>,
    private val onError: ((Throwable) -> Unit)?,
    private val task: WeakRefHolder<T>.() -> Unit
) : () -> Unit {

    override fun invoke() {
        try {
            task(holder)
        } catch (e: Throwable) {
            // Any Throwable is caught here. A null handler drops it without notice, and the
            // default handler prints it.
            onError?.invoke(e)
        }
    }
}
