/*
 * Sets up a TabLayout whose tabs use a data-bound custom view that holds a name and a checked
 * state. Tabs come either from a list through addTabs or from a ViewPager2 through render, which
 * lets TabLayoutMediator call bindTabItem for each page. handleTablayout adds the listener that
 * toggles the checked state and elevation and reapplies negative left margins so that tabs
 * overlap. It also turns off clipping on the layout's direct children.
 */
package com.alvevex.ytvip.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrinex.foundationsdk.ext.PLVViewGroupExt
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainSubjectBinding
import unnamed.toPx

object TabLayoutHelper {
    private fun TabLayout.scrollToTab(tabPosition: Int) {
        // An offset of 0 places the indicator exactly on the tab, and true also updates the
        // selected tab view.
        setScrollPosition(tabPosition, 0f, true)
    }

    /**
     * TabLayoutMediator calls this for each page. The text from tabText(position) is stored both
     * in the binding and as the tab's own text.
     */
    private fun bindTabItem(
        tabLayout: TabLayout,
        tabText: (Int) -> String,
        tab: Tab,
        position: Int
    ) {
        // The view is inflated with no parent, so its root may carry no layout params, and the
        // margin below is then skipped.
        val binding: LayoutTabItemCourseMainSubjectBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(tabLayout.context),
                R.layout.layout_tab_item_course_main_subject,
                null,
                false
            )!!
        if (binding.root.layoutParams != null) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                (-17).toPx()
        }
        val name = tabText(position)
        binding.setName(name)
        tab.setText(name)
        tab.setCustomView(binding.root)
    }

    internal fun adjustTabMargins(tabLayout: TabLayout) {
        // This runs on every selection change. The first tab gets -17 and every later tab -25,
        // both passed through toPx, so neighbouring tabs overlap. Tabs without a custom view or
        // layout params are skipped.
        val tabCount = tabLayout.tabCount
        if (tabCount > 0) {
            for (index in 0 until tabCount) {
                val customView = tabLayout.getTabAt(index)?.customView
                if (customView?.layoutParams != null) {
                    (customView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                        (if (index == 0) -17 else -25).toPx()
                }
            }
        }
    }

    fun <T> addTabs(
        tabLayout: TabLayout,
        tabs: List<T>,
        curPosition: Int,
        tabText: (Int, T) -> String
    ) {
        // Existing tabs are removed first, so repeated calls replace the tabs rather than append
        // to them.
        tabLayout.removeAllTabs()
        tabs.forEachIndexed { index, course ->
            val name = tabText(index, course)
            val tab = tabLayout.newTab()
            val binding: LayoutTabItemCourseMainSubjectBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(tabLayout.context),
                    R.layout.layout_tab_item_course_main_subject,
                    null,
                    false
                )!!
            binding.setName(name)
            tab.setText(name)
            tab.setCustomView(binding.root)
            if (binding.root.layoutParams != null) {
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    (-17).toPx()
            }
            // Each tab is tagged with its item. Adding the first tab to an empty layout selects
            // it, so with curPosition 2 the later select() moves the selection from tab 0 to tab
            // 2.
            tabLayout.addTab(tab.setText(name).setTag(course))
        }
        // An out-of-range curPosition yields null, which leaves the first tab selected.
        tabLayout.getTabAt(curPosition)?.select()
        // The scroll is posted so that it runs after the new tabs are laid out and their positions
        // are known.
        tabLayout.post {
            tabLayout.scrollToTab(curPosition)
        }

    }

    fun handleTablayout(tabLayout: TabLayout) {
        // Each call adds another listener, so this should run once per TabLayout.
        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // Tabs without a custom view, or whose view has no data binding, are ignored.
                val view = tab?.customView ?: return
                DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(view)?.apply {
                    setChecked(true)
                    val viewGroup = this.root as? ViewGroup
                    viewGroup?.elevation = 10f.toPx()
                    // Margins are recomputed for all tabs, not only the selected one.
                    adjustTabMargins(tabLayout)
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                val view = tab?.customView ?: return
                DataBindingUtil.getBinding<LayoutTabItemCourseMainSubjectBinding>(view)?.apply {
                    setChecked(false)
                    val viewGroup = this.root as? ViewGroup
                    viewGroup?.elevation = 0f.toPx()
                    adjustTabMargins(tabLayout)
                }
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
        // Only the direct children of the TabLayout have clipChildren turned off.
        PLVViewGroupExt.children(tabLayout).forEach {
            (it as? ViewGroup)?.clipChildren = false
        }
    }

    fun render(
        tabLayout: TabLayout,
        viewPager: ViewPager2,
        adapter: FragmentStateAdapter,
        tabText: (Int) -> String
    ) {
        viewPager.apply {
            // Swiping is disabled, so pages change only through tab selection or code.
            isUserInputEnabled = false
            // The adapter must be set before attach, because TabLayoutMediator.attach throws when
            // the ViewPager2 has no adapter.
            this.adapter = adapter
        }
        // The listener is registered before attach so that it also sees the selection made when
        // the mediator first fills the tabs.
        handleTablayout(tabLayout)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            bindTabItem(tabLayout, tabText, tab, position)
        }.attach()
    }
}
