/*
 * Takes the loaded course package, finds the stage matching the current video's nextStageId,
 * expands its published sections and picks one. When a section is found, the buy parameters are
 * set to that stage and section, saved in the player helper, and playback restarts with them.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.text.TextUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.ui.course.vm.findCourseSection

internal class SelectNextSectionAction(
    private val buy: PlayerParametersHelper.NotBuy?,
    private val activity: InformalCoursePlayerKTActivity
) :
        Function1<CoursePackage?, Unit> {
    override fun invoke(coursePackage: CoursePackage?) {
        selectNextSection(coursePackage)
    }

    // 自动选择下一阶段的节
    private fun selectNextSection(cp: CoursePackage?) {
        val nextStage = cp?.outline?.find { it.stageId == (activity.mPresenter as CoursePlayerKTPresenter).mVideoInfo?.nextStageId }
        var nextData: String? = null
        nextStage?.let {
            val sections =
                getExpandNodeData(
                    nextStage.children, null, null, true, null,
                    "published", null, null, null
                )
            // If the expanded data is not a MutableList, the as? cast gives null.
            nextData = (sections as? MutableList<BaseNode>)?.findCourseSection()
        }
        // With a null package, no next stage or no matching section, nextData stays null and
        // nothing is played.
        if (!TextUtils.isEmpty(nextData)) {
            // 下一节的stageId
            buy?.stageId = activity.mPresenter.mVideoInfo?.nextStageId
            buy?.courseSection = nextData
            // 更新一下参数
            activity.playerParametersHelper?.update(buy?.stageId.orEmpty(), buy?.parameters)
            // 播放该节
            activity.playOrExercise(buy?.parameters, false)
        }
    }
}
