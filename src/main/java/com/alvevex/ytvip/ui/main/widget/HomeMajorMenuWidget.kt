/*
 * Shows one floor's ads as a grid of menu entries. fetchData asks the shared viewModel for this
 * floor's ads, and setMenuList loads the items into an adapter created with the widget. Each cell
 * shows the ad image and title, and shows a corner badge only when the icon field holds a URL. A
 * tap is debounced, then redirects from the top activity and records an ad click under the current
 * tab name.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.RegexUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CustomAdBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.WidgetHomeMajorMenuViewBinding
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import com.alvevex.ytvip.utils.ValidateUtil

class HomeMajorMenuWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbsHomeMajorFloorWidget<WidgetHomeMajorMenuViewBinding>(context, attrs) {

    /**
     * The adapter is created with an empty list at construction, so init can attach it before any
     * data arrives.
     */
    var adapter: BaseQuickAdapter<CustomAdBean, BaseViewHolder>? =
        object : BaseQuickAdapter<CustomAdBean, BaseViewHolder>(
            R.layout.item_home_page_menu,
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder, item: CustomAdBean) {
                val iconView = holder.getView<ImageView>(R.id.iv_icon)
                val titleView = holder.getView<TextView>(R.id.tv_title)
                val cornerView = holder.getView<ImageView>(R.id.iv_corner)
                ImageLoaderUtils.display(context, iconView, item.imageUrl, false)
                titleView.text = item.title
                // The badge is hidden again when icon is not a URL, so a reused cell never keeps a
                // badge from an earlier item.
                if (RegexUtils.isURL(item.icon)) {
                    ImageLoaderUtils.display(
                        context, cornerView, item.icon, false, R.drawable.ic_glide_default
                    )
                    cornerView.visibility = View.VISIBLE
                } else {
                    cornerView.visibility = View.GONE
                }
            }
        }

    init {
        binding.rcvMenu.adapter = adapter
        adapter?.setOnItemClickListener(::onMenuItemClick)
    }

    private fun onMenuItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The entry is read from this widget's own adapter field, not the listener's adapter
        // parameter.
        val data = this.adapter?.data?.get(position)
        // A fast second tap ends here, before both the redirect and the tracking call.
        if (ValidateUtil.isFastDoubleClick()) return
        MyUtils.redirectTo(
            ActivityUtils.getTopActivity(),
            RedirectBean.generate(
                data?.redirectTp ?: 0, data?.redirectArgs ?: ""
            ),
            MyUtils.getSource(TabManager.currentTabName, "金刚区", position)
        )
        // Tracking runs after navigation starts and builds its own RedirectBean from the same
        // fields.
        SensorsDataUtil.clickAd(
            data?.title ?: "",
            "金刚区",
            TabManager.currentTabName,
            RedirectBean.generate(data?.redirectTp ?: 0, data?.redirectArgs ?: ""),
            position
        )
    }


    private fun setMenuList(list: MutableList<CustomAdBean>?) {
        // An empty list hides the content and returns before the adapter data is replaced.
        if (list?.isEmpty() == true) {
            binding.tabContent.visibility = View.GONE
            return
        }
        binding.tabContent.visibility = View.VISIBLE
        // eight entries are laid out as two rows of four, otherwise five per row
        binding.rcvMenu.layoutManager = GridLayoutManager(context, if ((list?.size ?: 0) == 8) 4 else 5)
        // The new list replaces the adapter's data, and click positions then index into it.
        adapter?.setNewInstance(list)
    }


    override fun getLayoutRes(): Int = R.layout.widget_home_major_menu_view

    override fun fetchData(resume: Boolean) {
        // The callback may receive a null result, in which case setMenuList is given null items.
        viewModel.getFloorAds(floor?.id, { it ->
            setMenuList(it?.items)
        })
    }
}
