package com.alvevex.ytvip.ui.passexam.view

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.MissionCalenderInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.Test
import com.alvevex.ytvip.bean.course2024.WordPackage
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.ui.course.activity.LeadDetailListProxyClick
import com.alvevex.ytvip.ui.course.activity.LeadRichTextActivity
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeTaskAdapterKT
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeLeadTaskPackageProvider
import com.alvevex.ytvip.ui.course.widget.ExercisePopup
import com.alvevex.ytvip.ui.course.widget.HandoutDownloadPopup
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLResultActivity
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.CommonDialog
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

/**
 * 过考模式当日任务列表：学习任务（课节、章节测试）、带学任务和小灶任务
 */
class TaskAdapter(
    proxy: TaskProxy,
    listener: TaskCustomListener,
    private val fragment: StudyPassExamTaskSubFragment,
    nodes: MutableList<BaseNode>
) : OutLineTreeTaskAdapterKT(nodes, proxy, listener, R.drawable.shape_white_r8) {

    init {
        addNodeProvider(StudyPassExamTaskChapterTestProvider(proxy))
        addNodeProvider(StudyPassExamTaskRecordedProvider(proxy, listener))
        addNodeProvider(OutLineTreeThreeLeadTaskPackageProvider(proxy, LeadTaskClick()))
    }

    /**
     * 带学任务的点击，听课包和带学计划取任务自身的 id
     */
    private inner class LeadTaskClick : LeadDetailListProxyClick {
        private val context: Context get() = fragment.requireContext()

        override fun video(task: LeadPlanDayInfo.Task) {
            val playerConfig = PlayerConfig().also {
                it.needSectionList = false
                it.supportScreenDirections = arrayOf(ScreenDirection.LAND_SCAPE)
                it.screenDirection = ScreenDirection.LAND_SCAPE
            }
            CoursePlayerKTActivity.start(context, task.planId.orEmpty(), task.myDeliveryId.orEmpty(), task, playerConfig)
        }

        override fun living(daixueDate: String, task: LeadPlanDayInfo.Task) {
            if (task.living?.status == 3 && NetWatchdog.is4GConnected(context) && !AppConstant.is4GPlay) {
                CommonDialog.Builder(context).setMessage(context.resources.getString(R.string.net_4g_tip))
                    .setConfirm(context.resources.getString(R.string.continue_play))
                    .setCancel(context.resources.getString(R.string.cancel_play))
                    .setListener(LivingDialogListener(fragment, task))
                    .show()
            } else {
                goLiving(fragment, task)
            }
        }

        override fun richText(task: LeadPlanDayInfo.Task) {
            LeadRichTextActivity.start(context, task.myDeliveryId, task.planId, task.taskId)
        }

        override fun wordPackage(task: LeadPlanDayInfo.Task, wordPackage: WordPackage?) {
            val bean = RecitePointBean(2, wordPackage?.name, "", null, null, null, null, task.courseSectionId, null, null)
            if (wordPackage?.wordCount == wordPackage?.recitedWordCount) {
                ReciteYCYLResultActivity.startAction(context, bean, wordPackage?.wordPackageId, task.courseSectionId)
            } else {
                ReciteYCYLActivity.startAction(context, bean, wordPackage?.wordPackageId, task.courseSectionId)
            }
        }

        override fun materials(task: LeadPlanDayInfo.Task) {
            HandoutDownloadPopup(context, task.myDeliveryId, task.materials).showPopupWindow()
        }

        override fun testStage(task: LeadPlanDayInfo.Task) {
            startTaskExam(task, task.stageTest)
        }

        override fun testClass(task: LeadPlanDayInfo.Task) {
            val taskId = task.taskId ?: return
            ExercisePopup.buildTaskPop(
                context, task.myDeliveryId.toString(), task.planId.toString(), taskId,
                task.classTest?.filterNotNull() ?: ArrayList(), task.planName.toString()
            ).showPopupWindow()
        }

        override fun testChapter(task: LeadPlanDayInfo.Task) {
            startTaskExam(task, task.chapterTest)
        }

        override fun testExQuestion(exQuestion: MissionCalenderInfo.Task?) {
            exQuestion?.url?.let {
                WebViewActivity.goWebViewActivity(context, it, "")
            }
        }

        /**
         * 自评卷进入评分，未答过的进入答题，答过的查看报告；缺少听课包或计划 id 时不打开
         */
        private fun startTaskExam(task: LeadPlanDayInfo.Task, test: Test?) {
            val taskId = task.taskId ?: return
            val deliveryId = task.myDeliveryId ?: return
            val planId = task.planId ?: return
            val paperId = test?.paperId ?: ""
            val paperName = test?.paperName ?: ""
            val answerId = test?.answerId
            val route = ExamRouters.Task.with(context, paperId)
            val target = when {
                test?.shouldSelfReview == true -> route.score(deliveryId, planId, taskId, answerId ?: "")
                answerId.isNullOrEmpty() -> route.start(deliveryId, planId, taskId, test?.tempAnswerId)
                else -> route.report(deliveryId, planId, taskId, test.tempAnswerId, answerId)
            }
            target.autoHistory("", paperName).go()
        }
    }
}

/**
 * 带学直播：未开始或直播中进入直播间，已结束进入回放
 */
internal fun goLiving(fragment: StudyPassExamTaskSubFragment, task: LeadPlanDayInfo.Task) {
    val activity: Activity = fragment.activity ?: return
    when (task.living?.status) {
        1, 2 -> CourseRtcActivity.startAction(activity, task.living.classRoom)
        3 -> CourseRtcPlaybackActivity.startAction(activity, task.living.classRoom, task.name)
    }
}
