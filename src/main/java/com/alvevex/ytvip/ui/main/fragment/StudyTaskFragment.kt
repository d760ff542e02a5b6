/*
 * Shows study tasks for a week calendar: a calendar with date markers, one pager page per subject
 * with linked tabs, a line of learned-lesson progress and pull-to-refresh. loadData asks the view
 * model for the allowed date range, limits the calendar to it, then loads the markers for the
 * visible week and the task list for the selected day. Observers on allDayTask and curDayTask
 * redraw the pager, progress text and markers, while refreshPage, onResume and pulling down all
 * call loadData again. verticalOffset links the app bar listener and the pager callback so refresh
 * is allowed only when the bar is fully open and the pager is idle. Markers depend on the pager's
 * current page, so they are reloaded when a page settles, when the week changes and when
 * curDayTask changes.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.roundview.RoundTextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.DayTaskInfo
import com.alvevex.ytvip.databinding.FragmentStudyTaskBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.widget.CourseSwitchSelectorPopup
import com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel
import com.alvevex.ytvip.utils.CalendarUtil
import unnamed.toPx

class StudyTaskFragment :
    BaseVmDbFragment<StudyTaskViewModel, FragmentStudyTaskBinding>() {

    /**
     * Last offset reported by the AppBarLayout, where 0 means fully expanded; the pager callback
     * reads it to decide whether refresh may be enabled again.
     */
    private var verticalOffset: Int = 0

    /**
     * 加载日历标记
     */
    private fun loadCalendarSchemes() {
        // Clearing first removes markers from the previous week or subject, even when a later
        // early return or an empty answer means nothing new is added.
        mDatabind.calendar.clearSchemeDate()
        //获取本周的第一天和最后一天
        val weeks = mDatabind.calendar.currentWeekCalendars ?: return
        val begin = weeks.getOrNull(0)?.timeInMillis ?: return
        val firstDay = TimeUtils.millis2String(begin, "yyyy-MM-dd")
        val end = weeks.lastOrNull()?.timeInMillis ?: return
        val lastDay = TimeUtils.millis2String(end, "yyyy-MM-dd")
        //获取任务状态列表
        val subjects = mViewModel.curDayTask.value?.subjectList
        // The subject comes from the pager's current position, so markers follow the page on
        // screen; with no subjects the request is still made with a null outline id.
        val curSubject = subjects?.getOrNull(mDatabind.vpTask.currentItem)
        mViewModel.getTaskStatusList(
            mViewModel.curDayTask.value?.myDeliveryId,
            curSubject?.deliveryOutlineId, firstDay, lastDay
        ) { statusList ->
            val scheduleMap: MutableMap<String, Calendar> = mutableMapOf()
            // Entries with a blank date are dropped, because they could not be parsed into a day.
            statusList?.filter { !it.date.isNullOrBlank() }?.map {
                Calendar().apply {
                    val date = java.util.Calendar.getInstance().apply {
                        this.timeInMillis =
                            TimeUtils.string2Millis(it.date, "yyyy-MM-dd")
                    }
                    // The code treats a result of 0 as today and a negative result as a day before
                    // today when it picks the colour below.
                    val inputDay = CalendarUtil.whichDay(date.timeInMillis)
                    isCurrentDay = inputDay == 0

                    year = date.get(java.util.Calendar.YEAR)
                    // java.util.Calendar counts months from 0 and the calendar view counts from 1,
                    // so MONTH 0 becomes month 1.
                    month = date.get(java.util.Calendar.MONTH) + 1
                    day = date.get(java.util.Calendar.DAY_OF_MONTH)

                    // Finished days get the theme colour; unfinished days get the text colour if
                    // past and the success colour otherwise; any other status gets transparent.
                    val colorID = when (it.task_status) {
                        "has_task_finished" -> R.color.color_theme
                        "has_task_not_finished" -> if (inputDay < 0) R.color.color_text else R.color.color_success
                        else -> R.color.transparent
                    }
                    schemeColor = ContextCompat.getColor(requireContext(), colorID)
                }
            }?.filter { !it.isCurrentDay }?.forEach {
                // Keyed by the Calendar's string form, so a second entry for the same day replaces
                // the first; today was filtered out just above, so it never gets a marker.
                scheduleMap[it.toString()] = it
            }
            // Markers are added only when at least one day is left after filtering.
            if (scheduleMap.isNotEmpty()) {
                mDatabind.calendar.addSchemeDate(scheduleMap)
            }
        }
    }

    /**
     * 加载数据:加载日历与列表
     */
    private fun loadData() {
        // When the limit is null the calendar range stays as it was, but markers and the task list
        // still load.
        mViewModel.getTaskTimeLimit {
            it?.let { limit ->
                val minDay = java.util.Calendar.getInstance().apply {
                    this.timeInMillis =
                        TimeUtils.string2Millis(limit.startDate, "yyyy-MM-dd")
                }
                val maxDay = java.util.Calendar.getInstance().apply {
                    this.timeInMillis =
                        TimeUtils.string2Millis(limit.endDate, "yyyy-MM-dd")
                }
                // Months are shifted by one as in the marker code, so a start date parsed to MONTH
                // 2 passes 3 here.
                mDatabind.calendar.setRange(
                    minDay.get(java.util.Calendar.YEAR),
                    minDay.get(java.util.Calendar.MONTH) + 1,
                    minDay.get(java.util.Calendar.DAY_OF_MONTH),
                    maxDay.get(java.util.Calendar.YEAR),
                    maxDay.get(java.util.Calendar.MONTH) + 1,
                    maxDay.get(java.util.Calendar.DAY_OF_MONTH)
                )
            }

            // Markers load after the range is set, so they are asked for the week the calendar
            // shows after any clamping.
            loadCalendarSchemes()

            // The day selected after the range update decides which task list is requested.
            val date = mDatabind.calendar.selectedCalendar
            mViewModel.getTaskList(date)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // A new course list ends the refresh spinner; both the course name and the switch button
        // get true only when there is more than one course, and a null list counts as 0.
        mViewModel.allDayTask.observe(this) { xx ->
            mDatabind.swipeRefreshLayout.isRefreshing = false
            mDatabind.tvCourseName.setGone(if ((xx?.allTasks?.size ?: 0) > 1) true else false)
            mDatabind.tvExchangeCourse.setGone(if ((xx?.allTasks?.size ?: 0) > 1) true else false)
        }
        mViewModel.curDayTask.observe(this) {
            // The adapter reads its page count from curDayTask, so it must be told when the
            // subject list changes.
            mDatabind.vpTask.adapter?.notifyDataSetChanged()
            //更新进度
            val curCourseId = mViewModel.curDayTask.value?.myDeliveryId
            // The course is found by matching myDeliveryId, with null treated as an empty string,
            // so two null ids count as a match.
            val subjects =
                mViewModel.allDayTask.value?.allTasks?.firstOrNull { (it.myDeliveryId ?: "") == (curCourseId ?: "") }?.subjectList
            // All sections of every subject in that course are put in one list, so progress covers
            // the whole course, not only the page shown.
            val subjectSections = ArrayList<CourseSection>().apply {
                subjects?.forEach {
                    addAll(it.tasks.orEmpty())
                }
            }
            // Builds the text as finished/total, where finished counts sections with isFinished or
            // isMarkFinished true; 5 sections with 2 finished give 2/5.
            SpanUtils.with(mDatabind.tvTaskTime)
                .append("已学任务").setFontSize(12, true)
                .setForegroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_3369a2
                    )
                )
                .appendSpace(6.toPx())
                .append(subjectSections?.count { it.isFinished == true || it.isMarkFinished == true }
                    ?.toString()
                    ?: "0").setBold().setFontSize(17, true)
                .setForegroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_3369a2
                    )
                )
                .append("/" + (subjectSections?.size ?: 0)).setFontSize(14, true)
                .setForegroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_718fcb
                    )
                )
                .appendSpace(3.toPx())
                .append("(课节)").setFontSize(12, true)
                .setForegroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_718fcb
                    )
                )
                .create()
            // The subject list may have changed, so markers are requested again for the current
            // page's subject.
            loadCalendarSchemes()
        }
        mViewModel.refreshPage.observe(this) {
            // The spinner is turned on here because this reload does not come from a pull gesture.
            mDatabind.swipeRefreshLayout.isRefreshing = true
            loadData()
        }
    }

    /**
     * Reloads every time the fragment resumes, including the first time it is shown.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.swipeRefreshLayout.isRefreshing = true
        loadData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel

        // 视图翻页任务适配器
        mDatabind.vpTask.apply {
            // Swiping is off, so pages change only by selecting a tab or in code.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@StudyTaskFragment) {
                override fun getItemCount(): Int {
                    // With no day task the pager has no pages.
                    return mViewModel.curDayTask.value?.subjectList?.size ?: 0
                }

                // Each page gets only its index.
                override fun createFragment(position: Int): Fragment =
                    StudyTaskSubFragment.newInstance(position)
            }
        }

        // 绑定任务列表的 tab
        mDatabind.tabSubjectList.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // A selected tab gets a tinted theme background with a theme border and text;
            // onTabUnselected puts back white, a transparent border and title text.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<RoundTextView>(R.id.tab_text)?.let {
                        it.delegate.apply {
                            backgroundColor = ContextCompat.getColor(
                                requireContext(),
                                R.color.color_theme_trans_6
                            )
                            strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.color_theme)
                        }
                        it.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_theme
                            )
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<RoundTextView>(R.id.tab_text)?.let {
                        it.delegate.apply {
                            backgroundColor =
                                ContextCompat.getColor(requireContext(), R.color.white)
                            strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.transparent)
                        }
                        it.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_title
                            )
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // AppBarLayout 滑动监听
        mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            this.verticalOffset = verticalOffset
            // Pull-to-refresh works only when the app bar is fully open and the pager is not
            // moving, so a pull does not fight with other scrolling.
            mDatabind.swipeRefreshLayout.isEnabled =
                (verticalOffset == 0 && mDatabind.vpTask.scrollState == ViewPager2.SCROLL_STATE_IDLE)
        })
        mDatabind.vpTask.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a page passes that subject's outline id to the view model; if the
                // subject or id is missing, nothing is called.
                val curSubjectID = mViewModel.curDayTask.value?.subjectList?.getOrNull(position)
                curSubjectID?.deliveryOutlineId?.let {
                    mViewModel.setSubject(it)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When the page settles, refresh is allowed again using the stored app bar offset,
                // and markers reload for the new page's subject.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mDatabind.swipeRefreshLayout.isEnabled = verticalOffset == 0
                    // 再去加载新页的课节状态
                    loadCalendarSchemes()
                }
            }
        })

        // 绑定 TabLayout 到 ViewPager2
        TabLayoutMediator(
            mDatabind.tabSubjectList,
            mDatabind.vpTask
        ) { tab, position ->
            val curSubject = mViewModel.curDayTask.value?.subjectList?.getOrNull(position)
            // The tab view is inflated against the tab layout for its layout params but not
            // attached, and the tab takes ownership of it.
            tab.customView = LayoutInflater.from(context).inflate(
                R.layout.item_tab_custom,
                mDatabind.tabSubjectList,
                false
            ).apply {
                findViewById<RoundTextView>(R.id.tab_text).run {
                    text = curSubject?.subjectName
                    gravity = Gravity.CENTER
                    delegate.apply {
                        // Corner radius and stroke width are passed as raw numbers, while padding
                        // and height below are converted with toPx.
                        cornerRadius = 8
                        strokeWidth = 1
                        backgroundColor =
                            ContextCompat.getColor(requireContext(), R.color.white)
                    }
                    setPadding(12.toPx(), 0, 12.toPx(), 0)
                    layoutParams.run {
                        height = 30.toPx()
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
            }
        }.attach()

        context?.let {
            mDatabind.swipeRefreshLayout.run {
                setColorSchemeColors(ContextCompat.getColor(it, R.color.color_theme)) //设置刷新图标颜色
                // The spinner's start and end positions are given in dp and changed to pixels.
                setProgressViewOffset(true, DisplayUtil.dip2px(14f), DisplayUtil.dip2px(46f));
                // A pull gesture shows its own spinner, so only the data needs to be loaded here.
                setOnRefreshListener {
                    loadData()
                }
            }
        }

        //非当前月份直接回到今天的 入口控件
        mDatabind.calendar.run {
            // Opens on today's week before listeners are set.
            scrollToCurrent()
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    // The month label comes from the selected day, and the task list for that day
                    // is requested on every selection.
                    mDatabind.tvCalendarMonth.text = "${calendar?.month}月"
                    mViewModel.getTaskList(calendar)
                    // Both views get true when the selected day is not today or is null.
                    mDatabind.tvBack2Today.setGone(!(calendar?.isCurrentDay ?: false))
                    mDatabind.lineCalendarMonth.setGone(!(calendar?.isCurrentDay ?: false))
                }

                override fun onCalendarOutOfRange(calendar: Calendar?) {

                }

            })
            // Markers are requested one week at a time, so swiping to another week must load them
            // again.
            weekViewPager.run {
                addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        loadCalendarSchemes()
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
            }
        }

        mDatabind.tvBack2Today.setOnClickListener {
            // Jumps back to today, which fires the select listener and reloads the list.
            mDatabind.calendar.scrollToCurrent()
        }

        mDatabind.tvExchangeCourse.setOnClickListener {
            // The popup gets the current course and a mutable copy of all courses; the chosen
            // course is written straight into curDayTask and remembered as firstPosCourseId.
            CourseSwitchSelectorPopup(
                requireContext(),
                mViewModel.curDayTask.value,
                mViewModel.allDayTask.value?.allTasks?.toMutableList() ?: arrayListOf()
            ) {
                mViewModel.curDayTask.value = it
                mViewModel.firstPosCourseId = it.myDeliveryId
            }.showPopupWindow()
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun getInstance(): StudyTaskFragment {
            return StudyTaskFragment()
        }
    }

}
