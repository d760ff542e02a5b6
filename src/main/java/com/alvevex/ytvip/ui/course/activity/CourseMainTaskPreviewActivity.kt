/*
 * Shows a preview of one course delivery's tasks, with a tab and pager for each outline group
 * above a week calendar that marks each day's task status. The delivery id comes from the
 * launching intent and is stored on the view model, which `initTaskMode` then uses to load the
 * allowed date range and the outline groups. Choosing a tab, changing week or returning to today
 * rebuilds the calendar dots for the visible week. Picking a date writes it into the view model's
 * `curDate`. Confirm and reject either post an event and close, or ask the view model to notify
 * the plan.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.CoursePlanDayInfo
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityCourseMainTaskPreviewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.fragment.CourseMainTaskPreviewSubFragment
import com.alvevex.ytvip.ui.course.vm.CourseMainTaskPreviewViewModel
import com.alvevex.ytvip.utils.CalendarUtil
import com.alvevex.ytvip.utils.TabLayoutHelper

class CourseMainTaskPreviewActivity :
    BaseAppVMActivity<CourseMainTaskPreviewViewModel, ActivityCourseMainTaskPreviewBinding>() {

    companion object {
        private const val extraMyDeliveryId = "ext_my_delivery_id"
        private const val extraByEvent = "ext_by_event"

        /**
         * `byEvent` decides whether confirm or reject is posted on the event bus for the caller to
         * handle, or sent through the view model.
         */
        fun newIntent(context: Context, deliveryId: String?, byEvent: Boolean = false): Intent {
            return Intent(context, CourseMainTaskPreviewActivity::class.java).apply {
                putExtra(extraMyDeliveryId, deliveryId)
                putExtra(extraByEvent, byEvent)
            }
        }
    }

    /**
     * Each `curDayInfo` emission redraws the progress text, so it always shows the latest counts
     * for the selected date.
     */
    override fun createObserver() {
        super.createObserver()
        // 更新天数信息
        mViewModel.curDayInfo.observe(this) {
            showDayProgress(this, it)
        }
    }

    override fun initPageName(): PageName {
        return PageName.TASK_PREVIEW
    }

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        // This must be set before `initTaskMode` runs, because every load below passes
        // `myDeliveryId`.
        mViewModel.myDeliveryId = intent.getStringExtra(extraMyDeliveryId).orEmpty()

        // 大纲分组
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) =
                CourseMainTaskPreviewSubFragment.newInstance(mViewModel.outlineGroups.value?.getOrNull(position))

            override fun getItemCount(): Int {
                return mViewModel.outlineGroups.value?.size ?: 0
            }

            // Using the group's `hashCode` as the id lets an equal group keep its fragment when
            // the list is replaced. When no group exists at that index, the position is used
            // instead.
            override fun getItemId(position: Int): Long {
                return mViewModel.outlineGroups.value?.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()
            }

            /**
             * 当前分组列表中任一分组的 hashCode 与 itemId 相同时也视为包含
             */
            override fun containsItem(itemId: Long): Boolean {
                // By default `FragmentStateAdapter` only accepts ids from 0 up to the item count,
                // which would reject hash-based ids that are negative or large. This extra check
                // keeps fragments whose id matches a current group.
                return super.containsItem(itemId) || mViewModel.outlineGroups.value?.any { it.hashCode().toLong() == itemId } == true
            }
        }

        // The dots depend on the selected tab's `delivery_outline_id`, so switching pages must
        // reload them.
        mDatabind.viewpagerTask.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                loadCalendarSchemes()
            }
        })

        TabLayoutHelper.render(mDatabind.tabOutlineGroup, mDatabind.viewpagerTask, pagerAdapter,) { position ->
            mViewModel.outlineGroups.value?.getOrNull(position)?.name.orEmpty()
        }

        // 日历切换
        mDatabind.calendar.run {
            // The dot request covers exactly the visible week, so a new week needs a new load.
            setOnWeekChangeListener {
                loadCalendarSchemes()
            }
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }

                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    // A null selection is ignored. Otherwise the month label is updated, and the
                    // back-to-today link appears only when the selected day is not today.
                    val selectedMillis = calendar?.timeInMillis ?: return
                    mDatabind.tvDate.text = TimeUtils.millis2String(selectedMillis, "M月")
                    (if (calendar.isCurrentDay) mDatabind.tvBack2Today.gone() else mDatabind.tvBack2Today.visible())
                    mViewModel.curDate.value = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
                }
            })
        }

        // 回到今天
        mDatabind.tvBack2Today.setOnClickListener {
            // Scrolling back to today can change the visible week, so the dots are reloaded
            // afterwards.
            mDatabind.calendar.scrollToCurrent()
            loadCalendarSchemes()
        }

        // In the event path the result is posted on `EVENT_TASK_RECEIVE` and the screen closes at
        // once. In the other path it closes only after the view model's callback runs.
        val notifyPlan: (isConfirm: Boolean) -> Unit = {
            if (intent?.getBooleanExtra(extraByEvent, false) == true) {
                LiveEventBus.get<Boolean>(AppConstant.EVENT_TASK_RECEIVE).post(it)
                finish()
            } else {
                mViewModel.notifyPlan(it) { finish() }
            }
        }

        // 拒绝
        mDatabind.tvReject.setOnClickListener {
            notifyPlan(false)
        }
        // 领取
        mDatabind.tvConfirm.setOnClickListener {
            notifyPlan(true)
        }

        initTaskMode()
    }

    private fun initTaskMode() {
        // Content is shown on success, but the calendar range is only set when both `startDate`
        // and `endDate` are non-empty. Months get +1 because `java.util.Calendar` counts from 0
        // while the calendar view is given 1-based months, so March (2) becomes 3. `selectDate` is
        // optional and only scrolls the calendar when present. On expiry the screen closes after
        // 1500 ms.
        mViewModel.getTaskRangeTime(mViewModel.myDeliveryId, successCallback = {
            mDatabind.linContent.visible()
            if (!it?.startDate.isNullOrEmpty() && !it?.endDate.isNullOrEmpty()) {
                val startCalendar = java.util.Calendar.getInstance().apply {
                    timeInMillis = TimeUtils.string2Millis(it?.startDate, "yyyy-MM-dd")
                }
                val selectCalendar = if (it?.selectDate.isNullOrEmpty()) null else java.util.Calendar.getInstance().apply {
                    timeInMillis = TimeUtils.string2Millis(it?.selectDate, "yyyy-MM-dd")
                }
                val endCalendar = java.util.Calendar.getInstance().apply {
                    timeInMillis = TimeUtils.string2Millis(it?.endDate, "yyyy-MM-dd")
                }
                mDatabind.calendar.setRange(
                    startCalendar.get(java.util.Calendar.YEAR),
                    startCalendar.get(java.util.Calendar.MONTH) + 1,
                    startCalendar.get(java.util.Calendar.DAY_OF_MONTH),
                    endCalendar.get(java.util.Calendar.YEAR),
                    endCalendar.get(java.util.Calendar.MONTH) + 1,
                    endCalendar.get(java.util.Calendar.DAY_OF_MONTH)
                )
                if (selectCalendar != null) mDatabind.calendar.scrollToCalendar(
                    selectCalendar.get(java.util.Calendar.YEAR),
                    selectCalendar.get(java.util.Calendar.MONTH) + 1,
                    selectCalendar.get(java.util.Calendar.DAY_OF_MONTH),
                )
            }
        }, expiredCallback = {
            mDatabind.root.postDelayed({ finish() }, 1500)
        })
        // After the groups load, the pager is refreshed. Setting `curDate` is posted so it runs
        // after that refresh, and it uses the calendar's currently selected day.
        mViewModel.getOutlineGroupList(mViewModel.myDeliveryId) {
            mDatabind.viewpagerTask.adapter?.notifyDataSetChanged()
            mDatabind.viewpagerTask.post {
                mViewModel.curDate.value =
                    TimeUtils.millis2String(mDatabind.calendar.selectedCalendar.timeInMillis, "yyyy-MM-dd")
            }
        }
        // This first call can run before the groups arrive, in which case it adds only today's dot
        // and returns early.
        loadCalendarSchemes()
    }

    private fun loadCalendarSchemes() {
        // Old dots are cleared so marks from a previous week or group do not stay behind. Today's
        // dot is always added first, in `color_theme_trans_6`.
        mDatabind.calendar.clearSchemeDate()

        // 日历标记圆点
        mDatabind.calendar.run {
            val todo = Calendar()
            todo.year = curYear
            todo.month = curMonth
            todo.day = curDay
            todo.schemeColor = ContextCompat.getColor(context, R.color.color_theme_trans_6)
            addSchemeDate(todo)
        }

        // The method returns without a request when no group matches the selected tab or the
        // current week is empty.
        val outlineGroupInfo = mViewModel.outlineGroups.value?.getOrNull(mDatabind.tabOutlineGroup.selectedTabPosition)
        val deliveryOutlineId = outlineGroupInfo?.delivery_outline_id ?: return
        // The first and last days of the visible week form the `yyyy-MM-dd` range for the request.
        val startTimeStr = mDatabind.calendar.currentWeekCalendars.getOrNull(0)?.timeInMillis
            ?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") } ?: return
        val endTimeStr =
            mDatabind.calendar.currentWeekCalendars.lastOrNull()?.timeInMillis
                ?.let { TimeUtils.millis2String(it, "yyyy-MM-dd") } ?: return
        mViewModel.getTaskStatusList(
            mViewModel.myDeliveryId, deliveryOutlineId, startTimeStr, endTimeStr
        ) { data ->
            val calendarMap = mutableMapOf<String, Calendar>()
            // Entries with blank dates are dropped, and each remaining entry becomes a calendar
            // scheme. `isCurrentDay` is set when `whichDay` returns 0. For unfinished tasks, a
            // negative `dayIndex` gives `color_text` and any other value gives `color_success`.
            // Any unknown status gets a transparent dot.
            data?.filter { !it.date.isNullOrBlank() }?.map {
                return@map Calendar().apply {
                    val calendar = java.util.Calendar.getInstance().apply {
                        timeInMillis = TimeUtils.string2Millis(it.date, "yyyy-MM-dd")
                    }
                    val dayIndex = CalendarUtil.whichDay(calendar.timeInMillis)
                    isCurrentDay = dayIndex == 0
                    year = calendar.get(java.util.Calendar.YEAR)
                    month = calendar.get(java.util.Calendar.MONTH) + 1
                    day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    // 绘制点标记
                    schemeColor = when (it.task_status) {
                        "has_task_finished" -> ContextCompat.getColor(this@CourseMainTaskPreviewActivity, R.color.color_theme)
                        "has_task_not_finished" -> {
                            if (dayIndex < 0) {
                                ContextCompat.getColor(this@CourseMainTaskPreviewActivity, R.color.color_text)
                            } else {
                                ContextCompat.getColor(this@CourseMainTaskPreviewActivity, R.color.color_success)
                            }
                        }
                        else -> ContextCompat.getColor(this@CourseMainTaskPreviewActivity, R.color.transparent)
                    }
                }
            }?.filter { !it.isCurrentDay }?.forEach {
                // Today's entry was filtered out just above, so the dot added for today stays as
                // it is. Keys come from `Calendar.toString()`, and a later entry for the same date
                // replaces an earlier one.
                calendarMap[it.toString()] = it
            }
            // Schemes are only added when at least one non-today date remains.
            if (calendarMap.isNotEmpty()) {
                mDatabind.calendar.run {
                    addSchemeDate(calendarMap)
                }
            }
        }
    }

    /**
     * Renders "进度：finished/total" with the finished count in the theme colour. Null info or null
     * counts show as 0, for example "进度：0/0".
     */
    private fun showDayProgress(ctx: Context, dayInfo: CoursePlanDayInfo?) {

        SpanUtils.with(mDatabind.tvDayProgress).append("进度：")
            .append((dayInfo?.finishedTaskNum ?: 0).toString())
            .setForegroundColor(ContextCompat.getColor(ctx, R.color.color_theme))
            .append("/" + (dayInfo?.taskNum ?: 0))
            .create()
    }
}
