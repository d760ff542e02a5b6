/*
 * Watches the system settings provider, including descendant URIs, and on each change reads the
 * current music stream volume and passes it to the callback. The Handler is created on the
 * constructing thread, so onChange runs on that thread's looper. Calls to startObserving and
 * stopObserving must be paired.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

class VolumeObserver(
    val context: Context,
    private val onVolumeChanged: (Int) -> Unit,
) : ContentObserver(Handler()) {

    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        onVolumeChanged(volume)
    }

    fun startObserving() {
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this)
    }

    fun stopObserving() {
        context.contentResolver.unregisterContentObserver(this)
    }
}
