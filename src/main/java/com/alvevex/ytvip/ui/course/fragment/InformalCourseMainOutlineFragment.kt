/*
 * Shows a course's outline groups as tabs over a ViewPager2 whose pages are group fragments, plus
 * one extra one-to-one page when the shared view model's delivery info has a non-empty oto value.
 * The page list is read live from deliveryInfo on every access, so the observer in createObserver
 * refreshes the adapter after each update. On the first update it also jumps to the group recorded
 * in study history. Section picks leave through selectSectionListener, which is handed to each
 * group page when that page is built, so it must be set before the pages are created. Selecting a
 * tab toggles each custom tab view's checked state, elevation and overlapping margins.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrinex.foundationsdk.ext.children
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.course2024.VideoInfo
import com.alvevex.ytvip.databinding.FragmentCourseMainOutlineBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainSubjectBinding
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick
import com.alvevex.ytvip.ui.course.activity.CourseMode
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import unnamed.toPx

/**
 * 主页-概要
 */
class InformalCourseMainOutlineFragment :
    BaseVmDbFragment<CourseMainViewModel, FragmentCourseMainOutlineBinding>() {

    /**
     * Passed to group fragments only inside createFragment, so pages that already exist keep
     * whatever listener was set at that moment, possibly null.
     */
    var selectSectionListener: ISelectCourseSectionListener? = null
        private set

    /**
     * Guards the one-time jump to the studied group; it becomes true after the first deliveryInfo
     * emission even when no history matched.
     */
    private var historyScrolled: Boolean? = false

    override fun supportShareViewModel(): Boolean = true

    override fun createObserver() {
        mViewModel.deliveryInfo.observe(this) {
            // The tab strip shows only with two or more outline groups; null delivery info or null
            // or empty outlines hide it.
            mDatabind.tabOutlineGroup.isVisible = !it?.outlines.isNullOrEmpty() && it?.outlines!!.size > 1
            mDatabind.deliveryInfo = it
            // Item count and ids come from the outlineGroups getter, so the pager reflects the new
            // outlines only after the adapter is told to refresh.
            mDatabind.viewpagerOutlineGroup.adapter?.notifyDataSetChanged()
            if (historyScrolled != true) {
                // Looks up saved progress for this delivery; if a group's delivery_outline_id
                // matches, the pager jumps there without animation, and with several matches the
                // last index wins.
                StudyProgress25Helper.getInstance().getStudyHistory(it?.my_delivery_id)?.let { studyHistory ->
                    outlineGroups.forEachIndexed { index, outlineGroupInfo ->
                        if (outlineGroupInfo.delivery_outline_id == studyHistory.delivery_outline_id) {
                            mDatabind.viewpagerOutlineGroup.setCurrentItem(index, false)
                        }
                    }
                }
            }
            historyScrolled = true
        }
        mViewModel.taskModeStatus.observe(this) {
            mDatabind.taskModeStatus = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the view model ask, in OUTLINE mode, for the group under the selected tab; it
        // yields null when no tab is selected (position -1) or the position is past the groups.
        mViewModel.curOutlineGroupInfoCallback[CourseMode.OUTLINE] = {
            outlineGroups.getOrNull(mDatabind.tabOutlineGroup.selectedTabPosition)
        }
        // The click handler is the host context only when it implements CourseMainProxyClick,
        // otherwise null.
        mDatabind.click = context as? CourseMainProxyClick
        mDatabind.viewpagerOutlineGroup.apply {
            // Swiping is off, so pages change only through tab taps or setCurrentItem.
            this.isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@InformalCourseMainOutlineFragment) {
                override fun getItemCount(): Int {
                    // For example, 3 groups with oto data give 4 pages, and index 3 is the
                    // one-to-one page.
                    return outlineGroups.size + (if (hasOto()) 1 else 0)
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == outlineGroups.size && hasOto()) {
                        CourseMainOutlinePersonalFragment()
                    } else {
                        InformalCourseMainOutlineGroupFragment.newInstance(
                            outlineGroups.getOrNull(position),
                            selectSectionListener
                        )
                    }
                }

                override fun containsItem(itemId: Long): Boolean {
                    // Ids are group hash codes, so an existing fragment is kept only while an
                    // equal group is still listed; groups replaced by new data get fresh pages
                    // after notifyDataSetChanged.
                    return super.containsItem(itemId) || outlineGroups.any { it.hashCode().toLong() == itemId }
                }

                // Positions past the groups, such as the one-to-one page, fall back to their
                // position as the id.
                override fun getItemId(position: Int): Long = outlineGroups.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()
            }
        }
        mDatabind.tabOutlineGroup.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(view)?.let {
                        it.checked = true
                        // Raises the selected tab above its overlapping neighbours; the margins
                        // are then recomputed for all tabs.
                        if (it.root is ViewGroup) {
                            (it.root as ViewGroup).elevation = 10f.toPx()
                        }
                        updateTabMargins()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(view)?.let {
                        it.checked = false
                        if (it.root is ViewGroup) {
                            (it.root as ViewGroup).elevation = 0f.toPx()
                        }
                        updateTabMargins()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Disabling clipping on the tab strip's child containers lets raised tabs with negative
        // margins draw outside their own bounds.
        mDatabind.tabOutlineGroup.children().forEach {
            (it as? ViewGroup)?.clipChildren = false
        }
        TabLayoutMediator(
            mDatabind.tabOutlineGroup,
            mDatabind.viewpagerOutlineGroup
        ) { tab, i ->
            val tabDataBinding =
                DataBindingUtil.inflate<LayoutTabItemCourseMainSubjectBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_tab_item_course_main_subject,
                    null,
                    false
                )
            if (tabDataBinding.root.layoutParams != null) {
                (tabDataBinding.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (-17).toPx()
            }
            tabDataBinding.name = outlineGroups.getOrNull(i)?.name
            // The page after the last group is labelled "一对一" (one-to-one); the others take the
            // group name, which may be null.
            tabDataBinding.name = if (i == outlineGroups.size && hasOto()) {
                "一对一"
            } else {
                outlineGroups.getOrNull(i)?.name
            }
            tab.text = tabDataBinding.name
            tab.customView = tabDataBinding.root
        }.attach()

        // Scoped to the activity, so this is the same audio float model the host and other
        // activity-scoped users obtain.
        val audioModel = ViewModelProvider(mActivity).get(AudioPlayerFloatViewModel::class.java)
        mDatabind.viewpagerOutlineGroup.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only an explicit false counts as open; on any page change an open float player
                // is posted as closed, while null or true returns early.
                if (audioModel.isClose.value != false) return
                audioModel.isClose.postValue(true)
            }
        })

    }

    fun selectCourseSection(videoInfo: VideoInfo) {
        // Stores only the selected id; unlike the other overload, it requests no player switch.
        mViewModel.mSelectCourseSectionId.value = videoInfo.courseSection?.courseSectionId
    }

    fun setSelectCourseSectionListener(sectionListener: ISelectCourseSectionListener) {
        selectSectionListener = sectionListener
    }

    private val outlineGroups: List<OutlineGroupInfo>
        get() = mViewModel.deliveryInfo.value?.outlines ?: arrayListOf()

    private fun hasOto(): Boolean {
        return !mViewModel.deliveryInfo.value?.oto.isNullOrEmpty()
    }

    private fun updateTabMargins() {
        val tabCount = mDatabind.tabOutlineGroup.tabCount
        if (tabCount > 0) {
            // The first tab shifts left by 17 converted with toPx and every later tab by 33,
            // making the tabs overlap; tabs without layout params are skipped.
            for (i in 0 until tabCount) {
                if (mDatabind.tabOutlineGroup.getTabAt(i)?.customView?.layoutParams != null) {
                    (mDatabind.tabOutlineGroup.getTabAt(i)?.customView?.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                        (if (i == 0) -17 else -33).toPx()
                }
            }
        }
    }

    /**
     * 切换至下一个阶段
     */
    fun updateStage(nextStage: String?) {
        // Forwards nextStage to each InformalCourseMainOutlineGroupFragment currently held by
        // childFragmentManager; with no tabs nothing is forwarded.
        val tabCount = mDatabind.tabOutlineGroup.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val fragments = childFragmentManager.fragments
                fragments.forEach {
                    if (it is InformalCourseMainOutlineGroupFragment) {
                        it.updateStage(nextStage)
                    }
                }
            }
        }
    }

    fun selectCourseSection(courseSection: CourseSection, deliveryOutlineId: String) {
        // 设置选中的课节
        mViewModel.mSelectCourseSectionId.value = courseSection.courseSectionId

        // 执行切换播放
        val params = PlayerParametersHelper.OutLine().apply {
            // Builds outline-mode player parameters from the section, the view model's
            // myDeliveryId and the given outline id, then passes their string form to the
            // listener; with no listener only the selected id changes.
            stageId = courseSection.stageId
            myDeliveryId = mViewModel.myDeliveryId
            this.deliveryOutlineId = deliveryOutlineId
            this.courseSection = courseSection.courseSectionId
        }
        selectSectionListener?.selectCourseSection(params.parameters)
    }

    /**
     * Implemented by whoever drives playback; selectCourseSection receives the parameter string
     * built by PlayerParametersHelper.OutLine.
     */
    interface ISelectCourseSectionListener {
        fun selectCourseSection(videoSceneParam: String)
        fun selectLivingSection(courseSection: CourseSection?)
    }

}
