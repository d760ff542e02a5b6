package com.alvevex.ytvip.widget.aliplayer.clean

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.widget.aliplayer.TimeFormater

/**
 * The top bar (back, title, exit clean mode) and bottom bar (play/pause, 15 s seeks, progress,
 * speed, fullscreen) of the clean-mode player.
 */
class AliCleanPlayerChrome(
    toolbarView: View,
    val bottomBarView: View
) {

    interface ControlCallbacks {
        fun onBack()
        fun onExitCleanMode()
        fun onPlayPauseToggle()
        fun onSeekBack15s()
        fun onSeekForward15s()
        fun onSpeedSelectClick()
        fun onToggleFullscreen()
    }

    val topBar: View = toolbarView

    private val backView: View? = toolbarView.findViewById(R.id.iv_ali_clean_back)
    private val titleView: TextView? = toolbarView.findViewById(R.id.tv_ali_clean_title)
    private val exitCleanModeView: View? = toolbarView.findViewById(R.id.ll_clean_mode)
    private val playStateView: ImageView? = bottomBarView.findViewById(R.id.alivc_player_state)
    private val seekBackView: View? = bottomBarView.findViewById(R.id.alivc_slow_15)
    private val seekForwardView: View? = bottomBarView.findViewById(R.id.alivc_quick_15)
    private val positionView: TextView? = bottomBarView.findViewById(R.id.alivc_info_large_position)
    private val durationView: TextView? = bottomBarView.findViewById(R.id.alivc_info_large_duration)
    private val seekBar: SeekBar? = bottomBarView.findViewById(R.id.alivc_info_large_seekbar)
    private val speedView: TextView? = bottomBarView.findViewById(R.id.tv_speed)
    private val fullscreenView: View? = bottomBarView.findViewById(R.id.alivc_screen_mode)

    private var userSeeking = false

    fun bindControls(
        overlayController: AliCleanPlayerOverlayController,
        engineProvider: () -> AliCleanPlayerEngine?,
        callbacks: ControlCallbacks
    ) {
        backView?.setOnClickListener { callbacks.onBack() }
        exitCleanModeView?.setOnClickListener { callbacks.onExitCleanMode() }
        playStateView?.setOnClickListener {
            overlayController.onControlInteraction()
            callbacks.onPlayPauseToggle()
        }
        seekBackView?.setOnClickListener {
            overlayController.onControlInteraction()
            callbacks.onSeekBack15s()
        }
        seekForwardView?.setOnClickListener {
            overlayController.onControlInteraction()
            callbacks.onSeekForward15s()
        }
        speedView?.setOnClickListener {
            overlayController.onControlInteraction()
            callbacks.onSpeedSelectClick()
        }
        fullscreenView?.setOnClickListener {
            overlayController.onControlInteraction()
            callbacks.onToggleFullscreen()
        }
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) positionView?.text = TimeFormater.formatMs(progress.toLong())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                userSeeking = true
                overlayController.setUserSeeking(true)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                userSeeking = false
                overlayController.setUserSeeking(false)
                engineProvider()?.seekTo(bar.progress.toLong())
                overlayController.resetAutoHide()
            }
        })
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setSpeedLabel(text: String) {
        speedView?.text = text
    }

    fun setExitCleanModeVisible(visible: Boolean) {
        exitCleanModeView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updatePlayStateUi(playing: Boolean) {
        playStateView?.isSelected = playing
    }

    fun updateProgressUi(engine: AliCleanPlayerEngine) {
        val duration = engine.durationMs.coerceAtLeast(0L)
        val position = engine.currentPositionMs.coerceIn(0L, duration)
        durationView?.text = TimeFormater.formatMs(duration)
        if (userSeeking) return
        positionView?.text = TimeFormater.formatMs(position)
        seekBar?.max = duration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        seekBar?.progress = position.toInt()
    }
}
