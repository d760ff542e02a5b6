package com.syvonix.lib.applet.modules.ext

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 小程序后台任务的线程池
 */
internal object AppletCallback {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun submit(task: () -> Unit): Future<Unit> = executor.submit(Callable { task() })
}
