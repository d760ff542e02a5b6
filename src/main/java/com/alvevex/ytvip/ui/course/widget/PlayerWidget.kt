/*
 * Wraps a data-bound video player in a FrameLayout that adds a cover image, a play button and a
 * top back bar. When its context is a BaseVmActivity, it follows that activity's lifecycle and
 * pushes play state into the shared course detail view model. Full screen detaches the widget from
 * its parent, keeping the parent, index and layout params, then adds it to the window decor view,
 * or in a pop widget to the parent's grandparent. onBackPress puts it back. Each change is sent to
 * screenChangeListener, and audition start and finish are reported only when auditionPosition is
 * set.
 */
package com.alvevex.ytvip.ui.course.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ScreenUtils
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.databinding.WidgetPlayerLayoutBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

class PlayerWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this widget's child during
     * construction, before init runs.
     */
    val binding: WidgetPlayerLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.widget_player_layout,
        this,
        true
    )
    /**
     * Set only when the context is a BaseVmActivity; otherwise every videoIsPlay update is skipped
     * and the reported course detail is null.
     */
    private var viewModel: CourseDetailViewModel? = null
    /**
     * Captured on entering full screen and read by onBackPress to put the widget back where it
     * was.
     */
    private var parentContainer: ViewGroup? = null
    private var originalLayoutParams: ViewGroup.LayoutParams? = null
    private var originalIndex: Int? = null
    /**
     * When non-empty, play() reports an audition start and completion reports an audition finish.
     */
    var auditionPosition: String? = null
    private var completionListener: IPolyvOnCompletionListener2? = null

    /**
     * Chooses which container full screen attaches to, and which one onBackPress detaches from.
     */
    var isInPopWidget = false
    /**
     * Shows the top bar in portrait too, and makes a portrait back press finish the activity.
     */
    var hasBack = false

    /**
     * Changed through ScreenDirection.revert on each full screen transition; isFull and the screen
     * listener treat LAND_SCAPE as full screen.
     */
    private var screenDirection: ScreenDirection = ScreenDirection.PORTRAIT

    /**
     * Defaults to a no-op so transitions that happen before setOnScreenChangeListener can still
     * invoke it.
     */
    private var screenChangeListener: (isFullScreen: Boolean) -> Unit = { }

    init {
        // The cover is shown only while an image URL is set; setVideoInfo and setVideoUrl
        // recompute this flag.
        binding.showCover = !TextUtils.isEmpty(binding.imgUrl)
        binding.showPlay = true
        binding.plPlayer.setAutoPlay(false)
        binding.plPlayer.setOnChangeScreenDirectionListener {
        }
        binding.plPlayer.setITorlevoOnCompletionListener2 {
            onAuditionFinished()
        }
        binding.plPlayer.getControllerView()?.hideSpeed()
        binding.plPlayer.getControllerView()?.updatePlayBgShow(false)
        // This button only enters full screen, because both enter methods do nothing outside
        // portrait; leaving full screen goes through onBackPress.
        binding.plPlayer.getControllerView()?.setOnChangeScreenDirection {
            toggleScreenDirection()
        }

        binding.topController.tvBack.setOnClickListener {
            onBackPress()
        }
        binding.plPlayer.setControllerShowListener { visibility ->
            onControllerVisibilityChanged(visibility)
        }
        binding.plPlayer.setOnPlayStateClickListener { mode ->
            onPlayModeChanged(mode)
        }
        // The lifecycle observer forwards pause, resume and destroy so the player stops and
        // releases with the activity.
        if (binding.root.context is BaseVmActivity<*>) {
            viewModel = ViewModelProvider(binding.root.context as BaseVmActivity<*>).get(
                CourseDetailViewModel::class.java
            )
            (binding.root.context as BaseVmActivity<*>).lifecycle.addObserver(object :
                LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> onPause()
                        Lifecycle.Event.ON_RESUME -> onResume()
                        Lifecycle.Event.ON_DESTROY -> onDestroy()
                        else -> {}
                    }
                }
            })
        }
        binding.ivWidgetPlayerPlay.setOnClickListener { onPlayClick(it) }
        // The cover consumes all touches so they don't reach the player below
        binding.ivCover.setOnTouchListener { _, _ ->
            true
        }
    }

    /**
     * Exceptions from reporting are swallowed so reset() still runs. Example: position 30000 of
     * duration 60000 gives finishRate 0.5.
     */
    private fun onAuditionFinished() {
        try {
            if (!auditionPosition.isNullOrEmpty()) {
                val duration = binding.plPlayer.getDuration()
                val currentPosition = binding.plPlayer.getCurrentPosition()
                val finishRate = binding.plPlayer.getCurrentPosition() * 1.0 / binding.plPlayer.getDuration()
                SensorsDataUtil.FinishAudition(auditionPosition,
                    duration,
                    currentPosition,
                    finishRate,
                    viewModel?.courseDetailBean?.value,
                    null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Seeks to 0 and restores the cover, so a finished video returns to its start state.
        reset()
    }

    private fun toggleScreenDirection() {
        if (isInPopWidget) {
            enterFullScreenInPop()
        } else {
            enterFullScreen()
        }

        // Called even when no transition happened, so the listener always receives the current
        // state.
        screenChangeListener(screenDirection == ScreenDirection.LAND_SCAPE)

    }

    private fun onControllerVisibilityChanged(visibility: Int) {
        // The top bar follows the controls, but only in full screen or when hasBack is set;
        // otherwise it stays hidden.
        if (visibility == View.VISIBLE && (screenDirection == ScreenDirection.LAND_SCAPE || hasBack)) {
            binding.topController.root.visible()
        } else {
            binding.topController.root.gone()
        }
    }

    private fun onPlayModeChanged(mode: AppConstant.TorlevoPlayMode) {
        // True when the mode is PAUSE_MODE or playback has moved off 0. Any other mode at position
        // 0 gives false.
        viewModel?.videoIsPlay?.setValue(mode == AppConstant.TorlevoPlayMode.PAUSE_MODE || (binding.plPlayer.currentPosition != 0))
    }

    private fun onPlayClick(it: View) {
        play()
    }

    /**
     * Runs from the prepared listener that autoPlay() installs.
     */
    private fun playWhenPrepared() {
        play()
    }

    /**
     * Requires the context to be an Activity, since the cast fails otherwise. Returns false and
     * changes nothing unless in portrait.
     */
    private fun enterFullScreen(): Boolean {
        if (screenDirection == ScreenDirection.PORTRAIT) {
            parentContainer = parent as? ViewGroup
            originalLayoutParams = layoutParams
            // The index must be read before removeView, because once the widget is removed it is
            // no longer the parent's child.
            originalIndex = parentContainer?.indexOfChild(this)
            parentContainer?.removeView(this)
            val decorView = (context as Activity).window.decorView as ViewGroup
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            // MATCH_PARENT on the decor view makes the player cover the whole window, above all
            // other content.
            decorView.addView(this, lp)
            screenDirection = ScreenDirection.revert(screenDirection)
            JZUtils.setRequestedOrientation(context, Jzvd.FULLSCREEN_ORIENTATION)
            JZUtils.hideStatusBar(context)
            JZUtils.hideSystemUI(context)
            return true
        }
        return false
    }

    // In a pop widget the player goes full screen inside the container two levels above its parent
    private fun enterFullScreenInPop(): Boolean {
        // Records the same restore state as enterFullScreen, so onBackPress can use one path for
        // both cases.
        if (screenDirection == ScreenDirection.PORTRAIT) {
            parentContainer = parent as? ViewGroup
            originalLayoutParams = layoutParams
            originalIndex = parentContainer?.indexOfChild(this)
            parentContainer?.removeView(this)
            (parentContainer?.parent?.parent as? ViewGroup)?.let {
                val lp = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                it.addView(this, lp)

            }
            screenDirection = ScreenDirection.revert(screenDirection)
            JZUtils.setRequestedOrientation(context, Jzvd.FULLSCREEN_ORIENTATION)
            JZUtils.hideStatusBar(context)
            JZUtils.hideSystemUI(context)
            return true
        }
        return false
    }

    /**
     * Installs a prepared callback, so every later prepare of the player starts playback.
     */
    fun autoPlay() {
        binding.plPlayer.setOutPreparedListener {
            playWhenPrepared()
        }
    }

    fun changeToSmallHome(isSmall: Boolean) {
        binding.plPlayer.changeToSmallHome(isSmall)
    }

    fun changeToSmallWindow(isSmall: Boolean) {
        binding.plPlayer.changeToSmallWindow(isSmall)
    }

    fun closeSound() {
        binding.plPlayer.closeSound()
    }

    /**
     * Passes through the player's own position value, in the same units as getDurationTime.
     */
    fun getCurrentPosition(): Int {
        return binding.plPlayer.currentPosition
    }

    fun getDurationTime(): Int {
        return binding.plPlayer.duration
    }

    fun isFull(): Boolean {
        return screenDirection == ScreenDirection.LAND_SCAPE
    }

    fun hide15Sec() {
        binding.plPlayer.getControllerView().updateQuickSlow15View(false)
    }

    fun hideFull() {
        binding.plPlayer.getControllerView()?.hideFullScreen(true)
    }

    fun hidePreAndNext() {
        binding.plPlayer.getControllerView().updatePreviousNextView(false)
    }

    /**
     * Returns true only when the press was consumed by leaving full screen. In portrait it returns
     * false, after finishing the activity if hasBack is set.
     */
    fun onBackPress(): Boolean {
        return if (screenDirection == ScreenDirection.LAND_SCAPE) {
            if (isInPopWidget) {
                parentContainer?.parent?.parent?.let {
                    (it as? ViewGroup)?.removeView(this)
                }
            } else {
                ((this@PlayerWidget.context as Activity).window.decorView as ViewGroup).removeView(this)
            }
            // With no recorded index, the widget is inserted at 0, ahead of its former siblings.
            parentContainer?.addView(
                this,
                originalIndex ?: 0,
                originalLayoutParams
            )
            screenDirection = ScreenDirection.revert(screenDirection)
            // Portrait is forced before the JZUtils calls restore the status bar, normal
            // orientation and system UI, undoing what the enter methods did.
            ScreenUtils.setPortrait(context as Activity)

            JZUtils.showStatusBar(context)
            JZUtils.setRequestedOrientation(context, Jzvd.NORMAL_ORIENTATION)
            JZUtils.showSystemUI(context)
            // After the revert this reports false, telling the listener full screen has ended.
            screenChangeListener(screenDirection == ScreenDirection.LAND_SCAPE)
            true
        } else {
            if (hasBack) {
                (context as? Activity)?.finish()
            }
            screenChangeListener(screenDirection == ScreenDirection.LAND_SCAPE)

            false
        }
    }

    /**
     * Forwarded from ON_DESTROY when observed; a host that isn't a BaseVmActivity must call these
     * three itself.
     */
    fun onDestroy() {
        binding.plPlayer.destroy()
    }

    fun onPause() {
        binding.plPlayer.onActivityStop()
    }

    fun onResume() {
        binding.plPlayer.onActivityResume()
    }

    fun openSound() {
        binding.plPlayer.openSound()
    }

    /**
     * Hides the cover first. playOrPause runs only when not playing, so repeated calls never
     * pause. The audition start is reported on every call.
     */
    fun play() {
        binding.showCover = false
        if (!binding.plPlayer.isPlaying) {
            binding.plPlayer.playOrPause()
        }
        if (!auditionPosition.isNullOrEmpty()) {
            SensorsDataUtil.StartAudition(auditionPosition,
                viewModel?.courseDetailBean?.value,
                null)
        }

    }

    /**
     * videoIsPlay is set to null, not false, which marks it as neither playing nor paused.
     */
    fun reset() {
        binding.plPlayer.seekTo(0)
        viewModel?.videoIsPlay?.setValue(null)
        binding.showCover = true
    }

    fun setAutoContinue(isAutoContinue: Boolean) {
        binding.plPlayer.setAutoContinuePlay(isAutoContinue)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        binding.plPlayer.setAutoPlay(autoPlay)
    }

    /**
     * Also resets the player to the start and shows the cover again.
     */
    fun setITorlevoOnCompletionListener2(onCompletionListener: IPolyvOnCompletionListener2?) {
        completionListener = onCompletionListener
        binding.plPlayer.setITorlevoOnCompletionListener2(onCompletionListener)
        reset()
    }

    /**
     * The new listener is called at once with the current state, so the caller can sync without
     * waiting for a transition.
     */
    fun setOnScreenChangeListener(listener: (isFullScreen: Boolean) -> Unit) {
        screenChangeListener = listener
        listener(screenDirection == ScreenDirection.LAND_SCAPE)
    }

    fun setPlayerVolume(leftVolume: Int, rightVolume: Int) {
        binding.plPlayer.setPlayerVolume(leftVolume, rightVolume)
    }

    fun setSmallCloseListener(clickListener: OnClickListener?) {
        binding.plPlayer.setSmallCloseListener(clickListener)
    }

    /**
     * Sets a video id rather than a URL, hides the controls and clears the play state in the view
     * model.
     */
    fun setVideoInfo(video: String?, cover: String?, isShowPlay: Boolean = true) {
        binding.videoId = video
        binding.imgUrl = cover
        binding.showCover = !TextUtils.isEmpty(binding.imgUrl)
        binding.showPlay = isShowPlay
        binding.plPlayer.getControllerView()?.hide()
        viewModel?.videoIsPlay?.setValue(null)
    }

    /**
     * seekTo is applied only when given; otherwise the position is left as it is.
     */
    fun setVideoUrl(url: String, cover: String? = null, seekTo: Int? = null) {
        binding.videoUrl = url
        binding.imgUrl = cover
        binding.showCover = !TextUtils.isEmpty(binding.imgUrl)
        binding.plPlayer.getControllerView()?.hide()
        if (seekTo != null) {
            binding.plPlayer.seekTo(seekTo)
        }
        viewModel?.videoIsPlay?.setValue(null)
    }
}
