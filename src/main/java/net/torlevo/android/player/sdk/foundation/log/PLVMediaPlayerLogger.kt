package net.torlevo.android.player.sdk.foundation.log

import android.util.Log

/**
 * Log output of the player SDK.
 */
class PLVMediaPlayerLogger internal constructor() {

    fun info(tag: String, message: String?, throwable: Throwable? = null) {
        Log.i(tag, message.orEmpty(), throwable)
    }

    fun error(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    fun exception(throwable: Throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable))
    }

    private companion object {
        const val TAG = "PLVMediaPlayer"
    }
}

val logger: PLVMediaPlayerLogger = PLVMediaPlayerLogger()
