/*
 * Shows special practice questions with one page per subject and a tab strip above the pager. The
 * pager adapter and the tab labels do not keep their own copy of the subject list. They read the
 * view model's list on every call. loadSpecialTestSubjects is started from lazyLoadData, and when
 * it publishes a new list the observer only has to tell the adapter that its data changed. A tip
 * link opens a timeline web page for the subject on the current page.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.databinding.FragmentStudyPassExamExerBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainOutlineBinding
import com.alvevex.ytvip.ui.main.activity.WebViewLandActivity
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamExerViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * 考试通关-专项刷题，按科目分页
 *
 * @ClassName: StudyPassExamExerFragment
 */
class StudyPassExamExerFragment : BaseVmDbFragment<StudyPassExamExerViewModel, FragmentStudyPassExamExerBinding>() {

    override fun createObserver() {
        // Nothing happens until initView has set the adapter. After that, each new list causes a
        // full refresh, and TabLayoutMediator rebuilds the tabs from the same list.
        mViewModel.specialSubjects.observe(this) {
            val adapter = mDatabind.viewpager.adapter
            if (adapter != null) {
                refreshAdapter(it)
            }
        }
    }

    private fun refreshAdapter(list: List<SpecialTestSubject>?) = run {
        mDatabind.viewpager.adapter?.notifyDataSetChanged();
        Unit
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Swiping is turned off, so the page changes only when a tab is selected.
        mDatabind.viewpager.isUserInputEnabled = false
        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // If the list is not loaded yet or the position is out of range, the sub-fragment
                // receives null as its subject.
                return StudyPassExamExerSubFragment.instance(mViewModel.specialSubjects.value?.getOrNull(position))
            }

            override fun getItemCount(): Int = mViewModel.specialSubjects.value?.size ?: 0

            // Each page id is the subject's hashCode, so a page keeps its fragment across
            // refreshes as long as its subject stays equal. A position with no subject gets id 0.
            override fun getItemId(position: Int): Long = mViewModel.specialSubjects.value?.getOrNull(position)?.hashCode()?.toLong()
                    ?: 0

            // This must use the same id rule as getItemId. After notifyDataSetChanged,
            // FragmentStateAdapter discards any saved fragment whose id is no longer found here.
            override fun containsItem(itemId: Long): Boolean = mViewModel.specialSubjects.value?.any {
                it.hashCode().toLong() == itemId
            } ?: false
        }
        // Keeps the checked flag on each tab's custom view binding in step with tab selection.
        mDatabind.tabSubjects.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.customView?.let {
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(it)?.checked = true
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.customView?.let {
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(it)?.checked = false
                }
            }

            override fun onTabReselected(tab: Tab?) {
            }

        })
        // configureTab runs for every position when the mediator is attached, and again each time
        // the adapter reports a change.
        TabLayoutMediator(mDatabind.tabSubjects, mDatabind.viewpager) { tab: Tab, i: Int -> configureTab(tab, i) }.attach()
        mDatabind.tvTip.setOnClickListener {
            SensorsDataUtil.setViewProperties(mDatabind.tvTip, HashMap<String, String>().apply {
                put("\$element_content", "专项刷题_刷题建议")
            })
            // The address is built from the sysId, spId, year and value of the subject on the
            // current page. If there is no subject there, url is null and nothing opens.
            val url = mViewModel.specialSubjects.value?.getOrNull(mDatabind.viewpager.currentItem)?.let {
                "https://web.example/#/timeline?curric_sys_id=${it.sysId}&sp_id=${it.spId}&year=${it.year}&subject_id=${it.value}"
            }
            if (!url.isNullOrBlank()) WebViewLandActivity.start(
                requireContext(),
                url, ""
            )
        }
    }

    private fun configureTab(tab: Tab, i: Int) {
        // A detached fragment has no context, so the tab gets neither text nor a custom view.
        val context = context ?: return
        val binding = DataBindingUtil.inflate<LayoutTabItemCourseMainOutlineBinding>(
            LayoutInflater.from(context), R.layout.layout_tab_item_course_main_outline, null, false
        )
        binding.name = mViewModel.specialSubjects.value?.getOrNull(i)?.label
        // The same label is also set as the tab's own text, so it matches the custom view.
        tab.text = binding.name
        tab.customView = binding.root
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The subjects arrive through the observer set up in createObserver, not as a return
        // value.
        mViewModel.loadSpecialTestSubjects()
    }
}
