/*
 * Runs a three-page ViewPager2 of study-module fragments linked to a TabLayout. bind wires up the
 * pager, the tab backgrounds and the tab mediator, then returns the adapter. The caller passes
 * labels to submitTabs, which refreshes the pages and tab titles. A position with no label gets a
 * placeholder id, an empty Fragment and a disabled tab with no text, so there are always three
 * slots.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.CommonLabel
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse
import com.alvevex.ytvip.ui.passexam.view.StudyPassExamExerFragment
import com.alvevex.ytvip.ui.passexam.view.StudyPassExamKnowledgeFragment
import com.alvevex.ytvip.ui.passexam.view.StudyPassExamTaskFragment
import com.alvevex.ytvip.ui.passexam.view.StudyPassExamTimelineFragment

class PassExamModulesPagerAdapter private constructor(
    fragment: Fragment,
    private val tabs: MutableList<CommonLabel<PassTestEnterResponse.NavEnum>> = mutableListOf()
) :
    FragmentStateAdapter(fragment) {
    /**
     * A page id is the hash of its label value, or of the placeholder string, so a fragment is
     * kept after submitTabs only when getItemId still returns its id.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.value.hashCode().toLong() == itemId } || itemId == placeholderLabel.hashCode()
            .toLong()
    }

    /**
     * The count stays at three whatever the number of tabs, so any labels past index 2 are never
     * shown.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // A missing or unmapped value gives a bare Fragment, which shows an empty page.
        return when (tabs.getOrNull(position)?.value) {
            PassTestEnterResponse.NavEnum.DAY_TASK -> StudyPassExamTaskFragment()
            PassTestEnterResponse.NavEnum.SPECIAL_EXERCISE -> StudyPassExamExerFragment()
            PassTestEnterResponse.NavEnum.KNOWLEDGE_GRAPH -> StudyPassExamKnowledgeFragment()
            PassTestEnterResponse.NavEnum.GRADUATE_PROCESS -> StudyPassExamTimelineFragment()
            else -> Fragment()
        }
    }

    override fun getItemId(position: Int): Long {
        val label = tabs.getOrNull(position)?.value ?: placeholderLabel
        return label.hashCode().toLong()
    }

    fun submitTabs(newTabs: List<CommonLabel<PassTestEnterResponse.NavEnum>>) {
        tabs.clear()
        tabs.addAll(newTabs)
        // With four or more labels, GRADUATE_PROCESS entries are removed to fit the three slots;
        // with three or fewer, they stay.
        if (tabs.size > 3) tabs.removeAll { it.value == PassTestEnterResponse.NavEnum.GRADUATE_PROCESS }
        // The full refresh makes ViewPager2 check the ids again, and the mediator runs
        // configureTab for every tab.
        notifyDataSetChanged()
    }

    fun findIndex(target: PassTestEnterResponse.NavEnum): Int {
        // Returns -1 when the target is not among the current tabs.
        return tabs.indexOfFirst { it.value == target }
    }

    companion object {
        private const val placeholderLabel = "PlaceHolderLabel"
        private fun configureTab(
            pagerAdapter: PassExamModulesPagerAdapter,
            tab: TabLayout.Tab,
            position: Int
        ) {
            val data = pagerAdapter.tabs.getOrNull(position)
            // 绘制文本
            tab.text = data?.label

            // A slot with no label cannot be tapped, for example position 2 when only two labels
            // were submitted.
            tab.view.isClickable = data != null
            tab.view.isEnabled = data != null
        }

        fun bind(
            fragment: Fragment, tabModules: TabLayout, viewpagerModules: ViewPager2
        ): PassExamModulesPagerAdapter {
            // Swiping is turned off, so pages change only through the tabs or from code.
            viewpagerModules.isUserInputEnabled = false
            viewpagerModules.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each of the three positions has its own strip background, which shows the
                    // selected slot.
                    tabModules.setBackgroundResource(
                        when (position) {
                            0 -> R.mipmap.bg_tab_position_1
                            1 -> R.mipmap.bg_tab_position_2
                            2 -> R.mipmap.bg_tab_position_3
                            else -> R.color.transparent
                        }
                    )
                }
            })
            tabModules.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
            // The adapter starts with no labels, so all three tabs stay disabled until submitTabs
            // is called.
            val adapter = PassExamModulesPagerAdapter(fragment)
            viewpagerModules.adapter = adapter
            TabLayoutMediator(tabModules, viewpagerModules) { tab, position ->
                configureTab(adapter, tab, position)
            }.attach()
            return adapter
        }
    }
}
