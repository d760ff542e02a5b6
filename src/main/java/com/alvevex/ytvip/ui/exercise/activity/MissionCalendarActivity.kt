/*
 * Shows a mission calendar for the floor number passed in the intent, as a calendar that starts in
 * week mode above the selected day's task list. Each onResume fetches the mission package through
 * the view model, then loadCalendarRange clips the visible month to the package's start and end
 * dates, requests per-day statuses, colours each day's marker and ends in showDayTasks.
 * showDayTasks reads the view model's missionCalendars map for the selected date and fills the
 * list. Month changes and pull-to-refresh reload the range again, and the layout and task rows
 * call back through MissionCalendarProxyClick.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.MissionCalenderInfo
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActMissionCalendarBinding
import com.alvevex.ytvip.databinding.ItemMissionCalendarBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.vm.MissionCalendarViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.widget.adapter.BaseQuickDBAdapter
import java.util.Date

class MissionCalendarActivity :
    BaseAppVMActivity<MissionCalendarViewModel, ActMissionCalendarBinding>(),
    MissionCalendarProxyClick {

    companion object {
        private const val EXTRA_FLOOR_NUMBER = "ext_floor_number"

        @JvmStatic
        fun startAction(context: Context, floorNumber: Int?) {
            val startIntent = Intent(context, MissionCalendarActivity::class.java).apply {
                // A null floorNumber is stored as a null extra, which getIntExtra in floorNumber
                // reads back as its default 0.
                putExtra(EXTRA_FLOOR_NUMBER, floorNumber)
            }
            context.startActivity(startIntent)
        }
    }

    // Without an intent the activity cannot work, so it closes itself.
    private val floorNumber by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getIntExtra(EXTRA_FLOOR_NUMBER, 0) ?: finish().let { 0 }
    }

    override fun initPageName(): PageName {
        return PageName.CLICK_IN
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        mDatabind.viewModel = mViewModel

        mDatabind.titleBar.run {
            setTransparentBg()
            mTvBack.setOnClickListener {
                finish()
            }
            setRightClick {
                // Opens the share screen for the same floor; onResume sets this button's
                // visibility from punch_status.
                MissionShareActivity.startAction(this@MissionCalendarActivity, floorNumber)
            }
            mTvRight.gone()
        }
        val calendar = mDatabind.calendar
        // Marks today with its own scheme colour so it is highlighted even before any calendar
        // data arrives.
        val today = Calendar().apply {
            year = calendar.curYear
            month = calendar.curMonth
            day = calendar.curDay
            setSchemeColor(ContextCompat.getColor(this@MissionCalendarActivity, R.color.color_theme_trans_6))
        }
        calendar.addSchemeDate(today)
        // On each month change, retitles the header as year then month with the 年 and 月 suffixes,
        // and reloads statuses from the month's first shown day to its last.
        calendar.setOnMonthChangeListener { year, month ->
            mDatabind.tvCalendarMonth.text = "${year}年$month"+"月"
            calendar.currentMonthCalendars?.run {
                loadCalendarRange(first().timeInMillis, last().timeInMillis)
            }
        }
        calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only user clicks load tasks here, because programmatic selection such as
                // scrollToCurrent is followed by loadCalendarRange, which shows the selected day
                // itself.
                if (isClick) {
                    showDayTasks(calendar)
                }
            }
        })
        mDatabind.tvCalendarMonth.text = "${calendar.curYear}年${calendar.curMonth}"+"月"
        calendar.scrollToCurrent()

        // Posted so the switch runs after the calendar's pagers are laid out; week mode matches
        // toggleShrink treating an unset expand flag as collapsed.
        calendar.post {
            switchToWeekView(calendar)
        }

        mDatabind.swipeLoadView.run {
            setColorSchemeColors(ContextCompat.getColor(this@MissionCalendarActivity, R.color.color_theme))
            setOnRefreshListener {
                refreshData(this)
            }
        }
    }

    /**
     * Stops the spinner whatever the outcome, and on success reloads only the selected day, a
     * range whose start equals its end.
     */
    private fun refreshData(swipeLoadView: SwipeRefreshLayout) {
        mViewModel.getMissionPackage(floorNumber) { success, _ ->
            swipeLoadView.isRefreshing = false
            if (success) {
                mDatabind.calendar.selectedCalendar?.run {
                    loadCalendarRange(timeInMillis, timeInMillis)
                }
            }
        }
    }

    /**
     * Refetches on every return to the screen, so statuses changed elsewhere, for example in the
     * task web page, are shown again.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMissionPackage(floorNumber) { success, info ->
            if (success) {
                mDatabind.calendar.currentMonthCalendars?.run {
                    loadCalendarRange(first().timeInMillis, last().timeInMillis)
                }
                mDatabind.titleBar.mTvRight.setGone(info?.punch_status == 1)
                // Opens the share screen automatically only when the selected day is today, the
                // package's punch_status is 1 and is_popup is false; info is non-null past the
                // second check.
                if (mDatabind.calendar.selectedCalendar.isCurrentDay && info?.punch_status == 1 && info.is_popup == false) {
                    MissionShareActivity.startAction(this, floorNumber)
                }
            }
        }
    }

    /**
     * Clips the requested range to the package's start_date and end_date when those parse. For
     * example, a month running to its 31st with an end_date on the 20th is requested only up to
     * the 20th. With no package loaded, the range is not clipped.
     */
    private fun loadCalendarRange(start: Long, end: Long) {
        var startDate = Date(start)
        var endDate = Date(end)
        mViewModel.missionPackage.value?.run {
            val startRestrict = TimeUtils.string2Date(start_date, "yyyy-MM-dd")
            val endRestrict = TimeUtils.string2Date(end_date, "yyyy-MM-dd")
            if (startRestrict != null && startDate.before(startRestrict)) {
                startDate = startRestrict
            }
            if (endRestrict != null && endDate.after(endRestrict)) {
                endDate = endRestrict
            }
        }
        // Equal bounds are allowed so a single-day reload passes. If clipping inverts the range
        // because the month lies wholly outside the package, no request is made and the selected
        // day is shown from what the view model already holds.
        if (startDate.before(endDate) || startDate == endDate) {
            mViewModel.getMissionCalendar(
                floorNumber,
                TimeUtils.date2String(startDate, "yyyy-MM-dd"),
                TimeUtils.date2String(endDate, "yyyy-MM-dd")
            ) { result ->
                val searchHistory = mutableMapOf<String, Calendar>()
                result?.filter { info ->
                    !info.date.isNullOrBlank()
                }?.map { info ->
                    Calendar().apply {
                        // Parses the yyyy-MM-dd string to millis, then splits it back into fields
                        // for the calendar library.
                        val date = java.util.Calendar.getInstance()
                        date.timeInMillis =
                            TimeUtils.string2Millis(info.date, "yyyy-MM-dd")
                        isCurrentDay = TimeUtils.isToday(date.timeInMillis)
                        this.year = date.get(java.util.Calendar.YEAR)
                        // java.util.Calendar months start at 0, while this calendar uses 1 to 12,
                        // so MONTH 0 becomes month 1.
                        this.month = date.get(java.util.Calendar.MONTH) + 1
                        this.day = date.get(java.util.Calendar.DAY_OF_MONTH)
                        // punch_status 0, 1 and 2 pick three distinct colours, and any other value
                        // gets a transparent marker.
                        setSchemeColor(when (info.punch_status) {
                            0 -> ContextCompat.getColor(this@MissionCalendarActivity,
                                R.color.color_text
                            )
                            1 -> ContextCompat.getColor(this@MissionCalendarActivity,
                                R.color.color_theme
                            )
                            2 -> ContextCompat.getColor(this@MissionCalendarActivity,
                                R.color.color_warning_dark
                            )
                            else -> ContextCompat.getColor(this@MissionCalendarActivity,
                                R.color.transparent
                            )
                        })

                    }
                }?.filter {
                    // today keeps the scheme set in initView
                    !it.isCurrentDay
                }?.run {
                    forEach { calendar ->
                        searchHistory[calendar.toString()] =
                            calendar
                    }
                }
                // Merges the new markers into those already added, then refreshes the selected
                // day's list after the request returns.
                mDatabind.calendar.addSchemeDate(searchHistory)
                showDayTasks(mDatabind.calendar.selectedCalendar)
            }
        } else {
            showDayTasks(mDatabind.calendar.selectedCalendar)
        }
    }

    /**
     * A day with no entry in missionCalendars gets an empty placeholder with Progress(0, 0) and no
     * tasks, so the list and the bound selectedMissionCalendar are still updated.
     */
    private fun showDayTasks(calendar: Calendar?) {
        if (calendar == null) {
            return
        }
        val date = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
        val dayTask = mViewModel.missionCalendars[date]
            ?: MissionCalenderInfo(
                date,
                MissionCalenderInfo.Progress(0, 0),
                null,
                mutableListOf()
            )
        mViewModel.selectedMissionCalendar.value = dayTask

        mDatabind.rcvContent.run {
            // Builds the adapter once, and later calls only replace its data, keeping the click
            // binding on every row.
            if (adapter == null) {
                adapter =
                    BaseQuickDBAdapter<MissionCalenderInfo.Task, ItemMissionCalendarBinding>(
                        R.layout.item_mission_calendar,
                        dayTask.tasks?.toMutableList()
                    ) { vh, item, _ ->
                        vh.binding.task = item
                        vh.binding.click =
                            this@MissionCalendarActivity
                    }
            } else {
                (adapter as? BaseQuickDBAdapter<MissionCalenderInfo.Task, ItemMissionCalendarBinding>)?.setNewData(
                    dayTask.tasks?.toMutableList()
                )
            }
            // An empty day shows an inflated empty view saying there are no tasks today.
            if (dayTask.tasks.isNullOrEmpty()) {
                (adapter as? BaseQuickDBAdapter<MissionCalenderInfo.Task, ItemMissionCalendarBinding>)?.run {
                    emptyView =
                        LayoutInflater.from(this@MissionCalendarActivity)
                            .inflate(R.layout.item_empty_layout_4, mDatabind.rcvContent, false).apply {
                                findViewById<TextView>(R.id.tv_content).text = "今天没有任务哦"
                            }
                }
            }
        }
    }

    override fun scrollMonth(pre: Boolean) {
        if (pre) {
            // Passing true asks the calendar for an animated scroll.
            mDatabind.calendar.scrollToPre(true)
        } else {
            mDatabind.calendar.scrollToNext(true)
        }
    }

    override fun toggleShrink() {
        // An unset flag counts as collapsed, so the first toggle expands to the month pager.
        mViewModel.isCalendarExpand.value = !(mViewModel.isCalendarExpand.value ?: false)
        val calendar = mDatabind.calendar
        if (mViewModel.isCalendarExpand.value == true) {
            calendar.monthViewPager.visible()
            calendar.weekViewPager.gone()
        } else {
            // Scrolls to the selected day before collapsing, so the week pager shows the week that
            // contains it.
            calendar.scrollToSelectCalendar()
            calendar.weekViewPager.visible()
            calendar.monthViewPager.gone()
        }
    }

    override fun taskDetail(task: MissionCalenderInfo.Task?) {
        // A null or unsupported task only prompts an upgrade. Status 0 shows a not-started toast,
        // 1 and 2 open the task's url in the web view, and any other status does nothing.
        if (task?.isSupported() == true) {
            when (task.status) {
                0 -> {
                    ToastUtils.showShort("任务还未开始哦~")
                }
                1, 2 -> {
                    WebViewActivity.goWebViewActivity(
                        this@MissionCalendarActivity,
                        task.url,
                        ""
                    )
                }

            }
        } else {
            ToastUtils.showShort("请将APP升级到最新版本哦~")
        }
    }

    /**
     * Hides the month pager and shows the week pager, the starting state that toggleShrink later
     * flips.
     */
    private fun switchToWeekView(calendar: CalendarView) {
        calendar.monthViewPager.gone()
        calendar.weekViewPager.visible()
    }

}
