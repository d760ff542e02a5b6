/*
 * Shows a month calendar above a banner of live sessions for the selected day, backed by the
 * StudyViewModel taken from the host activity and so shared with that activity's other users of
 * it. Three triggers lead to loadLiveInfo: a user picking a date, the activity resuming, and any
 * emission of the view model's refreshPage. loadLiveInfo asks the view model for that day's lives,
 * then either swaps a new adapter into the banner or shows the empty text. After that,
 * updateSchemeDates rebuilds the calendar marks from viewModel.livingInfoList. The widget has to
 * be created with an AppCompatActivity context, because init casts to it.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewStudyLivingCalendarBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.adapter.StudyCalendarLiveInfoAdapter
import com.alvevex.ytvip.ui.main.vm.StudyViewModel
import com.alvevex.ytvip.utils.CalendarUtil
import com.alvevex.ytvip.utils.MyUtils

/**
 *
 * @desc 学习任务直播日历控件
 */
class StudyLivingCalendarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this frame's only child.
     */
    private val binding = DataBindingUtil.inflate<ViewStudyLivingCalendarBinding>(
        LayoutInflater.from(context),
        R.layout.view_study_living_calendar,
        this,
        true
    )

    /**
     * Starts with an empty list so the banner has an adapter from init onward; each non-empty
     * result later replaces it with a new instance rather than updating this one.
     */
    private var liveInfoAdapter: StudyCalendarLiveInfoAdapter = StudyCalendarLiveInfoAdapter(mutableListOf())

    private val viewModel: StudyViewModel

    private val refreshObserver = Observer<Boolean?> { onRefreshPage(it) }


    init {
        // The activity serves as both the ViewModelStoreOwner and the lifecycle source; any other
        // context type makes this cast throw.
        val lifecycleOwner = context as AppCompatActivity
        viewModel = ViewModelProvider(lifecycleOwner).get(StudyViewModel::class.java)
        //生命周期监听
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The reload is skipped while selectedCalendar still has a zero year or month.
                // Otherwise it passes calenderOnly as true, unlike a user selection, which passes
                // false.
                if (binding.calendar.selectedCalendar.year!= 0 && binding.calendar.selectedCalendar.month!=0) {
                    loadLiveInfo(binding.calendar.selectedCalendar, true)
                }
            }
        })
        //设置banner自动播放
        binding.banner.setAdapter(liveInfoAdapter)?.addBannerLifecycleObserver(context as LifecycleOwner)
        //日历选择监听
        binding.calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    loadLiveInfo(calendar, false)
                }
            }
        })
        binding.calendar.scrollToCurrent()
    }

    /**
     * 根据直播信息，给日历数据标识
     */
    private fun updateSchemeDates() {
        // Clearing first means dates whose lives have disappeared lose their mark instead of
        // keeping a stale one.
        binding.calendar.clearSchemeDate()
        // Pipeline: keep entries that have at least one live, parse each "yyyy-MM-dd" date into a
        // library Calendar, key it by its toString(), and hand the map to addSchemeDate.
        viewModel.livingInfoList?.filter {
            !it?.livings.isNullOrEmpty()
        }?.map {
            //日历的标记需要传 calendar
            Calendar().apply {
                val calendar = java.util.Calendar.getInstance().apply {
                    this.timeInMillis = TimeUtils.string2Millis(it?.date, "yyyy-MM-dd")
                }
                // A whichDay result of 0 flags the day as current. Any negative result colours the
                // mark with color_text, and zero or positive uses color_theme.
                val whichDay = CalendarUtil.whichDay(calendar.timeInMillis)
                isCurrentDay = whichDay == 0
                year = calendar.get(java.util.Calendar.YEAR)
                // java.util.Calendar months count from 0, while the library Calendar set here
                // takes the +1 value, e.g. March is 2 and becomes 3.
                month = calendar.get(java.util.Calendar.MONTH) + 1
                day = calendar.get(java.util.Calendar.DATE)
                schemeColor = ContextCompat.getColor(
                    context,
                    if (whichDay < 0) {
                        R.color.color_text
                    } else {
                        R.color.color_theme
                    }
                )
            }
        }?.map {
            Pair(it.toString(), it)
        }?.let {
            binding.calendar.addSchemeDate(it.toMap())
        }
    }

    /**
     * 加载指定日期直播间消息
     */
    private fun loadLiveInfo(calendar: Calendar, calenderOnly: Boolean) {
        // When the user is not logged in, no request is made and the banner is simply replaced by
        // the empty text.
        if (MyUtils.isLogin()) {
            viewModel.reqLiveInfo(calendar, calenderOnly) {
                // count gets null when the response or its list is null, and 0 when the list is
                // empty.
                viewModel.count.value = it?.livings?.size
                //判空
                if (it == null || it.livings.isNullOrEmpty()) {
                    binding.banner.gone()
                    binding.tvEmpty.visible()
                } else {
                    //卡片展现效果
                    if (it.livings.size > 1) {
                        binding.banner.setBannerGalleryEffect(4, 16, 10, 1f)
                    } else {
                        binding.banner.setBannerGalleryEffect(16, 16, 0, 1f)
                    }
                    liveInfoAdapter.run {
                        liveInfoAdapter = StudyCalendarLiveInfoAdapter(it.livings)
                        binding.banner.setAdapter(liveInfoAdapter)
                    }
                    binding.banner.visible()
                    binding.tvEmpty.gone()
                }
                // Runs after every response, empty or not, because the marks are read from
                // viewModel.livingInfoList rather than from this day's result.
                updateSchemeDates()
            }
        } else {
            binding.banner.gone()
            binding.tvEmpty.visible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered only while attached, and onDetachedFromWindow removes it, so
        // repeated attach and detach cycles never stack registrations.
        val activity = context as? AppCompatActivity ?: return
        viewModel.refreshPage?.observe(activity, refreshObserver)
    }

    override fun onDetachedFromWindow() {
        viewModel.refreshPage?.removeObserver(refreshObserver)
        super.onDetachedFromWindow()
    }

    /**
     * The emitted value is ignored; any emission reloads the selected date the same way the resume
     * handler does.
     */
    private fun onRefreshPage(refresh: Boolean?) {
        if (binding.calendar.selectedCalendar.year != 0 && binding.calendar.selectedCalendar.month != 0) {
            loadLiveInfo(binding.calendar.selectedCalendar, true)
        }
    }

}
