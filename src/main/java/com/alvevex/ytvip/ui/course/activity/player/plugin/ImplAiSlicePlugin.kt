/*
 * Forwards player events to VideoAiSliceViewModel: loaded video info starts a summary query built
 * from four ids, and each progress callback updates the current chapter.
 */
package com.alvevex.ytvip.ui.course.activity.player.plugin

import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.vm.VideoAiSliceViewModel

/**
 * ImplAiSlicePlugin: 处理 AI 切片业务的插件
 * 
 * 职责:
 * 1. 监听视频信息加载，获取 AI 切片摘要
 * 2. 监听播放进度，更新当前章节
 * 3. 管理与 VideoAiSliceViewModel 的交互
 */
class ImplAiSlicePlugin(videoAiSliceViewModel: VideoAiSliceViewModel) : IPlayerPlugin {

    private val viewModel = videoAiSliceViewModel

    override fun onVideoInfoLoaded(playerParametersHelper: PlayerParametersHelper?, videoInfo: VideoInfo?) {
        // Calling toString() on a null value yields the text "null", so any missing id is passed
        // on as that string.
        val myDeliveryId = videoInfo?.myDeliveryId.toString()
        val mDeliveryOutlineId = videoInfo?.mDeliveryOutlineId.toString()
        val courseSectionId = videoInfo?.courseSection?.courseSectionId.toString()
        val videoId = videoInfo?.courseSection?.video?.videoId.toString()

        viewModel.queryVideoSummaryInfo(
            myDeliveryId,
            mDeliveryOutlineId,
            courseSectionId,
            videoId
        ) { }
    }

    /**
     * Only progressMs is used, truncated toward zero, so 1234.9f becomes 1234; the section id and
     * duration are ignored.
     */
    override fun onVideoProgress(
        playerParametersHelper: PlayerParametersHelper?,
        courseSectionId: String?,
        progressMs: Float,
        durationMs: Float
    ) {
        // 按播放进度更新当前章节
        viewModel.updateCurrentChapterByProgress(progressMs.toInt())
    }
}
