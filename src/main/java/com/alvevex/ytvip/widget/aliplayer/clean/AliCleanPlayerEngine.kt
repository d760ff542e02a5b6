/*
 * Wraps one AliPlayer at a time for playback from a video id and play auth. startPlayback releases
 * any previous player, resets all local state, builds a new player, attaches listeners that keep
 * the prepared, playing, position and duration fields current, and then prepares it. Events reach
 * the UI through Callback, including a progress tick every PROGRESS_INTERVAL_MS while playing and
 * a loading indicator that shows while either preparing or buffering is set. When the SDK reports
 * an expired auth, refreshVidAuth fetches a new token through authProvider, rejecting overlapping
 * requests and giving up after repeated failures.
 */
package com.alvevex.ytvip.widget.aliplayer.clean

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.UrlPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.VidAuth
import com.alvevex.ytvip.app.AppCache

/** 阿里云 [AliPlayer] 封装，处理视频源切换、鉴权刷新与播放控制。 */
class AliCleanPlayerEngine(
    private val context: Context,
    private val authProvider: AliCleanPlayAuthProvider,
    private val errorMessageProvider: () -> String,
    private val authMissingMessageProvider: () -> String,
    private val callback: Callback,
) {

    /**
     * Receives engine events on the engine's own callbacks; onPlaybackLoadingIndicator gets the
     * result of preparing OR buffering, and onProgressTick repeats only while playing.
     */
    interface Callback {
        fun onPrepared(durationMs: Long)
        fun onProgressTick(positionMs: Long, durationMs: Long, isPlaying: Boolean)
        fun onSeekCompleted()
        fun onPlaybackError(message: String)
        fun onPlaybackCompleted()
        fun onPositionUpdated(positionMs: Long)
        fun onPlaybackLoadingIndicator(show: Boolean)
    }

    private var player: AliPlayer? = null
    /**
     * Trimmed id of the current session, read again when auth expires; release clears it but
     * releasePlayer does not.
     */
    private var vid: String? = null
    private var prepared = false
    private var playing = false
    /**
     * Last known position, seeded from startPositionMs so onPrepared can seek to it, then updated
     * by CurrentPosition info events, seekTo and completion.
     */
    private var positionMs = 0L
    var durationMs = 0L
        private set
    /**
     * Set by pause so that resume restarts only if playback was running at that moment; resume
     * clears it after restarting.
     */
    private var wasPlayingBeforePause = false
    /**
     * True while an auth request is in flight; any expiry reported during that time is answered
     * with an error at once.
     */
    private var refreshingAuth = false
    /**
     * Counts consecutive failed refreshes; reset to 0 on any successful refresh and on a new
     * startPlayback.
     */
    private var authFailureCount = 0
    /**
     * preparing runs from startPlayback until onPrepared or an error; buffering follows the SDK
     * loading begin and end events.
     */
    private var preparing = false
    private var buffering = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reports the combined flag, so it must be called after each change to either flag; for
     * example preparing false with buffering true still shows the indicator.
     */
    private val updateLoadingIndicator: () -> Unit = {
        callback.onPlaybackLoadingIndicator(preparing || buffering)
    }

    /**
     * Each run reports the current state and reposts itself only while isPlaying, so a run that
     * finds playback stopped ends the chain; stop paths also remove pending runs directly.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            callback.onProgressTick(currentPositionMs, durationMs, isPlaying)
            if (isPlaying) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    val isPrepared: Boolean
        get() = prepared

    val isPlaying: Boolean
        get() = playing

    val currentPositionMs: Long
        get() = positionMs

    /**
     * Reports 1f when no player exists.
     */
    val playbackSpeed: Float
        get() = player?.speed ?: 1f

    /**
     * All flags are reset before the new player is created, so values from the previous video
     * cannot carry over; a negative start position becomes 0.
     */
    fun startPlayback(vid: String, playAuth: String, startPositionMs: Long) {
        releasePlayer()
        this.vid = vid.trim()
        this.positionMs = startPositionMs.coerceAtLeast(0L)
        prepared = false
        playing = false
        durationMs = 0L
        preparing = true
        buffering = false
        authFailureCount = 0
        updateLoadingIndicator()
        player = AliPlayerFactory.createAliPlayer(context.applicationContext).apply {
            // Uses the cached app uuid as trace id, or a fixed string when it is null.
            setTraceId(AppCache.getInstance().uuid ?: "ali_clean_player")
            // The current vid is read when the expiry happens, so an empty string is passed if
            // release has cleared it.
            setOnVidAuthExpiredListener { _, refreshCallback ->
                refreshVidAuth(this@AliCleanPlayerEngine.vid ?: "", refreshCallback)
            }
            // Seeks to the saved start position before starting, so startPositionMs 30000 begins
            // at 30 s; then marks playing, clears preparing and starts the ticks.
            setOnPreparedListener {
                prepared = true
                durationMs = getDuration()
                if (this@AliCleanPlayerEngine.positionMs > 0L) {
                    seekTo(this@AliCleanPlayerEngine.positionMs)
                }
                start()
                playing = true
                preparing = false
                updateLoadingIndicator()
                callback.onPrepared(durationMs)
                handler.post(progressTicker)
            }
            setOnCompletionListener {
                // Takes the larger of duration and last position: duration 60000 with position
                // 59500 leaves 60000.
                positionMs = durationMs.coerceAtLeast(positionMs)
                playing = false
                buffering = false
                preparing = false
                updateLoadingIndicator()
                handler.removeCallbacks(progressTicker)
                callback.onPlaybackCompleted()
            }
            setOnSeekCompleteListener {
                callback.onSeekCompleted()
            }
            setOnInfoListener { info ->
                if (info.code == InfoCode.CurrentPosition) {
                    // This value is what the progress ticker and seekBy read.
                    positionMs = info.extraValue
                    callback.onPositionUpdated(positionMs)
                }
            }
            setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    // Both loading events are posted to the main handler before the buffering flag
                    // and indicator are touched.
                    handler.post {
                        buffering = true
                        updateLoadingIndicator()
                    }
                }

                override fun onLoadingProgress(percent: Int, kbps: Float) = Unit

                override fun onLoadingEnd() {
                    handler.post {
                        buffering = false
                        updateLoadingIndicator()
                    }
                }
            })
            // Clears every state flag, prefers the SDK message unless it is null or blank, and
            // stops the player without releasing it; with prepared false, togglePlayState and
            // seekBy do nothing until the next startPlayback.
            setOnErrorListener { error ->
                prepared = false
                playing = false
                preparing = false
                buffering = false
                updateLoadingIndicator()
                handler.removeCallbacks(progressTicker)
                val message = error?.msg?.takeIf { it.isNotBlank() } ?: errorMessageProvider()
                callback.onPlaybackError(message)
                stop()
            }
            // Only the first source uses the passed play auth; later tokens are supplied through
            // refreshVidAuth.
            setDataSource(
                VidAuth().apply {
                    this.vid = this@AliCleanPlayerEngine.vid
                    this.playAuth = playAuth
                },
            )
        }
        // Preparation starts only after the listeners and source are set.
        player?.prepare()
    }

    /**
     * Ignored before preparation or after an error.
     */
    fun togglePlayState() {
        if (!prepared) return
        if (playing) {
            player?.pause()
            playing = false
            handler.removeCallbacks(progressTicker)
        } else {
            player?.start()
            playing = true
            handler.post(progressTicker)
        }
    }

    /**
     * Works before preparation too; wasPlayingBeforePause is then false and resume does nothing.
     */
    fun pause() {
        wasPlayingBeforePause = playing
        player?.pause()
        playing = false
        handler.removeCallbacks(progressTicker)
    }

    fun resume() {
        if (wasPlayingBeforePause && prepared) {
            player?.start()
            playing = true
            wasPlayingBeforePause = false
            handler.post(progressTicker)
        }
    }

    /**
     * Unlike releasePlayer, also clears vid and the prepared and playing flags; positionMs and
     * durationMs keep their last values.
     */
    fun release() {
        handler.removeCallbacks(progressTicker)
        preparing = false
        buffering = false
        updateLoadingIndicator()
        player?.release()
        player = null
        vid = null
        prepared = false
        playing = false
    }

    /**
     * Clamps to the range 0 to durationMs: position 5000 with delta -10000 gives 0, and 58000 with
     * +10000 at duration 60000 gives 60000.
     */
    fun seekBy(deltaMs: Long) {
        if (!prepared) return
        seekTo((positionMs + deltaMs).coerceIn(0L, durationMs.coerceAtLeast(0L)))
    }

    /**
     * Stores the target at once so ticks and later seekBy calls use it before the player reports a
     * position; with no player only the stored value changes.
     */
    fun seekTo(positionMs: Long) {
        val target = positionMs.coerceAtLeast(0L)
        this.positionMs = target
        player?.seekTo(target, IPlayer.SeekMode.Accurate)
    }

    fun setSpeed(speed: Float) {
        player?.setSpeed(speed)
    }

    fun setSurface(surface: Surface?) {
        player?.setSurface(surface)
    }

    fun onSurfaceChanged() {
        player?.surfaceChanged()
    }

    private fun refreshVidAuth(
        videoId: String,
        refreshCallback: UrlPlayer.SourceRefreshCallback<VidAuth>,
    ) {
        // Overlapping refresh requests are rejected rather than queued.
        if (refreshingAuth) {
            refreshCallback.onError(authMissingMessageProvider())
            return
        }
        // With MAX_AUTH_RETRIES = 1, one failed refresh blocks later refreshes in this session
        // until a new startPlayback resets the count.
        if (authFailureCount >= MAX_AUTH_RETRIES) {
            val message = authMissingMessageProvider()
            refreshCallback.onError(message)
            callback.onPlaybackError(message)
            return
        }
        refreshingAuth = true
        // The flag is cleared first, so either outcome lets the next expiry try again, subject to
        // the failure count.
        authProvider.requestPlayAuth(videoId) { playAuth ->
            refreshingAuth = false
            // A null or blank token counts as a failure and is reported both to the SDK and to the
            // UI.
            if (playAuth.isNullOrBlank()) {
                authFailureCount++
                val message = authMissingMessageProvider()
                refreshCallback.onError(message)
                callback.onPlaybackError(message)
                return@requestPlayAuth
            }
            authFailureCount = 0
            refreshCallback.onSuccess(
                VidAuth().apply {
                    this.vid = videoId
                    this.playAuth = playAuth
                },
            )
        }
    }

    /**
     * Tears down only the player and the loading state; startPlayback resets the rest.
     */
    private fun releasePlayer() {
        handler.removeCallbacks(progressTicker)
        preparing = false
        buffering = false
        updateLoadingIndicator()
        player?.release()
        player = null
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 1000L
        private const val MAX_AUTH_RETRIES = 1
    }
}
