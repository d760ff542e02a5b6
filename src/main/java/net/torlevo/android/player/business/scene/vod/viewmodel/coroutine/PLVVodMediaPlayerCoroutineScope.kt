/*
 * Runs the player's background coroutines on the default dispatcher under a supervisor job. Every
 * uncaught failure is logged, published to the mediator's business error event and forwarded to
 * the exception logger. onDestroy cancels the whole scope when its owning component goes away.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.coroutine

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.error.PLVVodMediaPlayerExceptionLogger
import net.torlevo.android.player.sdk.foundation.di.LifecycleAwareDependComponent
import net.torlevo.android.player.sdk.foundation.log.PLVMediaPlayerLogger
import net.torlevo.android.player.sdk.foundation.log.logger

/**
 * 点播协程作用域
 */
internal class PLVVodMediaPlayerCoroutineScope(
    mediator: PLVVodMediaPlayerDataMediator,
    exceptionLogger: PLVVodMediaPlayerExceptionLogger,
) : CoroutineScope, LifecycleAwareDependComponent {
    /**
     * With SupervisorJob, a failing child does not cancel the scope or its siblings. The handler
     * only sees exceptions that launched coroutines did not catch themselves.
     */
    override val coroutineContext = Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, e ->
        logger.error(TAG, "exception in MediaPlayerCoroutineScope: ${e.message}")
        logger.exception(e)
        // A business exception already carries its error, so it is published unchanged. The early
        // return keeps it from also being reported as a general error.
        if (e is PLVMediaPlayerBusinessException) {
            mediator.onBusinessErrorEvent?.value = e.error
            exceptionLogger.onBusinessException(e)
            return@CoroutineExceptionHandler
        }
        // Any other exception whose class is not listed in ignoredExceptionTypes becomes a general
        // player error, with the original kept as its cause.
        if (e::class.java !in ignoredExceptionTypes) {
            mediator.onBusinessErrorEvent?.value = PLVMediaPlayerBusinessError.ERROR_GENERAL_PLAYER_ERROR
            exceptionLogger.onBusinessException(
                PLVMediaPlayerBusinessException(PLVMediaPlayerBusinessError.ERROR_GENERAL_PLAYER_ERROR, cause = e)
            )
        }
    }

    override fun onDestroy() {
        // Cancelling ends the scope's job and all of its children, so coroutines launched on this
        // scope afterwards do not run.
        cancel("scope already destroyed")
    }

    companion object {
        private const val TAG = "PLVVodMediaPlayerCoroutineScope"

        private val ignoredExceptionTypes = listOf(
            CancellationException::class.java
        )
    }
}
