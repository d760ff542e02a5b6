/*
 * Runs a study-plan detail screen by tying a week calendar, a task list and the view model
 * together. Selecting a day by click loads that day's tasks into the RecyclerView, and each week
 * change reloads the punch-status colours for the visible week. onCreate must run first: it
 * registers the calendar listeners and fetches plan info, then limits the calendar range, paints
 * the schemes, moves to the end week of an ended plan, loads the selected day and shows the plan
 * popups. onRefresh and onRestart fetch the plan info again and repeat part of that sequence. As
 * the click handler given to LeadTaskAdapter, the class also turns task taps into exams, live or
 * playback classes, videos, word recitation, popups and web pages, all keyed by deliveryId and
 * planId.
 */
package com.alvevex.ytvip.ui.course.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.MissionCalenderInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.bean.course2024.LeadPlanInfo
import com.alvevex.ytvip.bean.course2024.WordPackage
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.adapter.LeadTaskAdapter
import com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel
import com.alvevex.ytvip.ui.course.widget.ExercisePopup
import com.alvevex.ytvip.ui.course.widget.HandoutDownloadPopup
import com.alvevex.ytvip.ui.course.widget.LeadPlanIntroPopup
import com.alvevex.ytvip.ui.course.widget.LeadRemindPopup
import com.alvevex.ytvip.ui.course.widget.LeadRewardPopup
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLResultActivity
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.CalendarUtil
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.OfficialType
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.CommentLeadPopup
import com.alvevex.ytvip.widget.dialog.CommonDialog
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection
import rx.Subscription

/**
 * The context must be an Activity for playback, whose start casts it, and an AppCompatActivity for
 * refreshOnRestart to do anything.
 */
