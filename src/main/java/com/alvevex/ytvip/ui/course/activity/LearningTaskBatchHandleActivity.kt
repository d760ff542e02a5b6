/*
 * Runs a batch-edit screen for learning tasks. It has a week calendar, a row of subject tabs and a
 * ViewPager2 with one TaskBatchHandleFragment per subject, plus select-all, move and delete
 * actions. initView wires all of these. Once the subject groups load, the pager fills, and the
 * intent's default subject and date choose the starting page and day. refreshCalendarSchemes
 * rebuilds the day markers whenever the tab, the week or the task range changes. The move and
 * delete actions go through TaskBatchHandleViewModel and its deliveryOutlineId; afterwards curDate
 * is re-emitted so its observers reload.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.pelrinex.foundationsdk.ext.children
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityLearningTaskBatchHandleBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainSubjectBinding
import com.alvevex.ytvip.ui.course.fragment.TaskBatchHandleFragment
import com.alvevex.ytvip.ui.course.vm.CourseMainTaskViewModel
import com.alvevex.ytvip.ui.course.vm.TaskBatchHandleViewModel
import com.alvevex.ytvip.ui.course.widget.MoveTaskToDatePopWindow
import com.alvevex.ytvip.utils.CalendarUtil
import com.alvevex.ytvip.widget.dialog.CommonPopup
import kotlin.LazyThreadSafetyMode
import unnamed.toPx

class LearningTaskBatchHandleActivity :
    BaseAppVMActivity<CourseMainTaskViewModel, ActivityLearningTaskBatchHandleBinding>() {
    override fun initPageName() = PageName.COURSE_TASK_BATCH_HANDLE

    companion object {
        const val EXT_DELIVERY_ID = "extDeliveryId"
        const val EXT_DEFAULT_SUBJECT_CODE = "extDefaultSubjectCode"
        const val EXT_DEFAULT_DATE = "extDefaultDate"
        /**
         * Puts the delivery id, the default subject code and the Calendar into the intent;
         * initView reads the Calendar back with getSerializableExtra and a safe cast.
         */
        @JvmStatic
        fun start(context: Context, deliveryId: String, subjectCode: String, selectDate: Calendar) {
            val starter = Intent(context, LearningTaskBatchHandleActivity::class.java)
            starter.putExtra(EXT_DELIVERY_ID, deliveryId)
            starter.putExtra(EXT_DEFAULT_SUBJECT_CODE, subjectCode)
            starter.putExtra(EXT_DEFAULT_DATE, selectDate)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned at the top of initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mTaskBatchHandleViewModel:TaskBatchHandleViewModel
    /**
     * A missing extra gives an empty string instead of null, so every call that takes the delivery
     * id gets a non-null value.
     */
    private val mDeliveryId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_DELIVERY_ID) ?: ""
    }

    fun getDeliveryId(): String {
        return mDeliveryId
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Created before the binding variable is set so that layout expressions bound to
        // taskBatchViewModel have an instance.
        mTaskBatchHandleViewModel = ViewModelProvider(this)[TaskBatchHandleViewModel::class.java]
        mDatabind.taskBatchViewModel = mTaskBatchHandleViewModel
        mDatabind.titleBar.mTvBack.setOnClickListener { finishOnBackClick(it) }
        // The page count follows outlineGroups and is 0 until the list loads; notifyDataSetChanged
        // in the load callback makes the pages appear. A position past the list passes null to the
        // fragment.
        mDatabind.vpSubjectList.adapter = object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return mViewModel.outlineGroups.value?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                return TaskBatchHandleFragment.newInstance(deliveryId = getDeliveryId(), mViewModel.outlineGroups.value?.getOrNull(position))
            }
        }
        // The mediator calls bindSubjectTab for each page, and the select and unselect styling
        // below relies on the custom view it sets.
        TabLayoutMediator(mDatabind.tabSubjectList, mDatabind.vpSubjectList) { tab: TabLayout.Tab, position: Int ->
            bindSubjectTab(tab, position)
        }.attach()

        mDatabind.tabSubjectList.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a custom view, for example when no group existed at bind time, are
                // left unstyled.
                val customView = tab?.customView ?: return
                DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(customView)
                    ?.apply {
                        checked = true
                        // Raising the selected tab lets it draw over the neighbours that overlap
                        // it through negative margins.
                        if(root is ViewGroup) (root as ViewGroup).elevation = 10f.toPx()
                        adjustTabMargins()
                    }
                // Markers refresh 100 ms later, queued on the root view, and not inside the
                // callback; the refresh reads selectedTabPosition to choose the outline.
                mDatabind.root.postDelayed({
                    refreshCalendarSchemes()
                },100)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(it)
                        ?.apply {
                            checked = false
                            if(root is ViewGroup){
                                (root as ViewGroup).elevation = 0f.toPx()
                            }
                            adjustTabMargins()
                        }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // filterTab = true is passed through to the loader. In the callback the pager is refreshed
        // first, then the page for the intent's subject code is selected, then the calendar
        // scrolls to the intent's date.
        mViewModel.getOutlineGroupList(getDeliveryId(), filterTab = true){ list ->
            mDatabind.vpSubjectList.adapter?.notifyDataSetChanged()
            intent?.getStringExtra(EXT_DEFAULT_SUBJECT_CODE)?.let { subjectCode ->
                list?.indexOfFirst {
                    it.subjectCode == subjectCode
                }?.let { index ->
                    mDatabind.vpSubjectList.currentItem = index
                }
            }
            (intent?.getSerializableExtra(EXT_DEFAULT_DATE) as? Calendar)?.let { calendar ->
                mDatabind.calendar.scrollToCalendar(calendar.year, calendar.month, calendar.day)
            }
        }

        // Turns off clipping on the tab strip's children so that raised tab views with negative
        // margins can draw outside their own bounds.
        mDatabind.tabSubjectList.children().forEach { child ->
            (child as? ViewGroup)?.let {
                it.clipChildren = false
            }
        }

        // Each week swipe rebuilds the markers for the newly visible week.
        mDatabind.calendar.setOnWeekChangeListener { weekList->
            onWeekChanged(weekList)
        }

        mDatabind.calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Stores the chosen day as a yyyy-MM-dd string; a null calendar falls back to the
                // current time.
                mViewModel.curDate.value = TimeUtils.millis2String(calendar?.timeInMillis?:System.currentTimeMillis(),"yyyy-MM-dd")
            }
        })

        mDatabind.cbCheckAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                mTaskBatchHandleViewModel.handleSelectAll.value = isChecked
            }
        }
        mDatabind.tvMove.setOnClickListener {
            // First fetches the allowed date range for the current outline, then opens the picker
            // with it. The picked value goes to move together with the selected calendar day, or
            // 0L if no day is selected.
            mViewModel.getTaskRangeTime(deliveryId = getDeliveryId(), outlineId = mTaskBatchHandleViewModel.deliveryOutlineId.toString()){
                XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.NoAnimation) //禁用打开关闭弹窗动画
                    .dismissOnTouchOutside(true) //点击外部关闭
                    .isViewMode(true)
                    .asCustom(MoveTaskToDatePopWindow(this,it){
                        mTaskBatchHandleViewModel.move(
                            getDeliveryId(),
                            mTaskBatchHandleViewModel.deliveryOutlineId.toString(),
                            mDatabind.calendar.selectedCalendar?.timeInMillis?:0L,
                            it){
                            if (it) {
                                // Assigning curDate its own value re-emits it without changing the
                                // date, so its observers reload that day's tasks.
                                mViewModel.curDate.value = mViewModel.curDate.value
                            }
                        }
                    }).show()
            }
        }
        // Deletion asks for confirmation first; the popup closes only when del reports success, so
        // on failure it stays open.
        mDatabind.tvDel.setOnClickListener {
            CommonPopup(this)
                .layout(R.layout.popup_common_3)
                .title("确认删除")
                .textContentIsCenter(true)
                .textContent("删除后不可恢复，确定要删除吗？")
                .action("确定") { popup ->
                    mTaskBatchHandleViewModel.del(
                        getDeliveryId(),
                        mTaskBatchHandleViewModel.deliveryOutlineId.toString(),
                        mDatabind.calendar.selectedCalendar?.timeInMillis?:0L){
                        if (it) {
                            mViewModel.curDate.value = mViewModel.curDate.value
                            popup.dismiss()
                        }
                    }
                }.show()
        }

        // With outlineId null this fetches the task range used to limit the calendar. The range is
        // applied only when both ends are present, and the markers are refreshed in either case.
        mViewModel.getTaskRangeTime(deliveryId = getDeliveryId(), outlineId = null,false){
            val start = it?.start
            val end = it?.end
            if (start != null && end != null) {
                mDatabind.calendar.setRange(start.year,start.month,start.day,end.year, end.month, end.day)
            }
            refreshCalendarSchemes()
        }
    }

    private fun onWeekChanged(list: List<Calendar>) {
        refreshCalendarSchemes()
    }

    /**
     * Clears every marker and re-adds today's in a translucent theme colour. It then asks for task
     * status over the visible week, first day to last, for the selected tab's outline, and marks
     * each day that comes back.
     */
    private fun refreshCalendarSchemes() {

        mDatabind.calendar.clearSchemeDate()
        Calendar()
            .apply {
                year = mDatabind.calendar.curYear
                month = mDatabind.calendar.curMonth
                day = mDatabind.calendar.curDay
                schemeColor = ContextCompat.getColor(mDatabind.calendar.context, R.color.color_theme_trans_6)
            }
            .let {
                mDatabind.calendar.addSchemeDate(it)
            }

        // Stops after today's marker if the selected position has no group, for example -1 before
        // any tab exists, if the outline id is missing, or if is_make_task is not true.
        val outlineGroupInfo = mViewModel.outlineGroups.value?.getOrNull(mDatabind.tabSubjectList.selectedTabPosition) ?: return
        val deliveryOutlineId = outlineGroupInfo.delivery_outline_id ?: return

        if (outlineGroupInfo.is_make_task != true) {
            return
        }

        val currentWeekCalendars = mDatabind.calendar.currentWeekCalendars
        // Both the first and last day of the week are needed; an empty week ends the refresh here.
        val timeInMillis = currentWeekCalendars.getOrNull(0)?.timeInMillis?:return
        val startDate = TimeUtils.millis2String(timeInMillis,"yyyy-MM-dd")
        val timeInMillis1 = currentWeekCalendars.lastOrNull()?.timeInMillis?:return
        val endDate = TimeUtils.millis2String(timeInMillis1,"yyyy-MM-dd")

        mViewModel.getTaskStatusList(getDeliveryId(), deliveryOutlineId,startDate,endDate){ taskStatusList ->
            val map = mutableMapOf<String, Calendar>()

            // Entries with blank dates are removed before parsing, so string2Millis only receives
            // non-blank strings.
            val filter = taskStatusList?.filter { !it.date.isNullOrBlank() }
            // Each date becomes a marker. Today's marker is filtered out afterwards so the fixed
            // one added above stays. Keys are Calendar.toString(), so two entries for the same day
            // keep only the last one.
            filter?.map {
                Calendar().apply {
                    val calendar = java.util.Calendar.getInstance()
                    calendar.timeInMillis = TimeUtils.string2Millis(it.date, "yyyy-MM-dd")
                    val whichDay = CalendarUtil.whichDay(calendar.timeInMillis)
                    // A whichDay of 0 marks today. For unfinished tasks a negative whichDay picks
                    // color_text, while zero or positive picks color_success.
                    isCurrentDay = whichDay == 0
                    year = calendar.get(java.util.Calendar.YEAR)
                    // java.util.Calendar months start at 0 and the view's months start at 1; for
                    // example MONTH 2 becomes month 3.
                    month = calendar.get(java.util.Calendar.MONTH) + 1
                    day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    // Unknown statuses get a transparent colour, so their marker is added but not
                    // visible.
                    schemeColor = when (it.task_status) {
                        "has_task_finished" -> {
                            ContextCompat.getColor(this@LearningTaskBatchHandleActivity, R.color.color_theme)
                        }
                        "has_task_not_finished" -> {
                            val color = if (whichDay < 0) {
                                R.color.color_text
                            } else {
                                R.color.color_success
                            }
                            ContextCompat.getColor(this@LearningTaskBatchHandleActivity, color)
                        }
                        else -> {
                            ContextCompat.getColor(this@LearningTaskBatchHandleActivity, R.color.transparent)
                        }
                    }
                }
            }?.filter { !it.isCurrentDay }?.forEach{ calendar->
                map[calendar.toString()] = calendar
            }
            // Skips the call when no day qualified.
            if(map.isNotEmpty()){
                mDatabind.calendar.addSchemeDate(map)
            }
        }
    }

    /**
     * Inflates the custom tab view through data binding and sets the group name on both the
     * binding and tab.text. A group missing at this position leaves the tab without a custom view.
     */
    private fun bindSubjectTab(tab: TabLayout.Tab, position: Int) {
        val outlineGroupInfo = mViewModel.outlineGroups.value?.getOrNull(position) ?: return
        val tabItemBinding: LayoutTabItemCourseMainSubjectBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_tab_item_course_main_subject,
                null,
                false
            )
        // The root is inflated with a null parent, so layoutParams may be null and this margin
        // skipped; adjustTabMargins sets the margin again on every select or unselect.
        tabItemBinding.root.layoutParams?.let {
            (it as MarginLayoutParams).leftMargin = (-17).toPx()
        }
        tabItemBinding.name = outlineGroupInfo.name
        tab.text = outlineGroupInfo.name
        tab.customView = tabItemBinding.root
    }

    /**
     * Gives the first tab a -17 margin and every other tab -25, converted with toPx, so the tabs
     * overlap.
     */
    private fun adjustTabMargins() {
        // 为每个 Tab 设置负边距，第一个 Tab 的边距较小
        val tabCount = mDatabind.tabSubjectList.tabCount
        if (tabCount<=0) {
            return
        }
        for (i in 0 until tabCount) {
            val tab = mDatabind.tabSubjectList.getTabAt(i)
            tab?.customView?.layoutParams?.let {
                (it as MarginLayoutParams).leftMargin = if (i==0) (-17).toPx() else (-25).toPx()
            }
        }
    }

    /**
     * Closes the screen from the title bar's back arrow.
     */
    @SensorsDataInstrumented
    private fun finishOnBackClick(view: View) {
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // Recolours the select-all label each time the current page's count changes.
        mTaskBatchHandleViewModel.currentPageCount.observe(this){
            updateCheckAllTextColor(it)
        }
    }

    private fun updateCheckAllTextColor(it: Int) {
        // A count above zero uses the title colour; zero or less uses the hint colour, so the
        // label looks disabled.
        mDatabind.cbCheckAll.setTextColor(ContextCompat.getColor(this, if (it > 0) R.color.color_title else R.color.color_hint))
    }
}
