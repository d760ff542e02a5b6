/*
 * Gives the player one process-wide scope that lives outside any screen or component, so
 * background work outlives its caller.
 */
package net.torlevo.android.player.business.scene.common.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.torlevo.android.player.sdk.foundation.log.logger
import kotlin.coroutines.CoroutineContext

/**
 * desc: 全局协程作用域，使用默认调度器与 SupervisorJob，未捕获的异常统一记录日志
 */
internal object PLVMediaPlayerGlobalCoroutineScope : CoroutineScope {

    private const val TAG = "PLVMediaPlayerGlobalCoroutineScope"

    /**
     * The context is built once and nothing in this object cancels its job, so coroutines launched
     * here run until they finish or fail on their own.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
            logger.error(TAG, "exception in GlobalCoroutineScope: ${exception.message}")
            logger.exception(exception)
        }
}
