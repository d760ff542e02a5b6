/*
 * Shows a horizontal strip of tab labels built from HomeFloorBean entries and reports taps as the
 * tapped tab's code. setTabs keeps only beans with is_show and stores their codes in tabCodes in
 * the same order as the adapter data, so a list position maps directly to a code.
 * updateSelectedTab turns a code back into a position and restyles the strip. Call it only after
 * setTabs, because until then tabCodes is empty and every lookup misses. The view starts gone, and
 * only setTabs makes it visible.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeFloorBean
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible

import unnamed.toPx

class HomeCourseAnchorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var tabRecyclerView: RecyclerView?
    private val tabContent: LinearLayout
    var adapter: BaseQuickAdapter<HomeFloorBean, BaseViewHolder>? = null

    private var tabClickListener: ((String) -> Unit)? = null

    /**
     * Holds one code per shown tab, in adapter order. setTabs replaces it together with the
     * adapter data, which keeps positions and codes aligned.
     */
    private var tabCodes: List<String> = listOf()

    fun setOnTabClickListener(onTabClick: ((String) -> Unit)?) {
        tabClickListener = onTabClick
    }

    init {
        gone(this)
        setPadding(16.toPx(), 0, 16.toPx(), 0)
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.widget_home_anchor_view, this, true)
        tabRecyclerView = findViewById(R.id.rcv_anchor)
        tabContent = findViewById(R.id.tab_content)
        tabRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false)
        val list = ArrayList<HomeFloorBean>()
        adapter = object : BaseQuickAdapter<HomeFloorBean, BaseViewHolder>(R.layout.item_home_anchor,
                list) {
            // A selected tab is drawn in color_title at 16sp, and the others in color_text at
            // 15sp. Bold is applied in both states, so only the colour and size mark the
            // selection.
            override fun convert(holder: BaseViewHolder, item: HomeFloorBean) {
                val tv: TextView = holder.getView(R.id.tv_anchor)
                tv.text = item.name
                tv.isSelected = item.isSelected
                tv.setTextColor(if (item.isSelected) {
                    ContextCompat
                            .getColor(context, R.color.color_title)
                } else {
                    ContextCompat.getColor(
                            context, R.color.color_text)
                })
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (item.isSelected) {
                    16f
                } else {
                    15f
                })
                tv.setTypeface(null, Typeface.BOLD)
            }
        }.also { recyclerAdapter ->
            tabRecyclerView?.adapter = recyclerAdapter
            // The position indexes tabCodes. This works because tabCodes and the adapter data are
            // built from the same filtered list.
            recyclerAdapter.setOnItemClickListener { _, _, position ->
                tabClickListener?.invoke(tabCodes[position])
            }
        }
    }

    /**
     * Only beans with is_show pass. If none are left, the view is hidden even when isTop is true.
     * With isTop true, visibility stays as it was, so the caller decides whether the strip shows.
     * Each bean keeps whatever isSelected value it already carries.
     */
    fun setTabs(children: List<HomeFloorBean>, isTop: Boolean = false) {
        val tabs = children.filter {
            it.is_show
        }.toMutableList()
        if (tabs.isEmpty()) {
            gone(this)
            return
        }
        if (!isTop) {
            visible(this)
        }
        tabCodes = tabs.map { it.code }
        adapter?.setNewInstance(tabs)
    }

    /**
     * Example: with codes [a, b, c], updateSelectedTab(b) finds index 1 and marks only the second
     * tab as selected. An unknown or null code, or a call made before setTabs, changes nothing.
     */
    fun updateSelectedTab(code: String?) {
        val index = tabCodes.indexOf(code)
        if (index != -1) {
            selectTab(index)
        }
    }


    // region Private Methods
    private fun selectTab(index: Int) {
        // Every tab's isSelected is rewritten so that only the chosen index is true, and then the
        // whole list is redrawn so convert restyles each label. The bounds check skips any index
        // outside the current adapter data.
        adapter?.let { adapter ->
            if (index >= 0 && index < adapter.data.size) {
                adapter.data.forEachIndexed { tabIndex, home ->
                    home.isSelected = tabIndex == index
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
// endregion
}
