/*
 * Asks for a play auth on the given scope and hands the result to the callback on the main thread.
 */
package com.alvevex.ytvip.ui.course.activity.player.clean

import com.alvevex.ytvip.widget.aliplayer.clean.AliCleanPlayAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliCleanPlayAuthProviderImpl(private val scope: CoroutineScope) : AliCleanPlayAuthProvider {

    override fun requestPlayAuth(aliyunVideoId: String, callback: (String?) -> Unit) {
        scope.launch {
            // Any exception from the fetch becomes a null result, so the callback runs even on
            // failure.
            val result = runCatching { CleanModeLearnApi.fetchPlayAuth(aliyunVideoId) }
            withContext(Dispatchers.Main) {
                callback(result.getOrNull())
            }
        }
    }
}
