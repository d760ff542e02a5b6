/*
 * Shows the user's favourited or wrong-answer questions as an expandable tree, narrowed by a
 * core-course tab and by three header filters. The view model's collectionFilter map drives the
 * screen: each change restyles the header labels and starts an auto refresh. The refresh listener
 * then calls refreshCollectionList, which fetches the list for the nav id, param and resolved
 * course code. The tabs are built in initView and store the chosen course code before refetching,
 * and onResume refreshes again.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.tabs.TabLayout
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.collection.CollectionCoreCourse
import com.alvevex.ytvip.bean.collection.CollectionFilter
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.databinding.FragmentCollectionBinding
import com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCollectionCoreCourseBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.adapter.CollectionRcvAdapter
import com.alvevex.ytvip.ui.exercise.vm.CollectionViewModel
import com.alvevex.ytvip.widget.dialog.CollectionFilterPopup
import razerdp.basepopup.BasePopupWindow

/**
 * 练习-收藏的容器fragment
 */

class CollectionFragment : BaseVmDbFragment<CollectionViewModel, FragmentCollectionBinding>() {

    companion object {
        private const val ARG_NAV = "ext_nav"
        private const val ARG_PARAM = "ext_param"
        /**
         * param "fav" selects the favourites wording in the labels and empty view; any other
         * value, including null, gets the wrong-question wording.
         */
        fun newInstance(nav: TitleBean?, param: String?) = CollectionFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_NAV, nav)
                putString(ARG_PARAM, param)
            }
        }
    }

    /**
     * Selected core course code, or null when there are no valid courses; set when the tabs are
     * built and again on each tab selection.
     */
    private var coreCourseCode: String? = null

    /**
     * Read from arguments on first use; null when the argument is missing or is not a TitleBean.
     */
    private val navBean by lazy(LazyThreadSafetyMode.NONE) { arguments?.getSerializable(ARG_NAV) as? TitleBean }

    private val param by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_PARAM) }

    /**
     * Drops courses whose code is null or empty, so tab positions index into this filtered list,
     * not into the raw coreCourses.
     */
    private fun getValidCoreCourses(): List<CollectionCoreCourse> =
        (navBean?.coreCourses ?: emptyList()).filter {
            !it.coreCourseCode.isNullOrEmpty()
        }

    /**
     * Falls back to the first valid course when no code has been chosen. It returns null whenever
     * no valid course exists, even if coreCourseCode still holds a value.
     */
    private fun resolveCoreCourseCode(): String? {
        if (getValidCoreCourses().isEmpty()) return null
        return coreCourseCode?.takeIf { it.isNotEmpty() } ?: getValidCoreCourses().firstOrNull()?.coreCourseCode
    }

    override fun createObserver() {
        // Every emission triggers autoRefresh, whose refresh listener refetches the list, so a
        // filter change both restyles the header and reloads the data.
        mViewModel.collectionFilter.observe(this) { filters ->
            mDatabind.smartRefresh.autoRefresh()
            for ((key, filter) in filters) {
                val tv = when (key) {
                    "weekAgo" -> mDatabind.tvWeekAgo
                    "incorrectCnt" -> mDatabind.tvIncorrectCnt
                    "reviewCnt" -> mDatabind.tvReviewCnt
                    else -> null
                }
                tv ?: break
                // Only the weekAgo label gets a suffix, which depends on param; the count filters
                // show the option name alone.
                tv.text = if (key == "weekAgo") {
                    filter.name + if (param == "fav") "收藏" else "错题"
                } else {
                    filter.name
                }
                // An origin filter uses the title colour and any other option uses the theme
                // colour, marking it as active.
                tv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (filter.origin) R.color.color_title else R.color.color_theme
                    )
                )
                // Redraws the arrow as closed and clears filterOpen; for weekAgo the arrow step
                // returns early because that label has no arrow.
                updateFilterArrow(key, false)
            }
        }
    }

    private fun refreshCollectionList() {
        // On the first load the adapter is created with its first node expanded. Later loads
        // re-expand the ids the existing adapter recorded, so open branches stay open across
        // refreshes.
        mViewModel.getCollectionList(navBean?.id, param, resolveCoreCourseCode()) { wrapper ->
            val data = CollectionRcvAdapter.newData(wrapper?.tree)
            var adapter = mDatabind.rcvContent.adapter as? CollectionRcvAdapter
            if (adapter == null) {
                CollectionRcvAdapter.expandFirst(data?.getOrNull(0))
                adapter = CollectionRcvAdapter(data, false, CollectionRcvAdapter.Theme.NORMAL)
                mDatabind.rcvContent.adapter = adapter
            } else {
                CollectionRcvAdapter.expandNodes(data, adapter.expandIds)
                adapter.setNewInstance(data)
            }
            // The empty view is attached only when the fragment still has a context, because
            // inflating it needs requireContext().
            if ((data == null || data.isEmpty()) && context != null) {
                val viewDb = DataBindingUtil.inflate<ItemEmptyLayoutBinding>(
                    LayoutInflater.from(requireContext()), R.layout.item_empty_layout, mDatabind.rcvContent, false
                ).apply {
                    tvContent.text = if (param == "fav") "暂无收藏的题目哦~" else "暂无错题哦~"
                    root.setBackgroundResource(R.color.transparent)
                }
                adapter.setEmptyView(viewDb.root)
            }
            // Builds the text 共N题 with N in the theme colour; a null count leaves N blank.
            SpanUtils.with(mDatabind.tvTotalCount).append("共").append(wrapper?.count?.toString() ?: "").setForegroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_theme)
            ).append("题").create()
            // Ends the spinner started by autoRefresh or by a pull gesture.
            mDatabind.smartRefresh.finishRefresh()
        }
    }

    private fun setupCoreCourseTabs() {
        mDatabind.tabCoreCourses.run {
            if (getValidCoreCourses().isEmpty()) {
                gone()
                coreCourseCode = null
                return
            }
            visible()
            // Removes the old listener and tabs so a rebuild does not stack listeners or duplicate
            // tabs.
            clearOnTabSelectedListeners()
            removeAllTabs()
            getValidCoreCourses().forEachIndexed { index, courseBean ->
                addTab(
                    newTab().setCustomView(
                        DataBindingUtil.inflate<LayoutTabItemCollectionCoreCourseBinding>(
                            LayoutInflater.from(requireContext()),
                            R.layout.layout_tab_item_collection_core_course,
                            mDatabind.tabCoreCourses,
                            false
                        ).apply {
                            name = courseBean.coreCourseName
                            // The first tab is drawn as checked and is selected when added,
                            // matching the code stored below.
                            checked = index == 0
                        }.root.apply { layoutParams = ViewGroup.LayoutParams(-2, -2) }
                    ), index == 0
                )
            }
            // This is set before the listener is attached, so the initial selection does not start
            // a second fetch.
            coreCourseCode = getValidCoreCourses().firstOrNull()?.coreCourseCode
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setTabChecked(tab.position, true)
                    // Tab position indexes the filtered list, e.g. position 1 selects the second
                    // course with a non-empty code.
                    coreCourseCode = getValidCoreCourses().getOrNull(tab.position)?.coreCourseCode
                    refreshCollectionList()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabChecked(tab.position, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    /**
     * filterOpen is updated before the key check, so it changes even for keys without an arrow.
     * The arrow tint follows the same origin rule as the label colour.
     */
    private fun updateFilterArrow(key: String, isOpen: Boolean) {
        filterOpen = isOpen
        val filter = (mViewModel.collectionFilter.value)?.get(key)
        val view = when (key) {
            "incorrectCnt" -> mDatabind.tvIncorrectCnt
            "reviewCnt" -> mDatabind.tvReviewCnt
            else -> null
        } ?: return

        val arrow = ContextCompat.getDrawable(
            requireContext(), if (isOpen) R.drawable.ic_arrow_solid_up else R.drawable.ic_arrow_solid_down
        )!!
        arrow.let { // 再改下颜色,DrawableCompat
            DrawableCompat.setTintList(
                it, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        if (filter?.origin == true) R.color.color_title else R.color.color_theme
                    )
                )
            )
        }

        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null)
    }

    private var filterOpen = false

    private fun setTabChecked(index: Int, checked: Boolean) {
        mDatabind.tabCoreCourses.getTabAt(index)?.customView?.let {
            // Recovers the tab's binding from its custom view so the checked state can be toggled
            // without keeping references.
            DataBindingUtil.getBinding<LayoutTabItemCollectionCoreCourseBinding>(it)?.checked = checked
        }
    }

    private fun showFilterPopup(key: String, list: List<CollectionFilter>) {
        // While a popup is open, further clicks are ignored until its dismissal resets the flag.
        if (filterOpen) return
        updateFilterArrow(key, true)
        CollectionFilterPopup(
            requireContext(), mViewModel.collectionFilter.value?.get(key), list.toMutableList()
        ) {
            // A null selection leaves the filters unchanged.
            it ?: return@CollectionFilterPopup
            mViewModel.collectionFilter.value?.put(key, it)
            // The map is changed in place, which LiveData cannot see; assigning the same value
            // back makes the observer run.
            mViewModel.collectionFilter.value = mViewModel.collectionFilter.value
        }.apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Closing the popup in any way flips the arrow back and clears filterOpen.
                    updateFilterArrow(key, false)
                }
            })
            showPopupWindow(mDatabind.linHeader)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupCoreCourseTabs()
        mDatabind.smartRefresh.setEnableLoadMore(false)
        mDatabind.smartRefresh.setOnRefreshListener { refresh ->
            refreshCollectionList()
        }
        mDatabind.tvWeekAgo.setOnClickListener { // 一周前
            val filter = mViewModel.collectionFilter.value?.get("weekAgo")
            val weekOptions = CollectionFilter.weekAgoOptions
            // Toggles between the first two options: if the current value equals option 0 it picks
            // option 1, otherwise, including null, it picks option 0.
            val selector = weekOptions[if (weekOptions[0] == filter) 1 else 0]
            mViewModel.collectionFilter.value?.put("weekAgo", selector)
            // Reassigning triggers the observer, which restyles the label and refreshes the list.
            mViewModel.collectionFilter.value = mViewModel.collectionFilter.value
        }
        mDatabind.tvIncorrectCnt.setOnClickListener { showFilterPopup("incorrectCnt", CollectionFilter.incorrectCntOptions) }
        mDatabind.tvReviewCnt.setOnClickListener { showFilterPopup("reviewCnt", CollectionFilter.reviewCntOptions) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so changes made elsewhere appear.
        mDatabind.smartRefresh.autoRefresh()
    }

}
