/*
 * Shows a paged month calendar of a check-in campaign's days and hands the picked day back to the
 * launching screen. The day list arrives as JSON in the "jsonAll" extra and is decoded lazily.
 * initView runs initCalendar, which limits the view to the first and last entries, marks each day
 * with its status, scrolls to today's entry (or the last one) and sets up the listeners. A
 * qualifying tap puts the day as "yyyy-MM-dd" under "date", sets RESULT_OK and finishes. The arrow
 * images follow the month pager's position.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.databinding.ActClockCalendarBinding
import com.alvevex.ytvip.ui.english.dateInClock
import com.alvevex.ytvip.ui.english.isDateAfterToday
import com.alvevex.ytvip.utils.OnSingleClickListener
import java.util.HashMap

class YcylClockCalendarActivity : BaseAppVMActivity<BaseViewModel, ActClockCalendarBinding>() {
    companion object {
        @JvmStatic
        fun start(
                context: Activity,
                jsonAll: String, jsonCurrent: String,
                requestCode:Int
        ) {
            val intent = Intent(context, YcylClockCalendarActivity::class.java).putExtra("jsonAll",jsonAll).putExtra("jsonCurrent",jsonCurrent)
            // The chosen date comes back to the caller's onActivityResult under this requestCode.
            context.startActivityForResult(intent, requestCode)
        }
    }
    /**
     * Decoded on first access. A missing or bad extra gives an empty list, and initCalendar then
     * returns at once, leaving the view with no range, marks or listeners.
     */
    private val allCalendarList by lazy(LazyThreadSafetyMode.NONE) {
        parseJson(intent?.getStringExtra("jsonAll") ?: "")
    }
    private fun parseJson(json: String?): List<YcylDataBean.CalendarBean?> {
        // Null or empty input, and any exception Gson throws, give an empty list instead of an
        // error. Elements of the list may still be null.
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            val bean: List<YcylDataBean.CalendarBean?>? = Gson().fromJson(
                json,
                object : TypeToken<List<YcylDataBean.CalendarBean?>>() {}.type
            )
            bean ?: emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
    }
    /**
     * Keyed by each Calendar's toString(), so a repeated day overwrites the earlier entry. The
     * whole map is handed to the view as its scheme dates.
     */
    private val calendarSchemeMap = HashMap<String, Calendar>()
    private fun updateArrows() {
        // With 3 month pages, index 0 dims only the back arrow and index 2 dims only the forward
        // one. With no adapter, totalCount is 0, so the forward arrow stays enabled.
        val index = mDatabind.calendar.monthViewPager.currentItem
        val totalCount = mDatabind.calendar.monthViewPager.adapter?.count ?: 0
        updatePreArrow(index != 0)
        updateAfterArrow(index != totalCount - 1)
    }
    private fun updatePreArrow(enable: Boolean) {
        mDatabind.ivPre.setImageResource(if (enable) R.mipmap.ic_main_clock_left_have else R.mipmap.ic_main_clock_left_no)
    }
    private fun updateAfterArrow(enable: Boolean) {
        mDatabind.ivAfter.setImageResource(if (enable) R.mipmap.ic_clock_main_right_have else R.mipmap.ic_clock_main_right_no)
    }
    /**
     * Returns a 1-based month, so a March string gives 3, not Calendar's 2. A string that fails to
     * parse throws, which includes the empty fallback used by callers.
     */
    private fun parseDate(dateStr: String): Triple<Int, Int, Int> {
        val format = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
        val date = format.parse(dateStr)
        val calendar = java.util.Calendar.getInstance().apply { time = date!! }
        return Triple(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH))
    }
    private fun createCalendar(year: Int, month: Int, day: Int, scheme: String): Calendar {
        return Calendar().apply { this.year = year; this.month = month; this.day = day; this.scheme = scheme}
    }
    @SuppressLint("SetTextI18n")
    private fun initCalendar() {
        if (allCalendarList.isEmpty())return
        // The selectable range runs from the first entry to the last. These are the earliest and
        // latest days only if the list is in ascending order.
        val (startYear,startMonth,startDay) = parseDate(allCalendarList.firstOrNull()?.date ?: "")
        val (endYear,endMonth,endDay) = parseDate(allCalendarList.lastOrNull()?.date ?: "")
        mDatabind.calendar.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay)
        allCalendarList.forEach { bean ->
            val date = TimeUtil.getDateByFormat(bean?.date,TimeUtil.dateFormatYMD)
            val calendar = java.util.Calendar.getInstance().apply {
                // An entry whose date fails to parse falls back to epoch millisecond 0 and is
                // marked on that day.
                timeInMillis = date?.time ?: 0L
                firstDayOfWeek = 2
            }
            val year = calendar.get(java.util.Calendar.YEAR)
            val month = calendar.get(java.util.Calendar.MONTH) + 1 // 遇到坑：月份需要 +1
            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            // The scheme text is the status as a string, so a null status is stored as "null".
            val calendarLog = createCalendar(year, month, day, bean?.status.toString())
            calendarSchemeMap[calendarLog.toString()] = calendarLog
            // Called inside the loop, so the view gets the growing map each time. The last call
            // holds every entry.
            mDatabind.calendar.setSchemeDate(calendarSchemeMap)
        }
        val (year, month, day) = parseDate((allCalendarList.find { it?.isToday == true } ?: allCalendarList.lastOrNull())?.date ?: "")
        mDatabind.tvCalendarMonth.text = "${year}年$month${'月'}"
        mDatabind.calendar.scrollToCalendar(year, month, day)
        updateArrows()
        mDatabind.calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) = ToastUtils.showShort("当日不在打卡活动范围内哦~")
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only user clicks return a date. The selection made by scrollToCalendar does not
                // finish the screen.
                if (isClick) {
                    val intent = Intent()
                    intent.putExtra("date", getDateStr(calendar))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
        mDatabind.calendar.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Days after today are intercepted. Tapping one goes to onCalendarInterceptClick
            // instead of onCalendarSelect.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean = isDateAfterToday(getDateStr(calendar))
            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                if (dateInClock(allCalendarList.firstOrNull()?.date ?: "",allCalendarList.lastOrNull()?.date ?: "",getDateStr(calendar))){
                    // The day must match an entry's date string exactly. Status 0, or no matching
                    // entry, does nothing. A null status also returns the date, because null is
                    // not equal to 0.
                    allCalendarList.find { it?.date == getDateStr(calendar) }?.let {
                        if (it.status?.toInt() != 0){
                            val intent = Intent()
                            intent.putExtra("date", getDateStr(calendar))
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }else{
                    ToastUtils.showShort("当日不在打卡活动范围内哦~")
                }
            }
        })
        mDatabind.calendar.setOnMonthChangeListener { year, month ->
            mDatabind.tvCalendarMonth.text = "${year}年$month${'月'}"
            updateArrows()
        }
        mDatabind.ivPre.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mDatabind.calendar.scrollToPre()
            }
        })
        mDatabind.ivAfter.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mDatabind.calendar.scrollToNext()
            }
        })
    }
    /**
     * Zero-pads month and day to two digits, so month 3, day 7 gives "-03-07". Matching against
     * the entry dates relies on this form.
     */
    fun getDateStr(calendar: Calendar?):String = "${calendar?.year}-${if ((calendar?.month ?: 0) < 10) "0${calendar?.month}" else "${calendar?.month}"}-${if ((calendar?.day ?: 0) < 10) "0${calendar?.day}" else "${calendar?.day}"}"

    override fun initPageName(): PageName = PageName.EN_CLOCK_TASK_CALENDAR

    override fun initView(savedInstanceState: Bundle?) {
        // The calendar is only set up here, so the extras must already be in the intent when the
        // view is created.
        initCalendar()
    }

}
