package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.databinding.FragmentCourseMainOutlineGroupBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainOutlineBinding
import com.alvevex.ytvip.ui.course.vm.CourseMainOutlineGroupViewModel
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel

/**
 * One outline group of the course main page: a tab per stage (outline) of the group, each page a
 * CourseMainOutlineGroupSubFragment. The stages are loaded into the activity-scoped
 * CourseMainOutlineGroupViewModel keyed by the group's delivery_outline_id, which the pages read.
 */
class CourseMainOutlineGroupFragment :
    BaseVmDbFragment<CourseMainViewModel, FragmentCourseMainOutlineGroupBinding>() {

    companion object {
        private const val ARG_OUTLINE_GROUP = "ext_outline_group"

        fun newInstance(outlineGroup: OutlineGroupInfo?): CourseMainOutlineGroupFragment {
            val fragment = CourseMainOutlineGroupFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_OUTLINE_GROUP, outlineGroup)
            }
            return fragment
        }
    }

    private var outlineGroupViewModel: CourseMainOutlineGroupViewModel? = null

    private val outlineGroup: OutlineGroupInfo?
        get() = arguments?.getSerializable(ARG_OUTLINE_GROUP) as? OutlineGroupInfo

    override fun supportShareViewModel(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        val group = outlineGroup ?: return
        val groupId = group.delivery_outline_id ?: return
        val groupViewModel = ViewModelProvider(requireActivity()).get(groupId, CourseMainOutlineGroupViewModel::class.java)
        outlineGroupViewModel = groupViewModel
        groupViewModel.outlineGroupInfo.value = group

        mDatabind.viewpagerOutline.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = groupViewModel.outlines.value?.size ?: 0

            override fun createFragment(position: Int): Fragment =
                CourseMainOutlineGroupSubFragment.newInstance(groupId, group.subjectId ?: "", position)
        }
        mDatabind.tabOutline.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView ?: return
                DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(view)?.checked = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView ?: return
                DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(view)?.checked = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        TabLayoutMediator(mDatabind.tabOutline, mDatabind.viewpagerOutline) { tab, position ->
            val binding = DataBindingUtil.inflate<LayoutTabItemCourseMainOutlineBinding>(
                layoutInflater, R.layout.layout_tab_item_course_main_outline, null, false
            )
            val stageName = groupViewModel.outlines.value?.getOrNull(position)?.stageName
            binding.name = stageName
            binding.checked = position == mDatabind.viewpagerOutline.currentItem
            tab.text = stageName
            tab.customView = binding.root
        }.attach()
        loadOutlines()
    }

    private fun loadOutlines() {
        val group = outlineGroup ?: return
        val groupViewModel = outlineGroupViewModel ?: return
        groupViewModel.getOutlineList(
            isExperience = mViewModel.deliveryInfo.value?.isExperience == true,
            deliveryId = mViewModel.myDeliveryId,
            outlineId = group.delivery_outline_id ?: return
        ) {
            groupViewModel.refreshOutlineGroup.value = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        val groupViewModel = outlineGroupViewModel ?: return
        groupViewModel.outlines.observe(viewLifecycleOwner) { outlines ->
            mDatabind.viewpagerOutline.adapter?.notifyDataSetChanged()
            // A group with a single stage needs no stage tabs.
            mDatabind.tabOutline.visibility = if ((outlines?.size ?: 0) > 1) View.VISIBLE else View.GONE
        }
        mViewModel.parentRefreshSuccess.observe(viewLifecycleOwner) {
            if (it == true) loadOutlines()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.curDirectionGroupInfo.value = outlineGroup
    }
}
