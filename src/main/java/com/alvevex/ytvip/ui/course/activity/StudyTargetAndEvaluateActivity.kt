/*
 * Hosts a two-page pager of study target and study evaluation fragments under a custom tab strip,
 * opened through start with an optional tab. initView places the title below the status bar,
 * builds the pager and tabs, wires the back and filter-menu buttons, and asks the view model for
 * filters and the evaluation goal. Results of loadEvalGoal reach the screen through the evalGoal
 * observer registered in createObserver, which toggles the tab strip. Tab appearance is kept in
 * step by a selection listener, the initial custom views and a deferred initial-selection pass.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalResponse
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityTaskTargetEvaluateBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.main.fragment.StudyEvaluateFragment
import com.alvevex.ytvip.ui.main.fragment.StudyTargetFragment
import com.alvevex.ytvip.ui.main.vm.StudyTargetAndEvaluateViewModel
import com.alvevex.ytvip.widget.dialog.MoreMenuPopup
import unnamed.toPx

class StudyTargetAndEvaluateActivity : BaseAppVMActivity<StudyTargetAndEvaluateViewModel, ActivityTaskTargetEvaluateBinding>() {
    companion object {
        private const val EXTRA_TAB_INDEX = "extra_tab_index"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, tab: StudyTab? = null) {
            val intent = Intent(context, StudyTargetAndEvaluateActivity::class.java)
            tab?.let { intent.putExtra(EXTRA_TAB_INDEX, it.index) }
            context.startActivity(intent)
        }
    }

    /**
     * Set once in initView from the launch intent; a null value makes selectInitialTab fall back
     * to StudyTab.TARGET.
     */
    private  var  initialTab: StudyTab? = null

    override fun getPageName(): PageName {
        return PageName.STUDY_TARGET_EVALUATE
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
            .fitsSystemWindows(false).init()
    }



    override fun initView(savedInstanceState: Bundle?) {
        // Pads the title by the status bar height because initStatusBar lets content draw under
        // the transparent status bar.
        mDatabind.rlTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Read before setupViewPagerAndTabs, whose posted selectInitialTab depends on this value.
        initialTab = StudyTab.fromIndex(intent.getIntExtra(EXTRA_TAB_INDEX, -1))

        setupViewPagerAndTabs()

        mDatabind.ivBack.setOnClickListener {
            finish()
        }

        // Filters are fetched again on each tap; a null or empty list shows no popup.
        mDatabind.ivMenu.setOnClickListener { view ->
            mViewModel.loadFilters { filters ->
                if (filters.isNullOrEmpty()) return@loadFilters
                MoreMenuPopup.Builder(this)
                    .apply {
                        // Each filter becomes a menu row with the same icon, its getDesc text and
                        // the filter itself, and clicking the row reloads the evaluation goal with
                        // that filter.
                        filters.map { Triple(R.drawable.ic_target_eva_filter, it.getDesc(), it) }.forEach { pair ->
                            addMenu(pair.first,pair.second,R.color.color_title){
                                mViewModel.loadEvalGoal(pair.third)
                                it.dismiss()
                            }
                        }
                    }.build()
                    .showPopupWindow(mDatabind.ivMenu)
            }
        }

        // Passes whether more than one filter exists to setGone for the menu button; with null,
        // zero or one filter the condition is false.
        mViewModel.loadFilters {
            mDatabind.ivMenu.setGone(it!=null && it.size > 1)
        }

        // Loads with no filter argument; later reloads with a chosen filter come from the menu.
        mViewModel.loadEvalGoal()
    }

    override fun createObserver() {
        super.createObserver()

        // Each evalGoal emission, including those from menu reloads, re-evaluates the tab strip.
        mViewModel.evalGoal.observe(this){
            updateTabVisibility(it)
        }
    }

    private fun setupViewPagerAndTabs() {
        val titles = listOf("学习目标", "学习评价")
        // Kept in the same order as titles, so position i pairs titles[i] with fragments[i].
        val fragments = listOf<() -> Fragment>(
            { StudyTargetFragment() },
            { StudyEvaluateFragment() }
        )

        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // A new fragment instance is built on each call; FragmentStateAdapter expects
            // createFragment to return a new instance each time a page is recreated.
            override fun createFragment(position: Int): Fragment = fragments[position]()
        }

        // Restyles custom tab views on selection changes, including those caused by swiping the
        // pager, which the mediator turns into tab selections.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = updateTabStyle(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = updateTabStyle(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Only position 0 starts with the selected look; if another tab is chosen later, the
        // listener restyles both.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            tab.customView = createTabView(titles[position], position == 0)
        }.attach()

        // Posted so the selection runs after this setup returns, once the tabs exist.
        mDatabind.tabLayout.post { selectInitialTab() }
    }

    private fun selectInitialTab() {
        val tabIndex = (initialTab ?: StudyTab.TARGET).index
        val tabCount = mDatabind.tabLayout.tabCount
        // Guards against an index outside the created tabs, for example 5 with 2 tabs; then only
        // the current page's tab is restyled as selected.
        if (tabIndex !in 0 until tabCount) {
            mDatabind.tabLayout.getTabAt(mDatabind.viewPager.currentItem)?.let { updateTabStyle(it, true) }
            return
        }

        // Passing false jumps without a scroll animation; the mediator then selects the matching
        // tab.
        mDatabind.viewPager.setCurrentItem(tabIndex, false)
        mDatabind.tabLayout.getTabAt(tabIndex)?.let { updateTabStyle(it, true) }
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without a custom view are left untouched.
        val customView = tab?.customView ?: return
        (customView.findViewById<TextView>(R.id.tv_tab)).apply {
            // These styles must match createTabView, which applies the same pair for the initial
            // look.
            if (selected) {
                setTypeface(null, Typeface.BOLD)
                setBackgroundResource(R.drawable.shape_solid_white_r30)
                setTextColor(ContextCompat.getColor(this@StudyTargetAndEvaluateActivity, R.color.color_title))
            } else {
                setTypeface(null, Typeface.NORMAL)
                setBackgroundResource(R.color.transparent)
                setTextColor(ContextCompat.getColor(this@StudyTargetAndEvaluateActivity, R.color.color_26488a))
            }
        }
    }

    private fun updateTabVisibility(it: EvalGoalResponse?) {
        // The condition is true only when an evaluation is present and goals has at least one
        // entry; a null response gives false.
        mDatabind.tabLayout.setGone(it?.evaluation!=null && !it.goals.isNullOrEmpty())
    }

    private fun createTabView(text: String, selected: Boolean): View = LayoutInflater.from(this)
        .inflate(R.layout.item_tab_study_target_evaluate, null)
        .apply {
            findViewById<TextView>(R.id.tv_tab).apply {
                setText(text)
                // Height is fixed at 30 converted by toPx, since the view is inflated without a
                // parent and gets no layout params from one.
                setHeight(30.toPx())
                if (selected) {
                    setTypeface(null, Typeface.BOLD)
                    setBackgroundResource(R.drawable.shape_solid_white_r30)
                    setTextColor(ContextCompat.getColor(this@StudyTargetAndEvaluateActivity, R.color.color_title))
                } else {
                    setTypeface(null, Typeface.NORMAL)
                    setBackgroundResource(R.color.transparent)
                    setTextColor(ContextCompat.getColor(this@StudyTargetAndEvaluateActivity, R.color.color_26488a))
                }
            }
        }

}
