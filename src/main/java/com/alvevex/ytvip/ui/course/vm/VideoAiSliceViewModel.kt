/*
 * Holds the state of an AI video summary panel. It loads a video's summary, remembers the
 * identifiers used to load it, and lets the user rate the summary or send feedback on it. Summary
 * and player duration are merged, so observers get a summary only once a positive duration is
 * known. A chapter is selected either by a user click, which also emits a seek position, or by
 * playback progress. Evaluation and feedback reuse the stored identifiers, so they do nothing
 * until queryVideoSummaryInfo has run.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ai.FeedbackOption
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.widget.EvaluateAction

class VideoAiSliceViewModel : BaseViewModel() {
    /**
     * Set to PAUSE after a dislike is saved and to PLAY after feedback is submitted.
     */
    var playerAction = MutableLiveData<PlayerAction>()

    /**
     * Built by queryVideoSummaryInfo and passed as the identity of every evaluate and feedback
     * request; while it is null, those calls are skipped.
     */
    private var currentRequest: VideoAISliceBaseReq? = null
    /**
     * Null means no rating, true means liked and false means disliked.
     */
    var isLiked = MutableLiveData<Boolean>()
    var aiServerStatus = MutableLiveData<Boolean>()
    var videoSummaryInfo = MutableLiveData<VideoSummaryResponse.SummaryInfo>()
    var duration = MutableLiveData<Long>()
    val videoSummaryWithDurationInfo =
        MediatorLiveData<VideoSummaryResponse.SummaryInfo>().apply {
            // These locals hold the latest value from each source, and both source callbacks share
            // them, so either change republishes with the other's last value.
            var currentVideoSummary: VideoSummaryResponse.SummaryInfo? = null
            var currentDuration: Long? = null

            addSource(videoSummaryInfo) { summary ->
                currentVideoSummary = summary
                publishSummaryWithDuration(this, currentVideoSummary, currentDuration)
            }
            addSource(duration) { newDuration ->
                currentDuration = newDuration
                publishSummaryWithDuration(this, currentVideoSummary, currentDuration)
            }
        }

    var currentChapterSummaryInfo =
        MutableLiveData<VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo>()

    var showSummaryInfoWithBar = MutableLiveData(true)

    private val seekToPositionSource = MutableLiveData<Int>()
    /**
     * 用户从摘要列表主动点击章节后，请求跳转到该章节开始位置。
     * 单位是毫秒。
     */
    val seekToPositionEvent: LiveData<Int> = seekToPositionSource

    private fun publishSummaryWithDuration(
        target: MediatorLiveData<VideoSummaryResponse.SummaryInfo>,
        summary: VideoSummaryResponse.SummaryInfo?,
        currentDuration: Long?,
    ) {
        // Emits null unless both values are present and the duration is positive; for example, a
        // loaded summary with a duration of 0 still yields null.
        target.value =
            summary.takeIf {
                it != null && currentDuration != null && currentDuration > 0
            }
    }

    fun changeEvaluate(evaluateAction: EvaluateAction, function: () -> Unit) {
        currentRequest?.let {
            request({
                courseService.videoSummaryEvaluate(VideoAISliceEvaluate(it, evaluateAction))
            }, {
                // The callback runs and playback pauses only once the server has accepted a
                // dislike; a failed request changes nothing.
                if (evaluateAction == EvaluateAction.DISLIKE) {
                    function.invoke()
                    playerAction.value = PlayerAction.PAUSE
                }
                if (evaluateAction == EvaluateAction.RESET) {
                    isLiked.value = null
                } else {
                    if (evaluateAction == EvaluateAction.LIKE) {
                        ToastUtils.showShort("感谢你的反馈~")
                    }
                    // Here the action is LIKE or DISLIKE, so isLiked becomes true or false.
                    isLiked.value = evaluateAction == EvaluateAction.LIKE
                }
            }, {}, true)
        }
    }

    /**
     * 摘要列表里的章节被当前用户主动点击时调用。
     *
     * 选中章节并发出跳转到章节开始位置的指令。
     */
    fun onChapterClickedFromUser(chapter: VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo) {
        // A repeated click on the selected chapter emits no seek, even if playback has moved away
        // from it.
        if (currentChapterSummaryInfo.value == chapter) {
            return
        }
        currentChapterSummaryInfo.value = chapter
        // A chapter without a start seeks to 0.
        seekToPositionSource.value = (chapter.start ?: 0L).toInt()
    }

    fun queryVideoSummaryInfo(
        myDeliveryId: String,
        deliveryOutlineId: String,
        courseSectionId: String,
        videoId: String,
        function: (VideoSummaryResponse.SummaryInfo?) -> Unit
    ) {
        currentRequest = VideoAISliceBaseReq().apply {
            this.myDeliveryId = myDeliveryId
            this.deliveryOutlineId = deliveryOutlineId
            this.courseSectionId = courseSectionId
            this.videoId = videoId
        }
        request({
            courseService.videoSummary(
                myDeliveryId,
                deliveryOutlineId,
                courseSectionId,
                videoId
            )
        }, {
            // A null response clears all three values and passes null to the callback.
            videoSummaryInfo.value = it?.summaryInfo
            isLiked.value = it?.isLiked
            aiServerStatus.value = it?.hasSummaryInfo
            function.invoke(it?.summaryInfo)
        }, {
            // On failure the callback gets null, but the LiveData values from an earlier load are
            // kept.
            function.invoke(null)
        }, false)
    }

    fun submitEvaluate(
        checkedList: List<FeedbackOption>,
        content: String?,
        function: () -> Unit
    ) {
        currentRequest?.let {
            request({
                courseService.videoEvaluateFeedback(
                    VideoAISliceFeedback(
                        it,
                        checkedList.map { option -> option.value }, content
                    )
                )
            }, {
                ToastUtils.showShort("感谢你的反馈~")
                playerAction.value = PlayerAction.PLAY
                function.invoke()
            }, {}, true)
        }
    }

    /**
     * 根据当前播放进度（毫秒）更新摘要列表的章节高亮状态。
     *
     * 规则：
     * - 播放位置落在某章节 [start, end] 区间内 → 选中该章节；
     * - 不在任何章节区间内（跳转到最后、章节之间的空白时段等）→ 不选中，保持“没有章节被选中”的状态；
     * - 已是同一章节 → 不重复设置 value。
     */
    fun updateCurrentChapterByProgress(progressMs: Int) {
        val chapters = videoSummaryInfo.value?.chapters ?: return
        // Ranges are inclusive and the first match wins: with chapter A spanning 0 to 30000 and
        // chapter B spanning 30000 to 60000, progress 30000 selects A.
        val target = chapters.firstOrNull { chapter ->
            val start = chapter.start
            val end = chapter.end
            start != null && end != null && progressMs in start..end
        }
        // This also skips the assignment when no chapter matches and none is selected.
        if (currentChapterSummaryInfo.value == target) return
        currentChapterSummaryInfo.value = target
    }
}
