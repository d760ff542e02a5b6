/*
 * Hosts a surface-backed video player inside a FrameLayout and ties a lazily created
 * AliCleanPlayerEngine to on-screen controls, an auto-hiding overlay, a loading indicator and an
 * error label. Taps travel from the chrome through controlCallbacks either into the engine or out
 * to the listener. Engine events come back through engineCallback and refresh progress, play state
 * and overlay timing. The surface callback hands the current Surface to whichever engine exists.
 * setAuthProvider must be called before startPlayback, or playback does nothing.
 */
package com.alvevex.ytvip.widget.aliplayer.clean

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alvevex.ytvip.R
import kotlin.jvm.JvmOverloads

class AliCleanPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val overlayTouchView: View
    private val errorView: TextView
    private val loadingContainer: View
    private val chrome: AliCleanPlayerChrome
    private val overlayController: AliCleanPlayerOverlayController
    private val surfaceHolder: SurfaceHolder
    private val engineCallback: AliCleanPlayerEngine.Callback

    private var authProvider: AliCleanPlayAuthProvider? = null
    private var engine: AliCleanPlayerEngine? = null
    private var listener: AliCleanPlayerListener? = null
    /**
     * Mirrors the last loading flag from the engine so that updateAutoHide and refreshControls
     * keep the overlay up while buffering; release and showError reset it to false.
     */
    private var loading = false

    private val controlCallbacks =
        object : AliCleanPlayerChrome.ControlCallbacks {
            // The elvis with Unit lets this expression-bodied override still return Unit when no
            // listener is set.
            override fun onBack() = listener?.onBack() ?: Unit

            override fun onExitCleanMode() = listener?.onExitCleanMode() ?: Unit

            override fun onPlayPauseToggle() {
                // refreshControls afterwards re-reads engine.isPlaying, so the play button and
                // auto-hide follow the engine's actual state rather than an assumed toggle.
                engine?.togglePlayState()
                refreshControls()
            }

            override fun onSeekBack15s() {
                // Seeks 15000 ms relative to the current position and redraws progress at once
                // instead of waiting for the next engine tick.
                engine?.seekBy(-15_000L)
                updateProgress()
            }

            override fun onSeekForward15s() {
                engine?.seekBy(15_000L)
                updateProgress()
            }

            override fun onSpeedSelectClick() = listener?.onSpeedSelectClick() ?: Unit

            override fun onToggleFullscreen() = listener?.onToggleFullscreen() ?: Unit
        }

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            engine?.onSurfaceChanged()
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            // If no engine exists yet this does nothing, and startPlayback attaches the surface
            // later.
            engine?.setSurface(holder.surface)
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            engine?.setSurface(null)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ali_clean_player, this, true)
        chrome = AliCleanPlayerChrome(
            toolbarView = findViewById(R.id.ali_clean_toolbar),
            bottomBarView = findViewById(R.id.ali_clean_bottom_bar)
        )
        overlayTouchView = findViewById(R.id.overlay_touch)
        errorView = findViewById(R.id.tv_ali_error)
        loadingContainer = findViewById(R.id.ali_clean_loading_container)

        overlayController = AliCleanPlayerOverlayController(chrome.topBar, chrome.bottomBarView, overlayTouchView)
        overlayController.bindOverlayTouch { overlayController.toggle() }
        // The engine is passed as a lambda because it is created only on first playback and set
        // back to null by release.
        chrome.bindControls(overlayController, { engine }, controlCallbacks)

        surfaceHolder = findViewById<SurfaceView>(R.id.surface_ali_player).holder
        surfaceHolder.addCallback(surfaceCallback)
        // Auto-hide starts off and is enabled only once the engine reports playing while not
        // loading.
        overlayController.setScheduleAutoHide(false)

        engineCallback = object : AliCleanPlayerEngine.Callback {
            override fun onPlaybackCompleted() {
                // At completion auto-hide is turned off and the controls are shown, so they stay
                // up over the ended video.
                overlayController.setScheduleAutoHide(false)
                overlayController.show(0L)
                refreshControls()
                updateProgress()
                listener?.onPlaybackCompleted()
            }

            override fun onPlaybackError(message: String) {
                showError(message)
                listener?.onPlaybackError(message)
            }

            override fun onPlaybackLoadingIndicator(isLoading: Boolean) {
                loading = isLoading
                updateLoadingVisibility()
                updateAutoHide()
                // When buffering ends during playback, the hide timer restarts so the controls
                // fade after a fresh delay.
                if (!isLoading && engine?.isPlaying == true) {
                    overlayController.resetAutoHide()
                }
            }

            override fun onPositionUpdated(positionMs: Long) {
                updateProgress()
            }

            // Progress, play state and speed label are synced before the listener hears of
            // preparation, so the listener sees a consistent UI.
            override fun onPrepared(durationMs: Long) {
                overlayController.show()
                updateProgress()
                refreshControls()
                updateSpeedLabel()
                listener?.onPrepared(durationMs)
            }

            override fun onProgressTick(positionMs: Long, durationMs: Long, isPlaying: Boolean) {
                updateProgress()
                listener?.onProgress(positionMs, durationMs, isPlaying)
            }

            override fun onSeekCompleted() {
                listener?.onSeekCompleted()
            }
        }
    }

    fun applyPlaybackSpeed(speed: Float, displayText: String) {
        engine?.setSpeed(speed)
        chrome.setSpeedLabel(displayText)
    }

    /**
     * Without an engine, position reads as 0 and speed as 1f.
     */
    fun currentPositionMs(): Long = engine?.currentPositionMs ?: 0L

    fun getPlaybackSpeed(): Float = engine?.playbackSpeed ?: 1f

    fun onPlayerContainerLayoutChanged() {
        engine?.onSurfaceChanged()
    }

    fun pause() {
        engine?.pause()
        refreshControls()
    }

    /**
     * Dropping the engine reference makes the next startPlayback build a new engine through
     * ensureEngine.
     */
    fun release() {
        overlayController.release()
        engine?.release()
        engine = null
        loading = false
        loadingContainer.visibility = View.GONE
    }

    fun resume() {
        engine?.resume()
        refreshControls()
    }

    fun setAuthProvider(provider: AliCleanPlayAuthProvider?) {
        authProvider = provider
    }

    fun setExitCleanModeVisible(visible: Boolean) {
        chrome.setExitCleanModeVisible(visible)
    }

    fun setListener(listener: AliCleanPlayerListener?) {
        this.listener = listener
    }

    fun setTitle(title: String?) {
        // A null or blank title falls back to the default title string.
        chrome.setTitle(title?.takeIf { it.isNotBlank() } ?: context.getString(R.string.ali_clean_player_title_default))
    }

    /**
     * Hiding the touch layer and releasing the overlay controller keeps taps from bringing the
     * controls back over the error. Both engine errors and outside callers use this method.
     */
    fun showError(message: String) {
        loading = false
        loadingContainer.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        errorView.text = message
        overlayTouchView.visibility = View.GONE
        overlayController.release()
        overlayController.hide()
    }

    /**
     * This returns silently when no auth provider is set. Otherwise it clears any earlier error
     * and re-enables overlay touch before starting the engine.
     */
    fun startPlayback(vid: String, playAuth: String, startPositionMs: Long) {
        if (authProvider == null) {
            return
        }
        errorView.visibility = View.GONE
        overlayTouchView.visibility = View.VISIBLE
        overlayController.show(0L)
        val cleanEngine = ensureEngine()
        cleanEngine.startPlayback(vid, playAuth, startPositionMs)
        // surfaceCreated may have fired before the engine existed, so an existing surface is
        // attached explicitly; if none exists yet, surfaceCreated attaches it later.
        surfaceHolder.surface?.let { cleanEngine.setSurface(it) }
    }

    /**
     * One engine is built on demand and reused across startPlayback calls until release.
     * checkNotNull throws IllegalStateException if the auth provider is missing.
     */
    private fun ensureEngine(): AliCleanPlayerEngine {
        if (engine == null) {
            val provider = checkNotNull(authProvider) { "AliCleanPlayAuthProvider must be set before playback" }
            engine = AliCleanPlayerEngine(
                context = context,
                authProvider = provider,
                errorMessageProvider = { context.getString(R.string.ali_clean_player_error) },
                authMissingMessageProvider = { context.getString(R.string.ali_clean_player_auth_missing) },
                callback = engineCallback
            )
        }
        return checkNotNull(engine)
    }

    private fun isLoading(): Boolean = loading

    /**
     * Example: if the engine is playing and not loading, auto-hide is scheduled and the timer
     * reset. If it is playing but loading, auto-hide is switched off and the controls stay
     * visible.
     */
    private fun refreshControls() {
        val playing = engine?.isPlaying == true
        chrome.updatePlayStateUi(playing)
        updateAutoHide()
        if (playing && !isLoading()) {
            overlayController.resetAutoHide()
        }
    }

    private fun updateAutoHide() {
        val isPlaying = engine?.isPlaying == true
        overlayController.setScheduleAutoHide(isPlaying && !isLoading())
    }

    private fun updateLoadingVisibility() {
        loadingContainer.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun updateProgress() {
        val cleanEngine = engine ?: return
        chrome.updateProgressUi(cleanEngine)
    }

    private fun updateSpeedLabel() {
        val speed = engine?.playbackSpeed ?: return
        // Kotlin's Float formatting gives "1.5x" for 1.5f and "1.0x" for 1f.
        chrome.setSpeedLabel("${speed}x")
    }
}
