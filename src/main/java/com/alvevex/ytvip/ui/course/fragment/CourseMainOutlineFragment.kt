/*
 * Shows a course's outline groups as tabs over a ViewPager2, driven by the deliveryInfo LiveData
 * of CourseMainViewModel. createObserver pushes delivery and task-mode data into the binding and
 * refreshes the pager, while initView builds the adapter, the tab listeners and the
 * TabLayoutMediator that fills each tab through configureTab. Pages map one-to-one to outline
 * groups, plus one trailing personal page when the delivery's oto list is non-empty. The first
 * delivery update also jumps once to the group recorded in study history.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrinex.foundationsdk.ext.PLVViewGroupExt
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.TaskModeStatus
import com.alvevex.ytvip.databinding.FragmentCourseMainOutlineBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainSubjectBinding
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick
import com.alvevex.ytvip.ui.course.activity.CourseMode
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import unnamed.toPx

class CourseMainOutlineFragment :
    BaseVmDbFragment<CourseMainViewModel, FragmentCourseMainOutlineBinding>() {

    /**
     * Notifying the adapter makes it re-read getOutlineGroups for the count, ids and fragments.
     * The history jump is attempted only once, and the flag is set even when no history exists, so
     * later updates never move the user's tab. forEachIndexed does not stop early, so if several
     * groups match, the last matching index is the one shown.
     */
    private fun onDeliveryInfoChanged(deliveryInfo: DeliveryInfo?) {
        mDatabind.deliveryInfo = deliveryInfo
        mDatabind.viewpagerOutlineGroup.adapter?.notifyDataSetChanged()

        if (!hasScrolledToStudyHistory) {
            val studyHistory = StudyProgress25Helper.getInstance()
                .getStudyHistory(deliveryInfo?.my_delivery_id)
            if (studyHistory != null) {
                getOutlineGroups().forEachIndexed { index, outlineGroupInfo ->
                    if (outlineGroupInfo.delivery_outline_id == studyHistory.delivery_outline_id) {
                        mDatabind.viewpagerOutlineGroup.setCurrentItem(index, false)
                    }
                }
            }
            hasScrolledToStudyHistory = true
        }
    }

    /**
     * Guards the one-time jump to the study-history group for this fragment instance.
     */
    private var hasScrolledToStudyHistory = false

    override fun createObserver() {
        mViewModel.deliveryInfo.observe(this) { deliveryInfo ->
            onDeliveryInfoChanged(deliveryInfo)
        }
        mViewModel.taskModeStatus.observe(this) { taskModeStatus ->
            onTaskModeStatusChanged(taskModeStatus)
        }
    }

    private fun onTaskModeStatusChanged(taskModeStatus: TaskModeStatus?) {
        mDatabind.taskModeStatus = taskModeStatus
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Lets the view model ask which outline group is currently shown. It yields null for the
        // personal page, whose index equals the group count, and for no selection, where the index
        // is -1.
        mViewModel.curOutlineGroupInfoCallback[CourseMode.OUTLINE] = {
            getOutlineGroups().getOrNull(mDatabind.tabOutlineGroup.selectedTabPosition)
        }
        mDatabind.click = context as? CourseMainProxyClick
        // Swiping is disabled, so pages change only through tab selection or setCurrentItem.
        mDatabind.viewpagerOutlineGroup.isUserInputEnabled = false
        mDatabind.viewpagerOutlineGroup.adapter =
            object : FragmentStateAdapter(this) {
                // Item ids are group hashCodes rather than positions, so ids outside the default
                // range must still count as present. Otherwise the adapter could drop live
                // fragments after notifyDataSetChanged.
                override fun containsItem(itemId: Long): Boolean {
                    val contained = super.containsItem(itemId)
                    if (contained) return true
                    return getOutlineGroups().any { it.hashCode().toLong() == itemId }
                }

                override fun getItemId(position: Int): Long {
                    val outlineGroupInfo = getOutlineGroups().getOrNull(position)
                    // Positions without a group fall back to their own index; with 3 groups, the
                    // personal page at position 3 gets id 3.
                    return outlineGroupInfo?.hashCode()?.toLong() ?: position.toLong()
                }

                override fun getItemCount(): Int {
                    // For example, 3 groups plus a non-empty oto list gives 4 pages.
                    return getOutlineGroups().size.plus(if (hasOneToOne()) 1 else 0)
                }

                override fun createFragment(position: Int): Fragment {
                    // Only the position just past the last group becomes the personal page, and
                    // only when oto has entries.
                    return if (position == getOutlineGroups().size && hasOneToOne()) {
                        CourseMainOutlinePersonalFragment()
                    } else {
                        CourseMainOutlineGroupFragment.newInstance(
                            getOutlineGroups().getOrNull(position)
                        )
                    }
                }
            }
        mDatabind.tabOutlineGroup.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                // Tabs without a custom view are tracked but get no visual change.
                if (tabView == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                    return
                }
                val binding =
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(
                        tabView
                    )
                binding?.apply {
                    checked = true
                    (root as? ViewGroup)?.elevation = 10f.toPx()
                    // Margins are recomputed for every tab on each selection change.
                    updateTabMargins()
                }

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView == null) return
                val binding =
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(
                        tabView
                    )
                binding?.apply {
                    checked = false
                    (root as? ViewGroup)?.elevation = 0f.toPx()
                    updateTabMargins()  // 更新margin
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Turns off clipping on the tab strip's child groups so a raised tab's elevation can draw
        // past its parent's bounds.
        for (child in PLVViewGroupExt.children(mDatabind.tabOutlineGroup)) {
            if (child is ViewGroup)
                child.clipChildren = false
        }

        TabLayoutMediator(
            mDatabind.tabOutlineGroup,
            mDatabind.viewpagerOutlineGroup
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Activity-scoped, so this is the same instance the activity and its other fragments get.
        val model = ViewModelProvider(mActivity).get(AudioPlayerFloatViewModel::class.java)
        mDatabind.viewpagerOutlineGroup.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Any page change closes the floating audio player if it is currently open (isClose is
            // false). A null value leaves it unchanged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if(model!!.isClose.value == false)
                    model!!.isClose.postValue(true)
            }
        })
    }

    private fun getOutlineGroups(): List<OutlineGroupInfo> {
        // Falls back to an empty list before delivery info arrives, so the adapter then reports
        // zero pages, or one if oto is set.
        return mViewModel.deliveryInfo.value?.outlines ?: arrayListOf()
    }

    private fun hasOneToOne(): Boolean {
        return mViewModel.deliveryInfo.value?.oto?.isNotEmpty() == true
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val inflater = LayoutInflater.from(context)
        // Inflate the tab item layout via data binding, without attaching it to a parent
        val binding = DataBindingUtil.inflate<LayoutTabItemCourseMainSubjectBinding>(
            inflater,
            R.layout.layout_tab_item_course_main_subject,
            null,
            false
        )
        // The negative left margin is applied only when the inflated root already carries margin
        // layout params.
        if (binding.root.layoutParams != null) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (-17).toPx()
        }

        binding.name =
            getOutlineGroups().getOrNull(position)?.name

        // The position after the last group gets the fixed one-to-one label, and this value
        // replaces the name set just above.
        val paymentName: String? = if (position == getOutlineGroups().size && hasOneToOne()) {
            "一对一"
        } else {
            getOutlineGroups().getOrNull(position)?.name
        }
        binding.name = paymentName
        tab.text = paymentName
        tab.customView = binding.root
    }

    /**
     * Tabs overlap through negative left margins: -17 for the first tab and -33 for the rest,
     * converted with toPx. Tabs whose views have no layout params are skipped.
     */
    private fun updateTabMargins() {
        val tabCount = mDatabind.tabOutlineGroup.tabCount
        for (index in 0 until tabCount) {
            val tab = mDatabind.tabOutlineGroup.getTabAt(index)
            val tabView: View? = tab?.customView
            if (tabView?.layoutParams != null) {
                (tabView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    (if (index == 0) -17 else -33).toPx()
            }
        }
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }
}