class LeadDetailProxyHelper(
    private val context: Context,
    private val viewModel: LeadDetailViewModel,
    calendar: CalendarView,
    private val rcvContent: RecyclerView,
    private val deliveryId: String?,
    private val planId: String?
) : LeadDetailProxyClick {
    private val calendarView: CalendarView = calendar

    // 测试跳转（章节测、阶段测共用）
    private fun startTaskExam(
        paperId: String,
        paperName: String,
        shouldSelfReview: Boolean,
        taskId: String, // 任务ID
        answerId: String?,
        tempAnswerId: String? = null         // 临时答案ID
    ) {
        // If either id is missing, the exam is silently not opened.
        val deliveryId = deliveryId ?: return
        val planId = planId ?: return

        // There are three routes. A self-review test always opens scoring, with answerId or an
        // empty string. Otherwise an empty answerId starts a new attempt with tempAnswerId, and a
        // present answerId opens the report.
        if (shouldSelfReview) {
            // 自评类型
            ExamRouters.Task.with(context, paperId)
                .score(deliveryId, planId, taskId, answerId ?: "")
                .autoHistory("", paperName)
                .go()
        } else {
            // 答题类型
            if (answerId.isNullOrEmpty()) {
                // 首次答题：传入tempAnswerId（可能为null）
                ExamRouters.Task.with(context, paperId)
                    .start(
                        deliveryId,
                        planId,
                        taskId,
                        tempAnswerId
                    )
                    .autoHistory("", paperName)
                    .go()
            } else {
                // 查看答题
                ExamRouters.Task.with(context, paperId)
                    .report(deliveryId, planId, taskId, tempAnswerId, answerId)
                    .autoHistory("", paperName)
                    .go()
            }
        }
    }

    /**
     * Holds the most recently shown comment popup so commentReq can close it once the request
     * succeeds.
     */
    private var commentPopup: CommentLeadPopup? = null
    private fun commentReq(hashMap: HashMap<LeadPlanInfo.Comment.Dimension, Float>, content: String) {
        // 服务概述评分
        viewModel.leadComment(deliveryId, planId, hashMap, content) {
            if (it) { // 评论成功
                commentPopup?.dismiss()
            }
            // The plan is reloaded whether or not the comment succeeded, so the comment state
            // shown follows the server. The empty lambda means no refresh indicator is waiting.
            onRefresh {}
        }
    }

    /**
     * The unchecked cast throws if the context is not an Activity.
     */
    private fun startPlayback(task: LeadPlanDayInfo.Task): Subscription {
        return CourseRtcPlaybackActivity.startAction(
            (context as Activity),
            task.living?.classRoom,
            task.name
        )
    }

    private fun loadCalendarSchemes() {
        // Old schemes are cleared before today is tinted again, so colours from the previous week
        // never remain after a week change.
        calendarView.clearSchemeDate()
        // 今天
        Calendar().apply {
            this.year = calendarView.curYear
            this.month = calendarView.curMonth
            this.day = calendarView.curDay
            this.schemeColor = ContextCompat.getColor(calendarView.context, R.color.color_theme_trans_6)
            calendarView.addSchemeDate(this)
        }
        // 时间范围
        val currentCalendars = calendarView.currentWeekCalendars
        // The request covers the first and last day of the visible week as yyyy-MM-dd strings. An
        // empty week list returns before any request, leaving only today's tint.
        val startTime = currentCalendars.getOrNull(0)?.let {
            TimeUtils.millis2String(it.timeInMillis, "yyyy-MM-dd")
        } ?: return
        val endTime = currentCalendars.lastOrNull()?.let {
            TimeUtils.millis2String(it.timeInMillis, "yyyy-MM-dd")
        } ?: return

        viewModel.getLeadPlanWeekStat(deliveryId, planId, startTime, endTime) {
            val schemeMap = mutableMapOf<String, Calendar>()
            // Entries without a date are skipped. java.util.Calendar months start at zero, hence
            // the +1: a March date gives MONTH 2 and is stored as month 3.
            it?.filter { !it.date.isNullOrBlank() }?.map {
                var calendar = Calendar()
                val cal = java.util.Calendar.getInstance()
                cal.timeInMillis = TimeUtils.string2Millis(it.date, "yyyy-MM-dd")
                calendar.isCurrentDay = CalendarUtil.whichDay(cal.timeInMillis) == 0
                calendar.year = cal.get(java.util.Calendar.YEAR)
                calendar.month = cal.get(java.util.Calendar.MONTH) + 1
                calendar.day = cal.get(java.util.Calendar.DATE)
                calendar.schemeColor = ContextCompat.getColor(
                    context,
                    when (it.punchStatus) {
                        "punched" -> R.color.color_theme
                        "missed_punch" -> R.color.color_text
                        "replace_punch" -> R.color.color_warning
                        else -> R.color.transparent
                    }
                )
                calendar
            }?.filter {
                // Today is dropped from the server results, so the theme tint added above stays on
                // the current day whatever its punch status.
                !it.isCurrentDay
            }?.forEach {
                // Entries with the same string form overwrite each other, so the last one wins.
                schemeMap[it.toString()] = it
            }
            // addSchemeDate is skipped when the map is empty, leaving only today's tint.
            if (schemeMap.isNotEmpty()) {
                calendarView.addSchemeDate(schemeMap)
            }
        }
    }

    /**
     * A null calendar does nothing. The request date is the one passed in, but the response is
     * checked against the selection at the time it arrives.
     */
    private fun loadSpecifiedDay(calendar: Calendar?) {
        calendar?.run {
            viewModel.getLeadPlanDayInfo(
                deliveryId,
                planId,
                TimeUtils.millis2String(timeInMillis, "yyyy-MM-dd")
            ) { dayInfo ->
                TimeUtils.millis2String(calendarView.selectedCalendar.timeInMillis, "yyyy-MM-dd").let {
                    // 只处理当前选中日期的结果
                    if (TextUtils.equals(it, dayInfo?.date)) {
                        this@LeadDetailProxyHelper.viewModel.dayInfo.value = dayInfo
                        // A new adapter is built for every loaded day instead of updating the
                        // existing one.
                        LeadTaskAdapter(dayInfo?.tasks?.toMutableList(), dayInfo?.date.toString(), this@LeadDetailProxyHelper).run {
                            if (dayInfo?.tasks.isNullOrEmpty()) {
                                setEmptyView(LayoutInflater.from(context).inflate(R.layout.item_empty_layout_4, rcvContent, false).apply {
                                    findViewById<TextView>(R.id.tv_content).text = "今天没有任务哦"
                                })
                            }
                            rcvContent.adapter = this
                        }
                    }
                }
            }
        }
    }

    /**
     * The week list is not used: the visible week is read again inside loadCalendarSchemes.
     */
    private fun onWeekChange(helper: LeadDetailProxyHelper, it: MutableList<Calendar>) {
        helper.loadCalendarSchemes()
    }

    private fun refreshOnRestart(helper: LeadDetailProxyHelper) {
        // The refresh goes ahead only while the context is an AppCompatActivity that is neither
        // finishing nor destroyed. Any other context never refreshes here.
        if ((helper.context as? AppCompatActivity)?.run {
                !isFinishing && !isDestroyed
            } != true) return
        // Unlike onRefresh, this reloads the selected day and shows the popups again, but it does
        // not reapply the range or the schemes.
        viewModel.getLeadPlanInfo(deliveryId, planId, success = {
            loadSpecifiedDay(calendarView.selectedCalendar)
            showPlanPopups()
        })
    }

    private fun applyPlanRange() {
        val info = viewModel.planInfo.value ?: return
        // Both ends must be non-empty. Each date is split into year, one-based month and day for
        // setRange.
        if (TextUtils.isEmpty(info.startTime) || TextUtils.isEmpty(info.endTime)) return

        val calendar1 = java.util.Calendar.getInstance()
        calendar1.timeInMillis = TimeUtils.string2Millis(info.startTime, "yyyy-MM-dd")
        val calendar2 = java.util.Calendar.getInstance()
        calendar2.timeInMillis = TimeUtils.string2Millis(info.endTime, "yyyy-MM-dd")
        calendarView.setRange(
            calendar1.get(java.util.Calendar.YEAR),
            calendar1.get(java.util.Calendar.MONTH) + 1,
            calendar1.get(java.util.Calendar.DATE),
            calendar2.get(java.util.Calendar.YEAR),
            calendar2.get(java.util.Calendar.MONTH) + 1,
            calendar2.get(java.util.Calendar.DATE)
        )
    }

    /**
     * Both popups can open in one call, the poster share first. Each call after a plan load can
     * show them again.
     */
    private fun showPlanPopups() {
        val info = viewModel.planInfo.value ?: return
        if (info.hasPosterPopup == true) {
            share()
        }
        if (info.hasRewardPopup == true) {
            reward()
        }
    }

    fun onCreate(callback: (() -> Unit)? = null) {
        calendarView.scrollToCurrent()
        calendarView.setOnWeekChangeListener {
            onWeekChange(this, it)
        }
        // Only user clicks load a day. Selections made by scrolling in code do not, so the callers
        // load the selected day themselves.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (isClick) {
                    loadSpecifiedDay(calendar)
                }
            }
        })
        // The steps below run in order: the range must be set and the week painted before the
        // calendar may scroll to the end of the plan.
        viewModel.getLeadPlanInfo(deliveryId, planId, { info ->
            applyPlanRange()
            loadCalendarSchemes()
            // 处理已结束的服务计划，要把时间切换到销课的星期
            val timeInMillis2 = TimeUtils.string2Millis(info?.endTime, "yyyy-MM-dd")
            // The end date must parse to a positive time, and CalendarUtil.whichDay must report it
            // as before today. The calendar then moves to the week of that end date, and the day
            // selected after the move is loaded next.
            if (timeInMillis2 > 0 && CalendarUtil.whichDay(timeInMillis2) < 0) {
                java.util.Calendar.getInstance().also {
                    it.timeInMillis = timeInMillis2
                    calendarView.scrollToCalendar(
                        it.get(java.util.Calendar.YEAR), it.get(java.util.Calendar.MONTH) + 1, it.get(java.util.Calendar.DATE)
                    )
                }
            }
            loadSpecifiedDay(calendarView.selectedCalendar)
            showPlanPopups()
            // The callback runs only from the success path, after the day request has been sent,
            // not after it finishes.
            callback?.invoke()
        })
    }

    /**
     * Reapplies the range, the schemes and the selected day, but unlike onCreate and onRestart it
     * does not show the plan popups.
     */
    fun onRefresh(complete: () -> Unit) {
        // complete is passed separately from success, so the caller's refresh indicator is
        // handled by the view model call rather than here.
        viewModel.getLeadPlanInfo(deliveryId, planId, success = {
            applyPlanRange()
            loadCalendarSchemes()
            loadSpecifiedDay(calendarView.selectedCalendar)
        }, onFinish = complete)
    }

    fun onRestart() {
        // The refresh waits 500 ms, posted on the list view. refreshOnRestart then checks again
        // that the activity is still alive.
        rcvContent.postDelayed({
            refreshOnRestart(this@LeadDetailProxyHelper)
        }, 500)
    }

    /**
     * A one-time flag: it is true only when the stored per-delivery key, which defaults to true,
     * is still set and the plan comment is explicitly not yet given. A true read writes false at
     * once, so a second read returns false. The preferences file is chosen by the user's uuid.
     */
    val showLeadCommentGuide: Boolean get() {
        val key = "LeadDetailProxyHelper_Comment_${deliveryId}"
        return (SPUtils.getInstance(AppCache.getInstance().uuid).getBoolean(key, true) && viewModel.planInfo.value?.comment?.hasCommented == false)
            .also {
                if (it) {
                    SPUtils.getInstance(AppCache.getInstance().uuid).put(key, false)
                }
            }
    }

    /**
     * Returns to today with animation and loads today's tasks itself, because the select listener
     * reacts only to clicks.
     */
    override fun backToday() {
        calendarView.scrollToCurrent(true)
        loadSpecifiedDay(calendarView.selectedCalendar)
    }

    override fun group(jumpOverPopupWithHtkCode: Boolean) {
        val group = viewModel.planInfo.value?.group
        // Only a direct jump whose group has social_tp 5 opens the mini program and records the
        // scan click. Every other case shows the group popup, even when group is null.
        if (jumpOverPopupWithHtkCode && group != null && group.social_tp == 5) {
            MyUtils.goToHuiTuoKeMiniProgram(context, group.social_source)
            SensorsDataUtil.ClickScanCode(group.module, group.module, deliveryId)
        } else {
            SocialGroupPopup(context, group, deliveryId).showPopupWindow()
        }
    }

    override fun intro() {
        // The popup's positive button becomes a join-group button when the plan has a "group" nav
        // entry. Otherwise the whole action area is hidden.
        LeadPlanIntroPopup(context, planId) { _, v ->
            if (viewModel.planInfo.value?.isNavExist("group") == true) {
                v?.tvActionPositive?.visible()
                v?.tvActionPositive?.text = "加入带学群"
                v?.tvActionPositive?.setOnClickListener {
                    group(true)
                }
            } else {
                v?.fmActionWrapper?.gone()
            }
        }.showPopupWindow()
    }

    override fun leadComment() {
        // Each call builds a new popup and replaces the stored one, so commentReq always closes
        // the latest.
        commentPopup = CommentLeadPopup(context, viewModel.planInfo.value?.comment) { hashMap, content ->
            commentReq(hashMap, content)
        }
        commentPopup?.showPopupWindow()
    }

    override fun living(daixueDate: String, task: LeadPlanDayInfo.Task) {
        val productNumber = viewModel.planInfo.value?.productNumber.toString()
        val taskId = task.taskId
        val name = task.name
        val planId = viewModel.planInfo.value?.planId
        val planName = viewModel.planInfo.value?.planName
        // The tracking event is sent before the status check, so taps on statuses with no action
        // are still recorded. A missing productNumber is sent as the string "null".
        SensorsDataUtil.watchClassLive(
            productNumber,
            null,
            null,
            null,
            null,
            taskId,
            name,
            planId,
            planName,
            daixueDate,
            null,
            task.living
        )
        // Statuses 1 and 2 enter the live room. Status 3 plays the recording. Any other status
        // does nothing further.
        when (task.living?.status) {
            1, 2 -> {
                CourseRtcActivity.startAction(context, task.living!!.classRoom)
            }

            3 -> {
                // On 4G, when AppConstant.is4GPlay is not set, the user must confirm before
                // playback starts. Cancelling only closes the dialog.
                if (NetWatchdog.is4GConnected(context) && !AppConstant.is4GPlay) {
                    // 4g网络
                    CommonDialog.Builder(context).setMessage(context.resources.getString(R.string.net_4g_tip))
                        .setConfirm(context.resources.getString(R.string.continue_play))
                        .setCancel(context.resources.getString(R.string.cancel_play))
                        .setListener(object : CommonDialog.OnListener {
                            override fun onCancel(dialog: Dialog) {
                                dialog.dismiss()
                            }

                            override fun onConfirm(dialog: Dialog) {
                                startPlayback(task)
                                dialog.dismiss()
                            }
                        }).show()
                } else {
                    startPlayback(task)
                }
            }
        }
    }

    override fun materials(task: LeadPlanDayInfo.Task) {
        HandoutDownloadPopup(context, deliveryId, task.materials).showPopupWindow()
    }

    override fun remind(officialType: OfficialType) {
        LeadRemindPopup(context, deliveryId, planId, officialType).showPopupWindow()
    }

    override fun reward() {
        LeadRewardPopup(context, deliveryId, planId).showPopupWindow()
    }

    override fun richText(task: LeadPlanDayInfo.Task) {
        LeadRichTextActivity.start(context, deliveryId, planId, task.taskId)
    }

    override fun share() {
        LeadShareActivity.start(context, deliveryId, planId)
    }

    override fun test() {
        // Opens the plan's test landing page, passing the delivery and plan ids in the query
        // string.
        WebViewActivity.goWebViewActivity(context, "https://h5.lead-exam.example/zt/clockexamland/?my_delivery_id=${deliveryId}&plan_id=${planId}", "")
    }

    override fun testChapter(task: LeadPlanDayInfo.Task) {
        // With no chapterTest, paperId and paperName become empty, the test is not self-review,
        // and both answer ids are null, so startTaskExam takes the first-attempt route with an
        // empty paperId.
        val paperId = task.chapterTest?.paperId ?: ""
        val paperName = task.chapterTest?.paperName ?: ""
        val shouldSelfReview = task.chapterTest?.shouldSelfReview == true
        val taskId = task.taskId ?: return // taskId必须存在

        // 关键参数：answerId（已答题标识）、tempAnswerId（临时答案）
        val answerId = task.chapterTest?.answerId // 有答案ID表示已答题过
        val tempAnswerId = task.chapterTest?.tempAnswerId // 临时答案

        startTaskExam(paperId, paperName, shouldSelfReview, taskId, answerId, tempAnswerId)
    }


    override fun testClass(task: LeadPlanDayInfo.Task) {
        // Missing ids become the string "null" here, unlike startTaskExam, which returns without
        // navigating.
        val deliveryId = deliveryId.toString()
        val planId = planId.toString()

        val taskId =task.taskId?:return
        val classTest=task.classTest

        // Null entries are removed from classTest, and a missing list becomes empty, so the popup
        // always gets a non-null list.
        ExercisePopup.buildTaskPop(context,deliveryId,planId,taskId,classTest?.filterNotNull() ?: ArrayList(),viewModel.planInfo.value?.planName.toString())
            .showPopupWindow()
    }

    override fun testExQuestion(exQuestion: MissionCalenderInfo.Task?) {
        // A null task or url does nothing.
        exQuestion?.url?.let {
            WebViewActivity.goWebViewActivity(context, it, "")
        }
    }

    override fun testStage(task: LeadPlanDayInfo.Task) {
        val paperId = task.stageTest?.paperId ?: ""
        val paperName = task.stageTest?.paperName ?: ""
        val shouldSelfReview = task.stageTest?.shouldSelfReview == true
        val taskId = task.taskId ?: return // taskId必须存在

        // 关键参数：answerId（已答题标识）、tempAnswerId（临时答案）
        val answerId = task.stageTest?.answerId // 有答案ID表示已答题过
        val tempAnswerId = task.stageTest?.tempAnswerId // 临时答案

        startTaskExam(paperId, paperName, shouldSelfReview, taskId, answerId, tempAnswerId)
    }

    override fun video(task: LeadPlanDayInfo.Task) {
        val deliveryId = deliveryId.toString()
        val planId = planId.toString()
        // The player opens in landscape only and without the section list.
        val playerConfig = PlayerConfig().also {
            it.needSectionList = false
            it.supportScreenDirections = arrayOf(ScreenDirection.LAND_SCAPE)
            it.screenDirection = ScreenDirection.LAND_SCAPE
        }
        CoursePlayerKTActivity.start(context, planId, deliveryId, task, playerConfig)
    }

    override fun wordPackage(task: LeadPlanDayInfo.Task, wordPackage: WordPackage?) {
        val bean = RecitePointBean(2, wordPackage?.name, "", null, null, null, null, task.courseSectionId, null, null)

        // When the whole package is recited, the result screen opens instead of the recitation
        // screen. For example, 30 words with 30 recited opens the result, and 30 with 12 recited
        // continues reciting.
        if (wordPackage?.wordCount == wordPackage?.recitedWordCount) {
            ReciteYCYLResultActivity.startAction(context, bean, wordPackage?.wordPackageId, task.courseSectionId)
        } else {
            ReciteYCYLActivity.startAction(context, bean, wordPackage?.wordPackageId, task.courseSectionId)
        }
    }
}
