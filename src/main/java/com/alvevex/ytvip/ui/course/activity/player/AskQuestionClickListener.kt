/*
 * Handles a tap on the ask-question entry: once the player is ready it logs the click, saves a
 * screenshot of the current frame and pauses playback, passing the saved file to
 * AskQuestionSaveCallback.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.view.View
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.ui.ai.activity.getAICaptureFileName
import com.alvevex.ytvip.utils.SensorsDataUtil

internal class AskQuestionClickListener(
    private val activity: InformalCoursePlayerKTActivity,
    private val line: PlayerParametersHelper.OutLine?
) :
        Function1<View?, Unit> {
    override fun invoke(view: View?) {
        onAskQuestionClick(view)
    }

    // AI解答跳转
    private fun onAskQuestionClick(view: View?) {
        // Before hasReady is set, nothing is captured or paused and the user only sees a toast.
        if (!activity.hasReady) {
            ToastUitl.showShort("视频准备中...")
            return
        }
        //神策数据点击埋点
        SensorsDataUtil.setViewProperties(view, hashMapOf(
            "\$element_content" to "研小梦_课节提问入口"))
        val fileName = activity.mContext.getAICaptureFileName()
        activity.askQuestionView?.saveImg(activity.mTorlevoPlayerView.screenshot(),
            fileName,
            AskQuestionSaveCallback(activity, fileName, line))
        activity.mTorlevoPlayerView.pause()
    }
}
