/*
 * Horizontal tab strip for the major home floors, built on AbsHomeMajorFloorWidget, which supplies
 * binding, floor and floorClickProxy. fetchData takes the floor's children as tabs. Each tab's id
 * is recorded in tabIds in adapter order, and a tap forwards that id to the proxy's
 * onFloorAnchorClick. updateSelectedTab maps an id back to a position and highlights it, so it
 * only has an effect after setTabs has filled tabIds.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeMajorFloorBean
import com.alvevex.ytvip.databinding.WidgetHomeAnchorViewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy

import unnamed.toPx

class HomeMajorAnchorView(
    context: Context, attrs: AttributeSet? = null
) : AbsHomeMajorFloorWidget<WidgetHomeAnchorViewBinding>(context, attrs) {
    private var tabIds: List<Int> = listOf()

    var adapter: BaseQuickAdapter<HomeMajorFloorBean, BaseViewHolder>? = null

    init {
        setPadding(16.toPx(), 0, 16.toPx(), 0)
        // binding belongs to the base class, whose constructor runs before this init block.
        binding.rcvAnchor.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list = ArrayList<HomeMajorFloorBean>()
        adapter = object : BaseQuickAdapter<HomeMajorFloorBean, BaseViewHolder>(
            R.layout.item_home_anchor, list
        ) {
            // The selected label uses color_title at 16sp and the others use color_text at 15sp.
            // Bold is set in every case.
            override fun convert(holder: BaseViewHolder, item: HomeMajorFloorBean) {
                val tv: TextView = holder.getView(R.id.tv_anchor)
                tv.text = item.floorName
                tv.isSelected = item.isSelected
                tv.setTextColor(
                    if (item.isSelected) {
                        ContextCompat.getColor(context, R.color.color_title)
                    } else {
                        ContextCompat.getColor(context, R.color.color_text)
                    }
                )
                tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, if (item.isSelected) {
                        16f
                    } else {
                        15f
                    }
                )
                tv.setTypeface(null, Typeface.BOLD)
            }
        }.also {
            binding.rcvAnchor.adapter = it
            // The position indexes tabIds. A tap made before any proxy is set is ignored.
            it.setOnItemClickListener { _, _, position ->
                floorClickProxy?.onFloorAnchorClick(tabIds[position])
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.widget_home_anchor_view
    override fun fetchData(resume: Boolean) {
        // If floor or its children are null, the tabs are left as they were.
        floor?.children?.let { setTabs(it) }
    }

    fun setOnTabClickListener(proxy: HomeMajorFloorClickProxy) {
        this.floorClickProxy = proxy
    }

    /**
     * Unlike the course strip, no tabs are filtered out. An empty list hides the view, and with
     * isTop true visibility is left to the caller.
     */
    fun setTabs(children: List<HomeMajorFloorBean>, isTop: Boolean = false) {
        val tabs = children.toMutableList()
        if (tabs.isEmpty()) {
            gone(this)
            return
        }
        if (!isTop) {
            visible(this)
        }
        tabIds = tabs.map { it.id }
        adapter?.setNewInstance(tabs)
    }

    /**
     * A null id, or one not in tabIds, gives -1 and changes nothing. For example, with ids [7, 9],
     * id 9 selects the second tab.
     */
    fun updateSelectedTab(id: Int?) {
        val index = tabIds.indexOf(id)
        if (index != -1) {
            selectTab(index)
        }
    }


    /**
     * Clears isSelected on every other tab and redraws the whole list so convert restyles each
     * label. An index outside the adapter data is ignored.
     */
    private fun selectTab(index: Int) {
        adapter?.let { adapter ->
            if (index >= 0 && index < adapter.data.size) {
                adapter.data.forEachIndexed { tabIndex, home ->
                    home.isSelected = tabIndex == index
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
