/*
 * Wraps suspending API calls that return a Result into cold RxJava Observables: each subscription
 * runs the block once, then either emits one value and completes, or signals an error.
 */
package net.torlevo.android.player.business.scene.common.model.datasource

import androidx.annotation.IntRange
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoListResponseVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodAuthentication

/**
 * Description: 通用 RxJava 形式接口管理器
 */
object PLVGeneralRxApiManager {

    private fun <T> createObservable(block: suspend CoroutineScope.() -> Result<T>): Observable<T> =
        Observable.create { emitter -> runBlockAndEmit(block, emitter) }

    private fun <T> runBlockAndEmit(block: suspend CoroutineScope.() -> Result<T>, emitter: ObservableEmitter<T>) {
        try {
            // runBlocking blocks whichever thread subscribes until the suspending call finishes.
            val result = runBlocking { block() }
            if (result.isSuccess) {
                // On success the value is emitted with !!, so a successful Result holding null
                // ends up in the catch below as an error.
                emitter.onNext(result.getOrNull()!!)
                emitter.onComplete()
            } else {
                // tryOnError drops the error when the subscriber has already disposed, instead of
                // passing it to RxJava's global error handler.
                emitter.tryOnError(result.exceptionOrNull()!!)
            }
        } catch (t: Throwable) {
            // Exceptions thrown while running the block or while emitting are forwarded as the
            // stream's error.
            emitter.tryOnError(t)
        }
    }

    fun getVodVideoList(
        authentication: PLVVodAuthentication,
        @IntRange(from = 1) pageNum: Int,
        pageSize: Int
    ): Observable<PLVVodVideoListResponseVO> =
        createObservable {
            PLVGeneralApiManager.getVodVideoList(authentication, pageNum, pageSize)
        }

}
