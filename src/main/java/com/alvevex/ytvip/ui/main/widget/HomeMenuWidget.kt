/*
 * Shows a horizontal grid of navigation entries. The caller supplies the entries through
 * setMenuList, not a floor fetch. In init the view inflates its own layout, finds its child views
 * and wires a fixed five-column grid to an adapter. Each cell shows the entry's image and title,
 * plus a corner badge when the icon field is a URL. A tap is debounced and ignored when the entry
 * has no redirect. Otherwise it redirects from the top activity and records an ad click, both
 * under a fixed tab label.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.RegexUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.NavBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil

class HomeMenuWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val tabContent: LinearLayout
    /**
     * This field holds the bottom shadow image found in the inflated layout and can be read or
     * replaced from outside.
     */
    var bottom_shadow: ImageView
    private var menuRecycler: RecyclerView? = null

    var adapter: BaseQuickAdapter<NavBean, BaseViewHolder>? = null

    init {
        orientation = HORIZONTAL
        // The layout is inflated with this view as its attached parent, so the findViewById calls
        // below can find its children.
        LayoutInflater.from(context).inflate(R.layout.widget_home_menu_view, this, true)
        menuRecycler = findViewById(R.id.rcv_menu)
        bottom_shadow = findViewById(R.id.iv_menu_bottom_shadow)
        tabContent = findViewById(R.id.tab_content)
        // The grid stays at five columns whatever the entry count; for example, seven entries give
        // one full row and a row of two.
        menuRecycler?.layoutManager = GridLayoutManager(context, 5)
        adapter = object : BaseQuickAdapter<NavBean, BaseViewHolder>(
            R.layout.item_home_page_menu,
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder, item: NavBean) {
                val iconView = holder.getView<ImageView>(R.id.iv_icon)
                val titleView = holder.getView<TextView>(R.id.tv_title)
                val cornerView = holder.getView<ImageView>(R.id.iv_corner)
                ImageLoaderUtils.display(context, iconView, item.image, false)
                titleView.text = item.title
                // The badge is set to hidden on the else branch, so a reused cell does not show a
                // stale badge.
                if (RegexUtils.isURL(item.icon)) {
                    ImageLoaderUtils.display(
                        context, cornerView, item.icon, false, R.drawable.ic_glide_default
                    )
                    cornerView.visibility = VISIBLE
                } else {
                    cornerView.visibility = GONE
                }
            }
        }
        menuRecycler?.adapter = adapter
        // The listener is registered only after the adapter has been attached to the RecyclerView.
        adapter?.setOnItemClickListener(::onNavItemClick)
    }

    private fun onNavItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The entry is looked up by position in this view's adapter data.
        val data = this.adapter?.data?.get(position)
        // A fast second tap returns before any navigation or tracking.
        if (ValidateUtil.isFastDoubleClick()) return
        // An entry without a redirect is ignored, with no navigation and no tracking.
        val redirect = data?.redirect ?: return
        MyUtils.redirectTo(
            ActivityUtils.getTopActivity(),
            RedirectBean.generate(redirect.tp, redirect.args),
            MyUtils.getSource("热门", "金刚区", position)
        )
        SensorsDataUtil.clickAd(data.title, "金刚区", "热门", redirect, position)
    }

    fun setMenuList(list: MutableList<NavBean>) {
        // An empty list hides the tab content and leaves the adapter's previous data in place.
        if (list.isEmpty()) {
            tabContent.visibility = GONE
            return
        }
        // A non-empty list replaces the adapter data, and later taps index into this list.
        adapter?.setNewInstance(list)
    }

}
