/*
 * Builds study-progress records for the course player and hands them to StudyProgress25Helper,
 * either through record or at once through uploadVideoInfo. Video info, scene parameters and the
 * playback position are read fresh through the three constructor lambdas on every call, so no view
 * model reference is held. onVideoProgress and onSeekCompleted keep the highest position seen per
 * section in sectionMaxTimes, and uploadProgress reads it to fill max_time. Progress ticks send at
 * most once per 10 s, while destroy, completion, section change and finished seeks send right
 * away.
 */
package com.alvevex.ytvip.ui.course.activity.player.plugin

import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.bean.database.UploadVideo25Bean
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper

/**
 * 学习进度上报插件。
 *
 * 通过 lambda 获取外部状态，不持有 CourseVideoViewModel 引用。
 *
 * 上报策略：
 * - onVideoProgress: 10s 定时上报
 * - onDestroy / onPlaybackCompleted / onSectionWillChange: 立即上报
 * - onSeekCompleted: 更新 maxTime + 立即上报
 */
class ImplStudyProgressPlugin(
    private val videoInfoProvider: () -> VideoInfo?,
    private val playerParametersHelperProvider: () -> PlayerParametersHelper?,
    private val currentPositionProvider: () -> Float,
) : IPlayerPlugin {

    companion object {
        private const val UPLOAD_INTERVAL_MS = 10_000L
    }

    /**
     * Starts at 0, so the first progress tick always passes the interval check and sends a record.
     */
    private var lastUploadTime = 0L
    /**
     * Keyed by courseSectionId. No code in this class removes entries, so a section that is played
     * again keeps its earlier maximum.
     */
    private val sectionMaxTimes = hashMapOf<String, Float>()

    private fun uploadProgress(immediate: Boolean) {
        val info = videoInfoProvider() ?: return
        val helper = playerParametersHelperProvider()
        val uploadBean = UploadVideo25Bean().apply {
            video_scene_param = helper?.videoSceneParam
            tracing = info.tracing
            // The scene decides what goes into id: the task id for TASK, the clock-in
            // courseSection for CLOCK_IN, and the section's own id otherwise. A null helper takes
            // the last branch.
            if (helper?.scene == PlayerParametersHelper.Scene.TASK) {
                id = info.taskId
                video_id = info.video?.videoId
            } else if (helper?.scene == PlayerParametersHelper.Scene.CLOCK_IN) {
                id = (helper.sceneObject as PlayerParametersHelper.ClockIn?)?.courseSection
                video_id = info.video?.videoId
            } else {
                video_id = info.courseSection?.video?.videoId
                id = info.courseSection?.courseSectionId
            }
            val currentTime = currentPositionProvider()
            time = currentTime.toString()
            // If courseSectionId is null, the key becomes the text "null". The two writers only
            // store non-null ids, so the lookup misses and prevMax is 0.
            val sectionKey = info.courseSection?.courseSectionId.toString()
            val prevMax = sectionMaxTimes[sectionKey] ?: 0f
            // max_time is the larger of the current position and the highest position stored by
            // onVideoProgress and onSeekCompleted. For example, if the stored max is 120 and the position is now 90,
            // 120 is sent.
            max_time = maxOf(currentTime, prevMax).toString()
        }
        // Only this flag chooses between an upload now and handing the bean to record.
        if (immediate) {
            StudyProgress25Helper.getInstance().uploadVideoInfo(uploadBean)
        } else {
            StudyProgress25Helper.getInstance().record(uploadBean)
        }
    }

    override fun onVideoProgress(
        playerParametersHelper: PlayerParametersHelper?,
        courseSectionId: String?,
        progressMs: Float,
        durationMs: Float
    ) {
        // The stored maximum comes from currentPositionProvider, and the upload below reads it on
        // the same tick.
        videoInfoProvider()?.courseSection?.courseSectionId?.let { sectionId ->
            sectionMaxTimes[sectionId] = maxOf(sectionMaxTimes[sectionId] ?: 0f, currentPositionProvider())
        }
        val now = System.currentTimeMillis()
        // For example, if the last send was at 3 000 ms and this tick is at 13 500 ms, the gap of
        // 10 500 is at least 10 000. The record is sent and 13 500 becomes the new base.
        if (now - lastUploadTime >= UPLOAD_INTERVAL_MS) {
            lastUploadTime = now
            uploadProgress(false)
        }
    }

    override fun onVideoInfoLoaded(playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo?) {}

    fun onDestroy() {
        uploadProgress(true)
    }

    fun onPlaybackCompleted() {
        uploadProgress(true)
    }

    fun onSectionWillChange() {
        uploadProgress(true)
    }

    fun onSeekCompleted() {
        val info = videoInfoProvider() ?: return
        // Without a section id, nothing is stored and nothing is sent. onDestroy differs: it
        // uploads whenever video info exists.
        val sectionId = info.courseSection?.courseSectionId ?: return
        val currentTime = currentPositionProvider()
        sectionMaxTimes[sectionId] = maxOf(sectionMaxTimes[sectionId] ?: 0f, currentTime)
        uploadProgress(true)
    }
}
