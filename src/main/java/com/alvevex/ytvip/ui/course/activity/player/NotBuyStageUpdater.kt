/*
 * On a loaded package, finds the outline whose stage matches the current video's next stage and
 * takes its published sections. It stores both on the NotBuy parameters, syncs the activity's
 * parameter helper, then starts playback or exercise with them.
 */
package com.alvevex.ytvip.ui.course.activity.player

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.CoursePackage
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.ui.course.vm.findCourseSection

class NotBuyStageUpdater (private val buy : PlayerParametersHelper.NotBuy?, private val activity: CoursePlayerKTActivity) {
    fun onCoursePackage(cp : CoursePackage?){
        var paramters :  String? = null
        val outline = cp?.outline?.firstOrNull { outline -> outline.stageId == activity.mPresenter.mVideoInfo?.nextStageId }
        if (outline != null) {

            val currentOutline = getExpandNodeData(outline.children,
                filterVideoStatus = "published"
            ) as? MutableList<BaseNode>

            val courseSection = currentOutline?.findCourseSection()
            // If no outline matches, the cast fails or no section is found, nothing is updated and
            // no playback is started.
            if (!courseSection.isNullOrEmpty()){
                buy?.stageId =  activity.mPresenter.mVideoInfo?.nextStageId
                buy?.courseSection = courseSection
                activity.parametersHelper?.update(buy?.stageId.orEmpty(), buy?.parameters)
                paramters= buy?.parameters
                activity.playOrExercise(paramters, false)
            }
        }
    }
}
