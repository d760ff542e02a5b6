/*
 * Receives the result of saving a playback screenshot. On success it makes the file visible to the
 * media scanner and opens the AI chat in Q&A mode with the lesson context; on failure it shows a
 * toast.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.media.MediaScannerConnection
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.bean.ai.CreateConversation
import com.alvevex.ytvip.ui.ai.activity.AiChatActivity
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyParams
import com.alvevex.ytvip.ui.ai.strategy.AiStrategyType

internal class AskQuestionSaveCallback(
    private val activity: InformalCoursePlayerKTActivity,
    private val fileName: String,
    private val line: PlayerParametersHelper.OutLine?
) :
        Function1<Boolean, Unit> {
    override fun invoke(saved: Boolean) {
        if (saved) {
            MediaScannerConnection.scanFile(activity.mContext, arrayOf(fileName), null, null)
            // The conversation holds the delivery and outline ids, chapter path, video id and
            // current playback position, each turned into a string. A null line or missing video
            // info gives the text "null" rather than an empty value.
            AiChatActivity.start(
                activity,
                AiStrategyType.QA_ASSISTANT,
                AiStrategyParams.QaParams(
                    CreateConversation(
                        line?.myDeliveryId.toString(),
                        line?.deliveryOutlineId.toString(),
                        activity.buildChapterPath().toTypedArray(),
                        (activity.mPresenter as CoursePlayerKTPresenter).mVideoInfo?.courseSection?.video?.videoId.toString(),
                        activity.mTorlevoPlayerView.currentPosition.toString()
                    ), fileName
                )
            )
        } else {
            ToastUitl.showShort("保存截图失败")
        }
    }
}
