/*
 * Turns player error events into business exceptions for the VOD scene. On the first successful
 * call, it subscribes to the mediator's onError stream. Each reported error then launches a
 * coroutine in the supplied scope, and that coroutine throws a PLVMediaPlayerBusinessException
 * carrying the error's what and extra codes. How the exception surfaces depends on that scope's
 * exception handling.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnErrorEvent
import net.torlevo.android.player.sdk.foundation.lang.MutableObserver

internal class VodPlayerErrorHandleUseCase(private val coroutineScope: PLVVodMediaPlayerCoroutineScope, private val mediator: PLVVodMediaPlayerDataMediator) {
    /**
     * A non-null value means the subscription exists; it is what makes notifyPlayerStart
     * idempotent.
     */
    private var errorObserver: MutableObserver<PLVMediaPlayerOnErrorEvent>? = null

    fun notifyPlayerStart() {
        // Repeated start notifications return here, so each error is never reported by more than
        // one observer.
        if(errorObserver != null){
            return
        }
        // If the registry or onError is null, the field stays null and a later call tries again.
        errorObserver = mediator.eventListenerRegistry?.onError?.observe { error ->
            coroutineScope.launch {
                // Throwing inside launch hands the failure to the coroutine scope rather than to
                // the event dispatcher that called the observer.
                throw PLVMediaPlayerBusinessException(
                    error = PLVMediaPlayerBusinessError.ERROR_GENERAL_PLAYER_ERROR,
                    msg = "player error what=[${error.what}], extra=[${error.extra}]"
                )
            }
        }
    }
}
