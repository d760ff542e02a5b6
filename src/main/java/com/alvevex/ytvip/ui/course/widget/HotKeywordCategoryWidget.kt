/*
 * Shows hot search keywords grouped by category: one tab per category, and below it a vertically
 * snapping pager whose pages each hold up to six keywords in a two-column grid. setData filters
 * the input and builds the tabs, then populatePages fills the pager for currentTab. Selecting a
 * tab saves the current page for the old tab, switches currentTab and rebuilds the pages,
 * restoring that tab's saved page. A scroll listener and populatePages keep the side indicator in
 * step with the visible page. Keyword clicks report a 1-based rank that continues across pages,
 * plus the current tab's title.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HotKeywordCategoryBean
import com.alvevex.ytvip.bean.HotKeywordItem
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.SensorsDataUtil

class HotKeywordCategoryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tabLayout: TabLayout
    private val recyclerView: RecyclerView
    private val indicatorLayout: LinearLayout

    private var categories: List<HotKeywordCategoryBean> = emptyList()
    private var onKeywordClick: ((HotKeywordItem, Int, String) -> Unit)? = null  // item, position(1-based), tabTitle
    private var pageAdapter: PageAdapter? = null

    /**
     * The three views are looked up after inflating into this layout, so the layout must define
     * all three ids.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_hot_keyword_category, this, true)

        tabLayout = findViewById(R.id.tab_hot_keyword)
        recyclerView = findViewById(R.id.rcv_hot_pages)
        indicatorLayout = findViewById(R.id.ll_page_indicator)

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The snap helper makes each fling stop on a whole page, since every page is exactly
        // pageHeight tall.
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        // Keep parent views from intercepting touches while paging through keywords
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning false leaves the event to the RecyclerView itself; this only asks the
            // parent not to steal the gesture.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                rv.parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })

        // Listen for paging to update indicator
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // After a snap the fully visible item is the current page; -1, when no page is
                    // fully visible, is skipped.
                    val firstVisible = lm.findFirstCompletelyVisibleItemPosition()
                    if (firstVisible >= 0) {
                        updateIndicator(firstVisible)
                    }
                }
            }
        })
    }

    /**
     * Zero means not yet measured; once set, the height is reused for every tab and is never
     * measured again.
     */
    private var pageHeight = 0


    // Saved scroll position per tab category
    private val tabScrollPositions = mutableMapOf<Int, Int>()
    /**
     * Guards against adding a second selection listener when setData is called again.
     */
    private var tabListenerAdded = false

    /**
     * Index into the filtered categories, not into the list passed to setData.
     */
    private var currentTab = 0

    fun setData(data: List<HotKeywordCategoryBean>, onClick: (HotKeywordItem, Int, String) -> Unit) {
        // Categories with null or empty keywords get no tab, so tab positions line up with this
        // filtered list.
        categories = data.filter { !it.keywords.isNullOrEmpty() }
        onKeywordClick = onClick

        if (categories.isEmpty()) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        // Undoes any earlier GONE on the widget and makes the first child visible again.
        getChildAt(0)?.visibility = View.VISIBLE

        setupTabs()
        populatePages()
    }

    private fun setupTabs() {
        tabLayout.removeAllTabs()
        categories.forEach { cat ->
            val tab = tabLayout.newTab()
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.srudy_tab_item_view, null)
            tabView.findViewById<TextView>(R.id.tv_title).text = cat.category
            tab.customView = tabView
            tabLayout.addTab(tab)
        }
        // The listener is attached after the tabs, so adding the tabs here does not run it on the
        // first call.
        if (!tabListenerAdded) {
            tabListenerAdded = true
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // This must run before currentTab changes, or the old page would be saved
                    // under the new tab.
                    saveScrollPosition()
                    currentTab = tab?.position ?: 0
                    styleTab(tab, true)
                    populatePages()
                    SensorsDataUtil.switchTab("首页搜索_热词搜索tab", tab?.position ?: 0, getCurrentTabName())
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    styleTab(tab, false)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        val tabCount = tabLayout.tabCount
        // The first tab is drawn as selected and the rest as unselected.
        for (i in 0 until tabCount) {
            styleTab(tabLayout.getTabAt(i), i == 0)
        }
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tv_title) ?: return
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvTitle.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        tvTitle.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_title else R.color.color_text))
    }

    internal fun getCurrentTabName(): String {
        // Falls back to an empty title when currentTab is outside the filtered list.
        return categories.getOrNull(currentTab)?.category ?: ""
    }

    private fun populatePages() {
        val cat = categories.getOrNull(currentTab) ?: return
        // Example: 14 keywords chunked by 6 give pages of 6, 6 and 2.
        val pages = (cat.keywords ?: emptyList()).chunked(PAGE_SIZE)
        if (pages.isEmpty()) return

        // Posting waits until the RecyclerView has a width, which is needed to measure one grid
        // cell.
        recyclerView.post {
            if (pageHeight == 0) {
                val child = LayoutInflater.from(context).inflate(R.layout.item_hot_keyword_item, recyclerView, false)
                // An item is measured at half the width because each page is a two-column grid.
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.width / 2, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Three rows per page; with PAGE_SIZE 6 and two columns, a full page fits with no
                // scrolling.
                pageHeight = child.measuredHeight * 3
            }
            recyclerView.layoutParams = recyclerView.layoutParams.apply { height = pageHeight }

            // A new adapter is built on every tab change, which discards the previous tab's pages.
            pageAdapter = PageAdapter(pages, pageHeight)
            recyclerView.adapter = pageAdapter

            val savedPos = tabScrollPositions[currentTab] ?: 0
            // A saved page can exceed the new page count; for example, saved page 4 with 3 pages
            // is clamped to page 2.
            val targetPage = savedPos.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
            recyclerView.scrollToPosition(targetPage)

            setupIndicator(pages.size)
            updateIndicator(targetPage)
        }
    }

    private fun saveScrollPosition() {
        // Saves nothing when no page is fully visible, so a mid-scroll switch keeps the old saved
        // value.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstVisible >= 0) {
            tabScrollPositions[currentTab] = firstVisible
        }
    }

    private fun setupIndicator(pageCount: Int) {
        indicatorLayout.removeAllViews()
        // A single page gets no indicator at all.
        if (pageCount <= 1) {
            indicatorLayout.visibility = View.GONE
            return
        }
        indicatorLayout.visibility = View.VISIBLE
        val w = DisplayUtil.dip2px(4f)
        val h = DisplayUtil.dip2px(10f)
        val r = DisplayUtil.dip2px(2f).toFloat()
        repeat(pageCount) {
            val v = View(context)
            val lp = ViewGroup.MarginLayoutParams(w, h).apply {
                topMargin = DisplayUtil.dip2px(3f)
                bottomMargin = DisplayUtil.dip2px(3f)
            }
            v.layoutParams = lp
            v.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = r
                setColor(ContextCompat.getColor(v.context, R.color.color_border))
            }
            indicatorLayout.addView(v)
        }
    }

    /**
     * The active page gets a 4×10 dp bar with 2 dp corners in the theme color, and the others get
     * a 4×4 dp dot whose radius is half its width.
     */
    private fun updateIndicator(activePage: Int) {
        val w1 = DisplayUtil.dip2px(4f)
        val h1 = DisplayUtil.dip2px(10f)
        val r1 = DisplayUtil.dip2px(2f).toFloat()

        val w2 = DisplayUtil.dip2px(4f)
        val h2 = w2
        val r2 = w2 / 2f
        for (i in 0 until indicatorLayout.childCount) {
            val v = indicatorLayout.getChildAt(i)
            val selected = i == activePage

            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = if (selected) w1 else w2
            lp.height = if (selected) h1 else h2
            // Setting the layout params again requests a new layout, so the new width and height
            // take effect.
            v.layoutParams = v.layoutParams

            v.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = if (selected) r1 else r2
                setColor(ContextCompat.getColor(context, if (selected) R.color.color_theme else R.color.color_border))
            }
        }
    }


    // --- Inner adapter for the pages ---

    private inner class PageAdapter(
        private val pages: List<List<HotKeywordItem>>,
        private val pageHeight: Int
    ) : RecyclerView.Adapter<PageAdapter.PageVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageVH {
            // Each page is its own fixed-height grid RecyclerView with no overscroll glow, nested
            // inside the vertical pager.
            val rv = RecyclerView(parent.context)
            rv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, pageHeight)
            rv.layoutManager = GridLayoutManager(parent.context, 2)
            rv.overScrollMode = View.OVER_SCROLL_NEVER
            return PageVH(rv)
        }

        override fun onBindViewHolder(holder: PageVH, position: Int) {
            val pageItems = pages[position]
            // Passing position × PAGE_SIZE makes ranks continue across pages; for example, page
            // index 2 starts at offset 12.
            holder.rcv.adapter = KeywordItemAdapter(pageItems, position * PAGE_SIZE)
        }

        override fun getItemCount(): Int = pages.size

        inner class PageVH(val rcv: RecyclerView) : RecyclerView.ViewHolder(rcv)
    }

    // --- Inner adapter for keyword items within a page ---

    private inner class KeywordItemAdapter(
        data: List<HotKeywordItem>,
        private val startIndex: Int
    ) : BaseQuickAdapter<HotKeywordItem, BaseViewHolder>(R.layout.item_hot_keyword_item, data.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: HotKeywordItem) {
            // Example: on the second page (startIndex 6), the item at adapter position 2 gets rank
            // 6 + 2 + 1 = 9.
            val position = startIndex + holder.absoluteAdapterPosition + 1

            val tvRank = holder.getView<TextView>(R.id.tv_rank)
            tvRank.text = position.toString()
            // Only ranks 1 to 3 get their own badge and white text, so only the first page shows
            // them.
            when (position) {
                1 -> tvRank.setBackgroundResource(R.mipmap.icon_search_hot_one)
                2 -> tvRank.setBackgroundResource(R.mipmap.icon_search_hot_two)
                3 -> tvRank.setBackgroundResource(R.mipmap.icon_search_hot_three)
                else -> tvRank.setBackgroundResource(R.mipmap.icon_search_hot_other)
            }
            tvRank.setTextColor(ContextCompat.getColor(context, if (position <= 3) android.R.color.white else R.color.color_subtitle))

            holder.setText(R.id.tv_keyword_name, item.name)

            val tvSubtitle = holder.getView<TextView>(R.id.tv_keyword_subtitle)
            if (item.subtitle.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps space for the subtitle, so items with and
                // without one stay the same height.
                tvSubtitle.visibility = View.INVISIBLE
            } else {
                tvSubtitle.visibility = View.VISIBLE
                tvSubtitle.text = item.subtitle
            }

            val ivTag = holder.getView<ImageView>(R.id.iv_keyword_tag)
            if (item.image.isNullOrEmpty()) {
                ivTag.visibility = View.GONE
            } else {
                ivTag.visibility = View.VISIBLE
                ImageLoaderUtils.display(context, ivTag, item.image)
            }

            holder.itemView.setOnClickListener {
                // The tab title is read at click time, so it names the tab that is showing now.
                onKeywordClick?.invoke(item, position, getCurrentTabName())
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Registers exposure under the item's uuid with a 0-based rank, unlike the 1-based
            // rank sent on click.
            ExposureManager.register(holder.itemView, item.uuid, item, startIndex + holder.absoluteAdapterPosition, 5L, true) { it, index -> SensorsDataUtil.ZoneExposure("首页搜索_热词搜索", index, it.args, "", it.name ?: "", it.tp, getCurrentTabName()) }
        }
    }

    companion object {
        /**
         * Six is two columns times the three rows used to size pageHeight; changing it alone would
         * make pages overflow or leave empty rows.
         */
        const val PAGE_SIZE = 6
    }
}
