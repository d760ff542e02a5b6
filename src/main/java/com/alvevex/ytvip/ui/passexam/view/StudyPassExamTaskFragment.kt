/*
 * Shows the user's pass-exam tasks for one chosen date, split into one tab per subject plus a
 * separate personal tab, in a ViewPager2 whose pages come from the view model's
 * `taskDateSubjectList`. The calendar popup writes `curDate`, and the school view model's
 * `targetSchool` also changes. Each of these triggers `reqTaskDateSubjectList`, and the new list
 * rebuilds the tabs and pages. The filter menu writes `curSubjectDayTaskFilter`.
 * `curSubjectDayTasks` fills the weekday and progress text. The selected page index is cached in
 * the view model so it can be restored after each reload.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.PassTestTaskType
import com.alvevex.ytvip.databinding.FragmentStudyPassExamTaskBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamTaskViewModel
import com.alvevex.ytvip.ui.passexam.widget.WeekOrMonthTaskViewPopup
import com.alvevex.ytvip.widget.dialog.MoreMenuPopup
import unnamed.toPx
import java.util.Calendar
import java.util.Date

class StudyPassExamTaskFragment : BaseVmDbFragment<StudyPassExamTaskViewModel, FragmentStudyPassExamTaskBinding>() {

    private lateinit var schoolAndScoreViewModel: SchoolAndScoreViewModel

    override fun initView(savedInstanceState: Bundle?) {
        schoolAndScoreViewModel = SchoolAndScoreViewModel.getFromParentScope(this)

        // Swiping is disabled, so pages change only through the tabs or `restoreCurrentItem`.
        mDatabind.viewpager.isUserInputEnabled = false
        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this){
            // Because `getItemId` is overridden, FragmentStateAdapter uses `containsItem` to
            // decide which existing page fragments to keep after `notifyDataSetChanged`. Ids
            // missing from `getValidIds` have their fragments discarded and recreated.
            override fun containsItem(itemId: Long): Boolean {
                return itemId in (mViewModel.taskDateSubjectList.value?.getValidIds().orEmpty())
            }

            override fun createFragment(position: Int): Fragment {
                // With no list loaded, a blank Fragment is returned. `getItemCount` is 0 in that
                // case, so pages should not be requested.
                val holder = mViewModel.taskDateSubjectList.value ?: return Fragment()
                return if (holder.isPersonal(position)) {
                    StudyPassExamTaskPersonalFragment()
                } else {
                    StudyPassExamTaskSubFragment.newInstance(holder.getSubject(position))
                }
            }

            override fun getItemCount(): Int {
                return mViewModel.taskDateSubjectList.value?.itemCount ?: 0
            }

            override fun getItemId(position: Int): Long {
                return mViewModel.taskDateSubjectList.value?.tabId(position) ?: 0
            }
        }
        mDatabind.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored so `restoreCurrentItem` can return to this page after the list is
                // reloaded.
                mViewModel.cachedSelectedSubjectIndex = position
            }
        })
        // The mediator creates one tab per adapter item and calls `configureTab` again whenever
        // the adapter's data changes.
        TabLayoutMediator(mDatabind.tabSubjects, mDatabind.viewpager) { tab, position ->
            configureTab(tab,position)
        }.attach()

        mDatabind.tabSubjects.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        mDatabind.linCalendar.setOnClickListener { view ->
            val list = mViewModel.taskDateSubjectList.value?.subjects?.map {
                // Each subject's date range is parsed as yyyy-MM-dd. The popup spans the earliest
                // start to the latest end, so ranges of days 1–10 and 5–20 give a range of 1–20.
                TimeUtils.string2Millis(it.start_date, "yyyy-MM-dd") to TimeUtils.string2Millis(
                    it.end_date,
                    "yyyy-MM-dd"
                )
            }?.takeIf { it.isNotEmpty() } ?: return@setOnClickListener
            WeekOrMonthTaskViewPopup(
                this,
                curDate = mViewModel.curDate.value,
                startMillis = list.minOf { it.first },
                endMillis = list.maxOf { it.second },
            ) {
                // A null result leaves the date unchanged. Otherwise the new `curDate` fires its
                // observer, which reloads the task list.
                it ?: return@WeekOrMonthTaskViewPopup
                mViewModel.curDate.value = Date(it.timeInMillis)
            }
                .apply {
                    setOutSideDismiss(true)
                }
                .showPopupWindow()
        }

        mDatabind.ivFilter.setOnClickListener { view ->
            MoreMenuPopup.Builder(requireContext())
                .apply {
                    // Each entry holds an icon, a label and the list of task types that becomes
                    // the filter. The first entry uses every PassTestTaskType.
                    listOf(
                        Triple(R.mipmap.ic_menu_exercise, "全部任务", PassTestTaskType.values().toList()),
                        Triple(R.mipmap.ic_menu_learn, "仅学习任务", listOf(PassTestTaskType.study_task)),
                        Triple(R.mipmap.ic_menu_lead, "仅带学任务", listOf(PassTestTaskType.daixue_task)),
                    ).forEach {
                        addMenu(
                            it.first,
                            it.second,
                            colorRes = if (mViewModel.curSubjectDayTaskFilter.value == it.third) R.color.color_theme else R.color.color_text,
                            onClick = { pop ->
                                mViewModel.curSubjectDayTaskFilter.value = it.third
                                pop.dismiss()
                            }
                        )
                    }
                }
                .build()
                .showPopupWindow(mDatabind.ivFilter)
        }
    }

    override fun createObserver() {
        mViewModel.isLock.observe(this) {
            mDatabind.isLock = it
        }
        mViewModel.taskDateSubjectList.observe(this) { holder ->
            val isEmpty = holder.itemCount == 0
            mDatabind.isEmpty = isEmpty
            if (isEmpty) {
                // The two-line empty-state message is built only when there are no tabs.
                SpanUtils.with(mDatabind.layoutEmpty.tvContent)
                    .appendLine("暂无任务")
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_title))
                    .setBold()
                    .setFontSize(14, true)
                    .appendLine("可到课程中“制定学习任务”或“参与带学任务”哦")
                    .setLineHeight(25.toPx())
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                    .setFontSize(12, true)
                    .create()
            }
            mDatabind.linContent.setGone(!isEmpty)
            if (!isEmpty) {
                // `notifyDataSetChanged` makes the adapter re-read its count and ids. Restoring
                // the cached page is posted so it runs after that change has been processed.
                mDatabind.viewpager.adapter?.notifyDataSetChanged()
                mDatabind.viewpager.post {
                    mDatabind.viewpager.restoreCurrentItem()
                }
            }
        }

        mViewModel.curDate.observe(this) {
            // Shows only the day of month. A null date falls back to the new Calendar's current
            // time.
            mDatabind.tvCalendarDate.text = Calendar.getInstance().apply { timeInMillis = it?.time ?: timeInMillis }.get(Calendar.DAY_OF_MONTH).toString()
            // Every date change requests a fresh subject list for that date.
            mViewModel.reqTaskDateSubjectList()
        }

        mViewModel.curSubjectDayTasks.observe(this) {
            // Nothing is shown until a date is set.
            val timeMillisLong = mViewModel.curDate.value?.time ?: return@observe
            // Maps the date's weekday to its label. Any other value gives an empty string.
            val strWeek = when (Calendar.getInstance().apply { timeInMillis = timeMillisLong }.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "周日"
                Calendar.MONDAY -> "周一"
                Calendar.TUESDAY -> "周二"
                Calendar.WEDNESDAY -> "周三"
                Calendar.THURSDAY -> "周四"
                Calendar.FRIDAY -> "周五"
                Calendar.SATURDAY -> "周六"
                else -> ""
            }
            val tasks = it?.finishedTaskNum ?: 0
            // The hint gets the plain progress text, and the span below writes the styled text.
            // For 2 of 5 finished, the text reads weekday, then "进度 2/5".
            mDatabind.tvCalendarDetail.hint = "进度 $tasks/${it?.taskNum}"
            SpanUtils.with(mDatabind.tvCalendarDetail)
                .appendLine(strWeek)
                .append("进度 ")
                .append(tasks.toString())
                .setForegroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if ( tasks > 0) R.color.color_theme else R.color.color_forbidden
                    )
                )
                .append("/${it?.taskNum ?: 0}")
                .create()
        }
        // A change of target school reloads the subject list for the current date.
        schoolAndScoreViewModel.targetSchool.observe(this) {
            mViewModel.reqTaskDateSubjectList()
        }
    }

    /**
     * Declared as a member extension, so it can be called only inside this fragment, where it
     * reads the view model's cached index.
     */
    fun ViewPager2.restoreCurrentItem(){
        setCurrentItem(mViewModel.cachedSelectedSubjectIndex)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The personal position gets a fixed label, and other positions get their subject's name.
        // The text is null when no list is loaded.
        tab.text = mViewModel.taskDateSubjectList.value?.let { holder ->
            if (holder.isPersonal(position)) {
                "一对一"
            } else {
                holder.getSubject(position)?.subject_name
            }
        }
    }
}
