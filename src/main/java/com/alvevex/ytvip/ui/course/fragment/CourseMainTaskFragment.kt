/*
 * Drives the course task mode: a tab strip of outline groups linked to a swipe-disabled pager of
 * CourseMainTaskSubFragment pages, plus a week calendar whose days are coloured by task status.
 * Two view models are used: the shared CourseMainViewModel, which supplies delivery info and the
 * current group lookup, and an activity-scoped CourseMainTaskViewModel, which holds outline
 * groups, the selected date and day progress. Each deliveryInfo emission runs initTaskMode, which
 * sets the calendar range, loads the groups, refreshes the pager and redraws the calendar marks.
 * Changing page, changing week or returning to today all redraw the marks for the visible week and
 * the selected group.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.pelrinex.foundationsdk.ext.children
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.Industry
import com.alvevex.ytvip.databinding.FragmentCourseMainTaskBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainSubjectBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick
import com.alvevex.ytvip.ui.course.activity.CourseMode
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.vm.CourseMainTaskViewModel
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.ModifyTaskPopWindow
import com.alvevex.ytvip.utils.CalendarUtil
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.widget.dialog.GuidePopup
import unnamed.toPx

class CourseMainTaskFragment :
    BaseVmDbFragment<CourseMainViewModel, FragmentCourseMainTaskBinding>() {

    override fun supportShareViewModel(): Boolean {
        return true
    }

    /**
     * Makes sure the saved study position is restored only after the first group load, so later
     * deliveryInfo emissions reload the list without jumping back to it.
     */
    private var studyHistoryApplied = false
    private lateinit var courseMainTaskViewModel: CourseMainTaskViewModel

    override fun initView(savedInstanceState: Bundle?) {

        // 共享底部和顶部父Fragment的VM
        courseMainTaskViewModel =
            ViewModelProvider(requireActivity()).get(CourseMainTaskViewModel::class.java)

        // The lambda looks up the group at call time from the selected tab. It returns null when
        // groups are not loaded yet or the position is -1.
        mViewModel.curOutlineGroupInfoCallback.put(CourseMode.TASK,
            { courseMainTaskViewModel.outlineGroups.value?.getOrNull(mDatabind.tabOutlineGroup.selectedTabPosition) })

        mDatabind.title.setClick(context as? CourseMainProxyClick)

        // Pages change only through tab clicks or setCurrentItem.
        mDatabind.viewpagerTask.isUserInputEnabled = false
        mDatabind.viewpagerTask.adapter = object : FragmentStateAdapter(this) {
            // Stays 0 until getOutlineGroupList finishes and notifyDataSetChanged runs in
            // initTaskMode.
            override fun getItemCount(): Int =
                courseMainTaskViewModel.outlineGroups.value?.size ?: 0

            override fun createFragment(position: Int): Fragment {
                return CourseMainTaskSubFragment.newInstance(courseMainTaskViewModel.outlineGroups.value?.getOrNull(
                    position
                ))
            }

            // Ids come from the group's hashCode, so a reloaded list with different groups gets
            // new ids and new pages. The position is used only when the group is missing.
            override fun getItemId(position: Int): Long {
                return courseMainTaskViewModel.outlineGroups.value
                    ?.getOrNull(position)
                    ?.hashCode()
                    ?.toLong()
                    ?: position.toLong()
            }

            // The default check accepts only ids in 0 until itemCount, which hashCode ids usually
            // fall outside. Without this override, the pager would treat live pages as stale. The
            // super call keeps position-based fallback ids valid.
            override fun containsItem(itemId: Long): Boolean {
                return super.containsItem(itemId) || (courseMainTaskViewModel.outlineGroups.value?.any { it.hashCode().toLong() == itemId }
                    ?: false)
            }
        }
        mDatabind.viewpagerTask.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Task statuses depend on the group's delivery_outline_id, so each new page needs
                // fresh marks.
                loadCalendarSchemes()

                val info =
                    courseMainTaskViewModel.outlineGroups.value?.getOrNull(mDatabind.tabOutlineGroup.selectedTabPosition)
                        ?: return
                // Depends on the group both allowing and already having a task plan.
                mDatabind.tvModifyTask.setGone(info.can_make_task == true && info.is_make_task == true)
            }
        })

        mDatabind.tabOutlineGroup.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView ?: return
                val tabBinding =
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(customView)
                tabBinding?.let {
                    it.checked = true

                    // The selected tab is raised by 10dp so it draws above the neighbours it
                    // overlaps through negative margins.
                    if (it.root is ViewGroup) {
                        (it.root as ViewGroup).elevation = 10f.toPx().toFloat()
                    }

                    adjustTabMargins()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView ?: return
                val tabBinding =
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(customView)
                tabBinding?.let {
                    it.checked = false

                    if (it.root is ViewGroup) {
                        (it.root as ViewGroup).elevation = 0f.toPx().toFloat()
                    }

                    // Margins are reapplied to every tab because both selection callbacks can run
                    // for each switch.
                    adjustTabMargins()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Let the tab items draw outside their parents' bounds
        mDatabind.tabOutlineGroup.children.forEach {
            if (it is ViewGroup) {
                it.clipChildren = false
            }
        }
        TabLayoutMediator(
            mDatabind.tabOutlineGroup,
            mDatabind.viewpagerTask
        ) { tab: TabLayout.Tab, position: Int ->
            val info =
                courseMainTaskViewModel.outlineGroups.value?.getOrNull(position) ?: return@TabLayoutMediator
            val tabBinding = DataBindingUtil.inflate<LayoutTabItemCourseMainSubjectBinding>(
                LayoutInflater.from(context),
                R.layout.layout_tab_item_course_main_subject, null, false
            )
            tabBinding.root.layoutParams?.let {
                (it as ViewGroup.MarginLayoutParams).leftMargin = (-17).toPx()
            }
            tabBinding.name = info.name
            tab.text = info.name
            tab.customView = tabBinding.root
        }.attach()

        // Selects today, which fires the select listener below and so sets the header and curDate.
        mDatabind.calendar.scrollToCurrent()
        // A new week means a new start/end date range for the status request.
        mDatabind.calendar.setOnWeekChangeListener({
            loadCalendarSchemes()
        })
        mDatabind.calendar.setOnCalendarSelectListener(object:CalendarView.OnCalendarSelectListener{
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // The header shows only the month, for example "3月". A null calendar returns
                // before anything is updated.
                mDatabind.tvDate.text = TimeUtils.millis2String(calendar?.timeInMillis ?: return, "M月")
                if(calendar.isCurrentDay){
                    mDatabind.tvBack2Today.gone()
                } else{
                    mDatabind.tvBack2Today.visible()
                }

                // Pages read curDate in yyyy-MM-dd form, for example "2024-03-05".
                courseMainTaskViewModel.curDate.value = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")

            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }
        })

        mDatabind.tvBack2Today.setOnClickListener {
            mDatabind.calendar.scrollToCurrent()
            // Marks are reloaded explicitly as well as through the week listener.
            loadCalendarSchemes()
        }
        // The popup is anchored below the button and lifted 10dp. Each choice opens a route for
        // the current group.
        mDatabind.tvModifyTask.setOnClickListener { view ->

            XPopup.Builder(requireContext())
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .offsetY((-10).toPx())
                .hasStatusBarShadow(false)
                .hasShadowBg(false)
                .isViewMode(true)
                .asCustom(
                    ModifyTaskPopWindow(requireContext(),
                        modifyTaskCallBack = {
                            EntryTestRouter.customTask(
                                requireActivity() as AppCompatActivity,
                                mViewModel.myDeliveryId,
                                mViewModel.curOutlineGroupInfo?.delivery_outline_id ?: "",
                            )
                        },
                        batchCallBack = {
                            EntryTestRouter.batchHandleTask(
                                requireActivity() as AppCompatActivity,
                                mViewModel.myDeliveryId,
                                mViewModel.curOutlineGroupInfo?.subjectCode?.toString() ?: "",
                                mDatabind.calendar.selectedCalendar
                            )
                        },
                    )
                ).show()
        }
    }

    override fun createObserver() {
        // The whole task setup reruns on each emission, but the study history is applied only
        // once.
        mViewModel.deliveryInfo.observe(this) {
            initTaskMode()
        }
        mViewModel.taskModeStatus.observe(this) {
            mDatabind.title.setTaskModeStatus(it)
        }

        courseMainTaskViewModel.curDayInfo.observe(this) {
            // Renders for example "进度：3/5", with the finished count in the theme colour. Null
            // counts render as 0.
            SpanUtils.with(mDatabind.tvDayProgress)
                .append("进度：")
                .append((it?.finishedTaskNum ?: 0).toString())
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
                .append("/" + (it?.taskNum ?: 0))
                .create()
        }
    }

    /**
     * Negative margins make the tabs overlap: -17dp for the first and -25dp for the rest. Tabs
     * whose custom view has no layout params yet are skipped.
     */
    private fun adjustTabMargins() {
        for (i in 0 until mDatabind.tabOutlineGroup.tabCount) {
            val customView = mDatabind.tabOutlineGroup.getTabAt(i)?.customView
            val layoutParams = customView?.layoutParams ?: continue
            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = if (i == 0) (-17).toPx() else (-25).toPx()
        }
    }

    /**
     * Order: calendar range, then the asynchronous group load, then marks for today, then the
     * optional guide.
     */
    private fun initTaskMode() {
        // 设置范围
        mViewModel.deliveryInfo.value?.task_info?.takeIf {
            // The range is set only when both dates are present; otherwise the calendar keeps its
            // previous range.
            !it.task_start_date.isNullOrEmpty() && !it.task_end_date.isNullOrEmpty()
        }?.let { taskInfo ->
            val startCalendar = java.util.Calendar.getInstance().apply {
                timeInMillis = TimeUtils.string2Millis(taskInfo.task_start_date, "yyyy-MM-dd")
            }
            val endCalendar = java.util.Calendar.getInstance().apply {
                timeInMillis = TimeUtils.string2Millis(taskInfo.task_end_date, "yyyy-MM-dd")
            }

            // java.util.Calendar months start at 0, while setRange takes 1-based months. So
            // "2024-09-01" gives MONTH 8, which is passed as 9.
            mDatabind.calendar.setRange(
                startCalendar.get(java.util.Calendar.YEAR),
                startCalendar.get(java.util.Calendar.MONTH) + 1,
                startCalendar.get(java.util.Calendar.DAY_OF_MONTH),
                endCalendar.get(java.util.Calendar.YEAR),
                endCalendar.get(java.util.Calendar.MONTH) + 1,
                endCalendar.get(java.util.Calendar.DAY_OF_MONTH)
            )
        }

        // 加载列表
        courseMainTaskViewModel.getOutlineGroupList(mViewModel.myDeliveryId){
            // Without this, getItemCount would stay at its earlier value and no pages would
            // appear.
            mDatabind.viewpagerTask.adapter?.notifyDataSetChanged()

            // Posting lets the pager and calendar settle before the selected day is copied into
            // curDate.
            mDatabind.viewpagerTask.post {
                syncCurDateWithSelection()
            }

            if(!studyHistoryApplied){
                studyHistoryApplied = true

                // Restores the last studied group. indexOfFirst gives -1 when no group matches;
                // ViewPager2 clamps that to the first page. A null list leaves the callback
                // without moving.
                StudyProgress25Helper.getInstance().getStudyHistory(mViewModel.myDeliveryId)?.delivery_outline_id
                    ?.let { deliveryOutlineId ->
                        mDatabind.viewpagerTask.setCurrentItem(it?.indexOfFirst { it.delivery_outline_id == deliveryOutlineId }?: return@getOutlineGroupList, false)
                    }
            }
        }

        // 更新日历
        loadCalendarSchemes()

        // The mark-task guide is shown only for the graduate exam industry.
        if(mViewModel.deliveryInfo.value?.industry_code == Industry.GRADUATE_EXAM) {
            //  引导：标记任务
            GuidePopup.Builder.with(requireContext())
                .tag("CourseMainTaskFragment_GUIDE")
                .addGif(R.drawable.gif_course_main_task_mark)
                .show()
        }
    }

    /**
     * Copies the calendar's current selection into curDate so that pages created after a reload
     * use the same day.
     */
    private fun syncCurDateWithSelection(){
        // 同步当前日期给Tab切换
        courseMainTaskViewModel.curDate.value =
            TimeUtils.millis2String(mDatabind.calendar.selectedCalendar.timeInMillis, "yyyy-MM-dd")
    }
    /**
     * Clears all marks, marks today, and stops unless the selected group has a task plan. It then
     * requests statuses for the visible week and adds one coloured mark per dated status.
     */
    private fun loadCalendarSchemes() {
        val calendarView = mDatabind.calendar

        // 清除所有日程标记
        calendarView.clearSchemeDate()

        // 标记今天的日期，设为主题色
        Calendar().apply {
            year = calendarView.curYear
            month = calendarView.curMonth
            day = calendarView.curDay
            // Today always gets the translucent theme mark. The status marks for today are dropped
            // later so they do not replace it.
            schemeColor = ContextCompat.getColor(calendarView.context, R.color.color_theme_trans_6)
        }.let { calendarView.addSchemeDate(it) }

        val info =
            courseMainTaskViewModel.outlineGroups.value?.getOrNull(mDatabind.tabOutlineGroup.selectedTabPosition)
                ?: return

        val deliveryOutlineId = info.delivery_outline_id ?: return
        // Groups without a task plan show only the today mark.
        if (info.is_make_task != true) return

        // 获取当前周的起始和结束日期
        val weekCalendars = calendarView.currentWeekCalendars
        // The first and last visible days bound the request, for example "2024-03-03" to
        // "2024-03-09".
        val startDate = weekCalendars.getOrNull(0)?.timeInMillis?.let {
            TimeUtils.millis2String(it, "yyyy-MM-dd")
        } ?: return
        val endDate = weekCalendars.lastOrNull()?.timeInMillis?.let {
            TimeUtils.millis2String(it, "yyyy-MM-dd")
        } ?: return

        courseMainTaskViewModel.getTaskStatusList(
            mViewModel.myDeliveryId, deliveryOutlineId, startDate, endDate
        ) { taskStatuses ->
            // 创建标记映射
            val scheme = taskStatuses?.filter { !it.date.isNullOrBlank() }?.map { taskStatus ->
                Calendar().apply {
                    val calendar =
                        java.util.Calendar.getInstance()
                            .apply { timeInMillis = TimeUtils.string2Millis(taskStatus.date, "yyyy-MM-dd") }
                    // A result of 0 flags the day as current. For unfinished tasks, a negative
                    // result picks the text colour instead of the success colour.
                    val whichDay = CalendarUtil.whichDay(calendar.timeInMillis)
                    isCurrentDay = (whichDay == 0)
                    year = calendar.get(
                        java.util.Calendar.YEAR
                    )
                    month = calendar.get(java.util.Calendar.MONTH) + 1
                    day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    schemeColor = ContextCompat.getColor(
                        requireContext(), when (taskStatus.task_status) {
                            "has_task_not_finished" -> {
                                // Unfinished days with whichDay below 0 get color_text; others get
                                // color_success. Finished days get the theme colour, and any other
                                // status is transparent.
                                if (whichDay < 0) R.color.color_text else R.color.color_success
                            }

                            "has_task_finished" -> {
                                R.color.color_theme
                            }

                            else -> R.color.transparent
                        }
                    )
                }
            }?.filter { !it.isCurrentDay }?.toCollection(ArrayList()) ?: ArrayList<Calendar>()

            // Marks are keyed by Calendar.toString(). Two statuses for the same date leave only
            // the later one.
            val schemes = linkedMapOf<String, Calendar>().apply {
                scheme.forEach { this[it.toString()] = it }
            }

            // An empty map is not passed to addSchemeDate, so the earlier today mark stays as the
            // only mark.
            if (schemes.isNotEmpty()) {
                calendarView.addSchemeDate(schemes)
            }
        }
    }

}
