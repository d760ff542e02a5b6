/*
 * Hosts one RealExamFragment page per filter entry, with a tab strip above that switches between
 * category filters and year filters. newInstance stores the tab type, course id and collect flag
 * in the arguments, initView asks the view model for the filter data, and each filterBean update
 * rebuilds the pages through initViewPager. initViewPager fills the filters list, and the page
 * adapter, the tab titles, the tab-selection listener and findFragmentByIdOrYear all index that
 * list by the same position. The bottom selector popup either jumps to a tab or flips isYear and
 * rebuilds everything.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RealExamFilterBean
import com.alvevex.ytvip.databinding.FragmentRealExamManagerBinding
import com.alvevex.ytvip.ui.course.vm.RealExamWritingViewModel
import com.alvevex.ytvip.widget.dialog.BottomSelectorTypeAndTimePopup

import unnamed.toPx

class RealExamManagerFragment : BaseVmDbFragment<RealExamWritingViewModel, FragmentRealExamManagerBinding>() {
    /**
     * Argument values are read on first use and then cached; with no arguments the tab type is 0,
     * the course id is empty and the collect flag is false.
     */
    private val tabTypeLazy = lazy { arguments?.getInt(TAB_TYPE_KEY) ?: 0 }
    private val courseIdLazy = lazy { arguments?.getString(COURSE_ID_KEY) ?: "" }
    private val collectLazy = lazy { arguments?.getBoolean(IS_COLLECT_KEY) ?: false }
    /**
     * Entries are either Int years, with -1 as the all-years entry, or RealExamFilterBean.Category
     * items; entry n is both page n and tab n.
     */
    var filters: MutableList<Any>? = mutableListOf()
    /**
     * True when the pages are built from years rather than categories; it is passed to the popup
     * and changed only through onSelectorResult.
     */
    var isYear = false
    var adapter: ViewPagerAdapter? = null
    /**
     * Filter of the last selected tab: the year as text, "-1" for the all-years entry, or the
     * category's sub_category_id; it is handed to the popup.
     */
    var selectedId: String = ""
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Listener and mediator are kept so the next initViewPager can detach them before attaching
     * new ones.
     */
    private var tabMediator: TabLayoutMediator? = null
    override fun createObserver() {
        mViewModel.filterBean.observe(this) {
            onFilterBeanChanged(it)
        }
    }

    /**
     * Tab type 2 builds pages from large_category_list and type 1 from small_category_list,
     * opening on tab 0; any other tab type leaves the view untouched. An empty list only shows the
     * empty view, and the message text is set only when the bean itself is null.
     */
    private fun onFilterBeanChanged(it: RealExamFilterBean?) {
        if (it != null) {
            if (getTabType() == 2) {
                if (!CollectionUtils.isEmpty(it.large_category_list)) {
                    initViewPager(it, isYear, 0)
                    mDatabind.llEmpty.visibility = View.GONE
                } else {
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }
            } else if (getTabType() == 1) {
                if (!CollectionUtils.isEmpty(it.small_category_list)) {
                    initViewPager(it, isYear, 0)
                    mDatabind.llEmpty.visibility = View.GONE
                } else {
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }
            }
        } else {
            mDatabind.llEmpty.visibility = View.VISIBLE
            mDatabind.tvMessage.text = if (isCollect()) {
                "暂无收藏，先去学习吧~ "
            } else {
                "暂无此类型真题，先去看看别的吧~"
            }
        }
    }

    private fun isCollect() = collectLazy.value

    private fun getTabType() = tabTypeLazy.value

    /**
     * The manager icon is hidden in collect mode. The filter request runs once per view creation,
     * and its result arrives through the filterBean observer set in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivRealManager.isVisible = !isCollect()
        mDatabind.ivTabStatus.setOnClickListener {
            onSelectorClick(it)
        }
        mViewModel.getFilterList(getCourseId(), isCollect())
    }

    private fun getCourseId() = courseIdLazy.value

    @SensorsDataInstrumented
    private fun onSelectorClick(view: View) {
        // The popup gets the current mode, selection and filter data, and reports back a position
        // and the requested year switch.
        BottomSelectorTypeAndTimePopup(getTabType() == 1, selectedId, isYear, context, mViewModel.filterBean.value) { position, switch ->
            onSelectorResult(position, switch)
        }.showPopupWindow()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onSelectorResult(position: Int, switch: Boolean) {
        // Same mode: only a tab is selected. Different mode: the pages are rebuilt from the
        // current filterBean and open at position + 1; nothing happens if no bean has arrived yet.
        if (isYear == switch) {
            if (mDatabind.tabLayout.tabCount > position) {
                // The tab index is position + 1, so popup position 0 maps to tab 1, after the
                // entry at index 0; when position + 1 equals tabCount, getTabAt returns null and
                // no tab is selected.
                mDatabind.tabLayout.getTabAt(position + 1)?.select()
            }
        } else {
            isYear = switch
            val value = mViewModel.filterBean.value
            if (value != null) {
                initViewPager(value, isYear, position + 1)
            }
        }
    }


    /**
     * Rebuilds filters, the adapter, the tab listener and the tab mediator in that order, then
     * selects currentPos if that tab exists. The mediator has to attach after the adapter is set,
     * because TabLayoutMediator.attach needs the ViewPager2 adapter to create the tabs.
     */
    fun initViewPager(filterBean: RealExamFilterBean, isYear: Boolean, currentPos: Int) {
        filters?.clear()
        if (isYear) {
            // -1 marks the all-years entry: configureTab labels it as the all tab and
            // createFragment passes no year for it.
            filters?.add(-1)
            filters?.addAll(filterBean.year_list)
        } else {
            // Category mode also starts with one all entry, so real categories begin at index 1;
            // tab type 1 uses the small list and any other type uses the large list.
            filters?.add(RealExamFilterBean.Category("", "全部"))
            filters?.addAll(
                if (getTabType() == 1) filterBean.small_category_list else filterBean.large_category_list
            )
        }
        // The adapter receives the same list object as filters, not a copy, so it sees every later
        // clear and refill of filters.
        adapter = ViewPagerAdapter(
            this, filters, getTabType().toString(),
            getCourseId(), isCollect()
        )
        mDatabind.viewPager.adapter = adapter
        // Each rebuild removes the previous listener before adding its own, so one listener runs
        // on every selection.
        tabSelectedListener?.let { mDatabind.tabLayout.removeOnTabSelectedListener(it) }
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view: TextView? = tab.customView?.findViewById(R.id.tv_tab)
                view?.setTypeface(null, Typeface.BOLD)
                view?.setTextColor(ContextCompat.getColor(mActivity, R.color.color_white))
                view?.setBackgroundResource(R.drawable.shape_solid_theme_r17)
                // Reads the entry at the tab's position in filters: Int 2021 gives selectedId
                // "2021", the all-years entry gives "-1", and a Category gives its
                // sub_category_id.
                val get = filters?.get(tab.position)
                selectedId = when (get) {
                    is Int -> {
                        get.toString()
                    }

                    is RealExamFilterBean.Category -> {
                        get.sub_category_id

                    }

                    else -> {
                        ""
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view: TextView? = tab.customView?.findViewById(R.id.tv_tab)
                view?.setTypeface(null, Typeface.NORMAL)
                view?.setTextColor(ContextCompat.getColor(mActivity, R.color.color_subtitle))
                view?.setBackgroundResource(R.drawable.shape_solid_bg_r17)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }.also { tabSelectedListener = it })
        // Detaching the old mediator stops it from driving the tab layout alongside the new one;
        // attach then creates one tab per adapter item and calls configureTab for each.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            mDatabind.tabLayout,
            mDatabind.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.also { it.attach() }
        // Selects the requested tab only when it exists, e.g. currentPos 3 with 3 tabs is skipped.
        if (mDatabind.tabLayout.tabCount > currentPos) {
            mDatabind.tabLayout.getTabAt(currentPos)?.select()
        }
    }

    /**
     * Gives each tab a custom view titled from its filters entry: -1 becomes the all label, 2021
     * becomes 2021 with the 年 suffix, and a Category shows its sub_category_name; nothing is set
     * when filters is null or empty.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        if (!filters.isNullOrEmpty()) {
            val item = filters!![position]
            tab.customView = createTabView(
                when (item) {
                    is Int -> {
                        if (item == -1) {
                            "全部"
                        } else {
                            "$item" + "年"
                        }
                    }

                    is RealExamFilterBean.Category -> {
                        item.sub_category_name
                    }
                    else -> {
                        ""
                    }
                }
            )
            tab.customView?.layoutParams?.height = 24.toPx()
        }

    }


    /**
     * The tv_tab view inside this layout is also the view the tab-selection listener restyles on
     * select and unselect.
     */
    private fun createTabView(text: String): View {
        val view: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_real_exam_tab, null)
        val textView = view.findViewById<TextView>(R.id.tv_tab)
        textView.text = text
        return view
    }

    /**
     * Builds one RealExamFragment page per filters entry; the tab type is passed as text.
     */
    class ViewPagerAdapter(
        fragment: Fragment,
        val filters: List<Any>?, private val tabType: String,
        private val courseId: String,
        private val isCollect: Boolean
    ) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return filters?.size ?: 0
        }

        /**
         * Category entries pass their sub_category_id and no year, the -1 entry passes neither,
         * and a year such as 2021 passes no category and "2021".
         */
        override fun createFragment(position: Int): Fragment {
            val get = filters?.get(position)
            return RealExamFragment.newInstance(
                courseId,
                tabType,
                if (get is RealExamFilterBean.Category) get.sub_category_id else null,
                if (get is RealExamFilterBean.Category || get is Int && get == -1) null else  "$get",
                isCollect
            )
        }
    }

    // FragmentStateAdapter tags its pages "f" + item id, which here is the position
    fun findFragmentByIdOrYear(id: String?, year: Int?): Fragment? {
        // Position stays -1 when nothing matches, and with several matches the last one wins. Year
        // mode compares entries with year, and category mode compares Category ids with id.
        var position = -1
        filters?.forEachIndexed { index, item ->
            if (if (this.isYear) {
                    item == year
                } else {
                    item is RealExamFilterBean.Category && item.sub_category_id == id

                }) {
                position = index
            }
        }
        // When the match is the page now shown and is not page 0, the page tagged f0 is returned
        // instead of the matched one.
        return if (mDatabind.viewPager.currentItem == position && position != 0) {
            childFragmentManager.findFragmentByTag("f0")
        } else {
            childFragmentManager.findFragmentByTag("f$position")
        }
    }

    companion object {
        private const val TAB_TYPE_KEY = "tab_type"
        private const val COURSE_ID_KEY = "course_id"
        private const val IS_COLLECT_KEY = "is_collect"

        /**
         * Creates the fragment with its three arguments, which the lazy fields above read back.
         */
        @JvmStatic
        fun newInstance(tabType: Int, courseId: String, isCollect: Boolean): RealExamManagerFragment {
            val fragment = RealExamManagerFragment()
            val args = Bundle()
            args.putInt(TAB_TYPE_KEY, tabType)
            args.putString(COURSE_ID_KEY, courseId)
            args.putBoolean(IS_COLLECT_KEY, isCollect)
            fragment.arguments = args
            return fragment
        }
    }
}
