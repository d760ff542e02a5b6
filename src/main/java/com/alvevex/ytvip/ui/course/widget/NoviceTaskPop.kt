/*
 * Plays a queue of videos in a popup: the cover task's videos first, if it has any, then each
 * task's videos in list order, while a horizontal step list highlights the current task. The
 * shared cursor is the pair taskIndex and videoIndex. advancePlayback moves it, and
 * playCurrentVideo turns it into a URL and either plays that URL or dismisses the popup. The
 * player's completion listener chains the two, so playback continues until no URL is left.
 * Close-button visibility follows the current task's isAllowSkip, and it decides whether step
 * taps, outside touches and the back key take effect.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.JZUtils
import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.AdmissionInformation
import com.alvevex.ytvip.databinding.PopAdmissionNoviceTaskBinding
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.toPx

import kotlin.math.max

import razerdp.basepopup.BasePopupWindow

@SuppressLint("NotifyDataSetChanged")
class NoviceTaskPop(
    ctx: Context,
    private val coverTask: AdmissionInformation.Task? = null,
    private val tasks: List<AdmissionInformation.Task>?
) : BasePopupWindow(ctx) {

    /**
     * -1 means the cover phase, and it is also the value after the cursor runs past the last task.
     */
    private var taskIndex = -1
    /**
     * Position within the current task's or the cover task's video list; it starts at -1 so the
     * first advancePlayback in the cover phase lands on 0.
     */
    private var videoIndex = -1
    private var binding: PopAdmissionNoviceTaskBinding
    private var stepWidth = 0

    init {
        binding = DataBindingUtil.bind(contentView.findViewById(R.id.cl_parent))!!
        if (stepWidth == 0) {
            // A third of the screen width after taking off 80.toPx(), so three steps fill the row;
            // for example a 1080 px screen where 80.toPx() is 240 gives 280 px per step.
            stepWidth = (ScreenUtils.getScreenWidth() - 80.toPx()) / 3
        }
        binding.rvStep.run {
            layoutManager = LinearLayoutManager(contentView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : BaseQuickAdapter<AdmissionInformation.Task, BaseViewHolder>(
                R.layout.item_admission_task_step,
                tasks?.toMutableList()
            ) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: BaseViewHolder, item: AdmissionInformation.Task) {
                    holder.itemView.layoutParams.width = stepWidth
                    holder.itemView.setOnClickListener {
                        // Jumping to another task is only allowed while the close button is
                        // visible, that is, while skipping the current video is permitted.
                        if (binding.ivClose.isVisible()) {
                            val lastTaskIndex = taskIndex
                            taskIndex = holder.absoluteAdapterPosition
                            videoIndex = 0

                            // Both positions are refreshed so the old step loses its highlight and
                            // the new one gains it.
                            notifyItemChanged(lastTaskIndex)
                            notifyItemChanged(taskIndex)
                            playCurrentVideo()
                        }
                    }
                    val layoutStep = holder.getView<LinearLayout>(R.id.ll_step)
                    if (holder.absoluteAdapterPosition == taskIndex) {
                        layoutStep.setBackgroundResource(R.mipmap.bg_admission_step_select)
                    } else {
                        layoutStep.setBackgroundResource(R.mipmap.bg_admission_step_normal)
                    }


                    val tvStep = holder.getView<TextView>(R.id.tv_step)
                    if (holder.absoluteAdapterPosition == taskIndex) {
                        tvStep.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                    } else {
                        tvStep.setTextColor(ContextCompat.getColor(ctx, R.color.color_theme))
                    }
                    tvStep.text = "${holder.absoluteAdapterPosition.plus(1)}.${item.model}"
                }
            }
        }

        binding.video.run {
            isInPopWidget = true
            hide15Sec()
            hidePreAndNext()
            setAutoContinue(false)
            // When a video completes, the cursor moves and the next video starts; the whole list
            // is refreshed because taskIndex may have changed.
            setITorlevoOnCompletionListener2 {
                advancePlayback()
                playCurrentVideo()
                this@NoviceTaskPop.binding.rvStep.adapter?.notifyDataSetChanged()
            }
        }

        binding.ivClose.setOnClickListener {
            binding.video.onDestroy()
            dismiss()
        }
        // Full screen uses a solid black background, and the normal view uses half-transparent
        // black.
        binding.video.setOnScreenChangeListener {
            if (it) setBackgroundColor(
                ContextCompat.getColor(ctx, R.color.black)
            ) else setBackgroundColor(ContextCompat.getColor(ctx, R.color.alpha_50_black))
            binding.rvStep.adapter?.notifyDataSetChanged()
        }

        // Without cover videos, taskIndex -1 gives videoIndex+1 = 0 >= 0, so the first call lands
        // on task 0, video 0.
        advancePlayback()
        playCurrentVideo()
    }

    private fun advancePlayback() {
        // With two cover videos, videoIndex goes -1 to 0 to 1; then 1+1 >= 2 moves the cursor to
        // task 0, video 0.
        if (coverTask?.videos?.isNotEmpty() == true && taskIndex == -1) {  // 首先播放封面视频
            if (videoIndex + 1 >= coverTask.videos!!.size) {
                taskIndex = 0
                videoIndex = 0
            } else {
                videoIndex += 1
            }
        } else {
            // Past the last task both indices reset to -1, so the next playCurrentVideo finds no
            // URL and dismisses. A task with no videos is skipped by the loop below, moving
            // straight to the next task.
            if ((tasks?.size ?: 0) > taskIndex) {
                // After the current task's last video, the cursor moves to video 0 of the next
                // task.
                if (videoIndex + 1 >= (tasks?.getOrNull(taskIndex)?.videos?.size ?: 0)) {
                    taskIndex += 1
                    videoIndex = 0
                } else {
                    taskIndex = max(0, taskIndex)
                    videoIndex += 1
                }
            } else {
                taskIndex = -1
                videoIndex = -1
            }
        }
        // The loop can leave taskIndex equal to tasks.size; playCurrentVideo then gets no URL and
        // dismisses.
        while (taskIndex in 0 until (tasks?.size ?: 0) && tasks?.getOrNull(taskIndex)?.videos.isNullOrEmpty()) {
            taskIndex += 1
            videoIndex = 0
        }
    }

    private fun playCurrentVideo() {
        // An index out of range throws inside get, which is caught and turned into a null URL.
        val url = if (taskIndex == -1 && coverTask?.videos?.isNotEmpty() == true) { // 首先播放封面视频
            try {
                binding.ivClose.setGone(coverTask.isAllowSkip)
                coverTask.videos?.get(videoIndex)
            } catch (e: Exception) {
                null
            }
        }else {
            try {
                binding.ivClose.setGone(tasks?.get(taskIndex)?.isAllowSkip)
                tasks?.get(taskIndex)?.videos?.get(videoIndex)
            } catch (e: Exception) {
                null
            }
        }

        // A null or empty URL ends the sequence by closing the popup.
        if (TextUtils.isEmpty(url)) {
            dismiss()
        } else if (url != null) {
            binding.video.run {
                setVideoUrl(url, null, 0)
                autoPlay()
            }
        }
    }

    /**
     * If full-screen playback left the screen in landscape, portrait and the system bars are
     * restored before the player is released.
     */
    override fun dismiss() {
        super.dismiss()
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(ActivityUtils.getTopActivity())
            JZUtils.showStatusBar(ActivityUtils.getTopActivity())
            JZUtils.setRequestedOrientation(ActivityUtils.getTopActivity(), Jzvd.NORMAL_ORIENTATION)
            JZUtils.showSystemUI(ActivityUtils.getTopActivity())
        }
        binding.video.onDestroy()
    }

    /**
     * Outside touches are ignored in full screen and while the close button is hidden.
     */
    override fun isAllowDismissWhenTouchOutside(): Boolean {
        if (binding.video.isFull()) {
            return false
        }
        return binding.ivClose.isVisible()
    }

    /**
     * In landscape the key is passed to the player; otherwise the popup only closes when the close
     * button is shown, and the player is destroyed first.
     */
    override fun onBackPressed(): Boolean {
        return if (ScreenUtils.isLandscape()) {
            binding.video.onBackPress()
            false
        } else if (binding.ivClose.isVisible()) {
            binding.video.onDestroy()
            super.onBackPressed()
        } else {
            false
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_admission_novice_task)
    }
}
