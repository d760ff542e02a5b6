/*
 * Shows three pages in a ViewPager2, one WritingFrameworkCollectFragment per entry of TITLE_LIST,
 * all built with the same delivery id taken from the launching intent. initView wires the pager
 * adapter, a tab listener that restyles each tab's custom view on selection changes, and a
 * TabLayoutMediator that links tabs to pages and builds those custom views. On every resume the
 * view model is asked for counts for the delivery id. The itemCount observer then rewrites each
 * tab title as its fixed text plus a count suffix.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.WritingFrameworkCollectCount
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityWritingFrameworkCollectListBinding
import com.alvevex.ytvip.ui.course.fragment.WritingFrameworkCollectFragment
import com.alvevex.ytvip.ui.course.model.WritingFrameworkCollectViewModel
import unnamed.toPx

class WritingFrameworkCollectListActivity :
    BaseAppVMActivity<WritingFrameworkCollectViewModel, ActivityWritingFrameworkCollectListBinding>() {

    /**
     * Read once, on first access. A missing extra becomes an empty string, and that empty string
     * is what the view model and every fragment receive.
     */
    private val mDeliveryId: String by lazy {
        intent.getStringExtra(EXTRA_DELIVERY_ID).orEmpty()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTabTitles() {
        // Goes by tab index, so tab order must match TITLE_LIST order. Tabs that have no custom
        // view yet are skipped through the safe calls.
        repeat(mDatabind.tabLayout.tabCount) { index ->
            val customView = mDatabind.tabLayout.getTabAt(index)?.customView
            customView?.findViewById<TextView?>(R.id.tv_tab)?.let { tabTitle ->
                tabTitle.text = TITLE_LIST[index] + mViewModel.itemCount.value?.getCountDisplay(index)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun createTabView(text: String, position: Int): View {
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.layout_writing_framework_collect_tab, null)
        // The root gets a height of 48.toPx() and 6.toPx() margins on each side. The inner title
        // height is then set per position below.
        rootView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPx()).apply {
            leftMargin = 6.toPx()
            rightMargin = 6.toPx()
        }
        val tabTitle = rootView.findViewById<TextView>(R.id.tv_tab)
        tabTitle.text = text
        // Position 0 starts at 48, the height onTabSelected applies. Every other position starts
        // at 44, the height onTabUnselected applies.
        tabTitle.layoutParams.height = if (position == 0) 48.toPx() else 44.toPx()
        return rootView
    }

    companion object {
        private const val EXTRA_DELIVERY_ID = "extraDeliveryId"
        const val ITEM_TYPE_TEMPLATE = 0
        const val ITEM_TYPE_WORD = 1
        /**
         * The order here fixes both the tab order and the title handed to each page's fragment.
         * Its size (three) is the page count.
         */
        val TITLE_LIST: List<String> = mutableListOf(
            "收藏模板",
            "收藏词组",
            "收藏句式",
        )

        /**
         * The deliveryId passed here becomes the extra that mDeliveryId reads lazily.
         */
        @JvmStatic
        fun start(context: Context, deliveryId: String) {
            val intent = Intent(context, WritingFrameworkCollectListActivity::class.java)
            intent.putExtra(EXTRA_DELIVERY_ID, deliveryId)
            context.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        // Tab titles are only rewritten when a non-null count arrives.
        mViewModel.itemCount.observe(this) {
            if (it != null) {
                updateTabTitles()
            }
        }
    }

    override fun initPageName(): PageName {
        return PageName.WRITING_TEMPLATE_COLLECT
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTransparentBg()
        mDatabind.titleBar.setHeaderHeight()
        //滑动viewPager

        mDatabind.vpList.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = TITLE_LIST.size
                override fun createFragment(position: Int): Fragment {
                    // Each position gets a new fragment built from the shared delivery id and that
                    // position's title string.
                    return WritingFrameworkCollectFragment.getInstance(
                        mDeliveryId,
                        TITLE_LIST[position]
                    )
                }
            }
        mDatabind.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabTitle = tab.customView?.findViewById<TextView?>(R.id.tv_tab)
                tabTitle?.setTypeface(null, Typeface.BOLD)
                tabTitle?.setTextColor(ContextCompat.getColor(this@WritingFrameworkCollectListActivity, R.color.color_white))
                tabTitle?.gravity = Gravity.CENTER
                // The selected title grows to 48 with bold white text and the selected background.
                // onTabUnselected reverses each of these back to 44, normal weight, the subtitle
                // colour and the plain background.
                tabTitle?.layoutParams?.height = 48.toPx()
                tabTitle?.setBackgroundResource(R.drawable.bg_writing_framework_collect_tab_select)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTitle = tab.customView?.findViewById<TextView?>(R.id.tv_tab)
                tabTitle?.setTypeface(null, Typeface.NORMAL)
                tabTitle?.setTextColor(ContextCompat.getColor(this@WritingFrameworkCollectListActivity, R.color.color_subtitle))
                tabTitle?.gravity = Gravity.CENTER
                tabTitle?.layoutParams?.height = 44.toPx()
                tabTitle?.setBackgroundResource(R.drawable.bg_writing_framework_collect_tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

        })
        //关联
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.vpList) { tab, position ->
            tab.customView = createTabView(TITLE_LIST[position], position)
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first start, so counts are requested again
        // each time the activity returns to the foreground. Results reach the tabs through the
        // itemCount observer.
        mViewModel.getItemCount(mDeliveryId)
    }

}
