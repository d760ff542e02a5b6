/*
 * Shows a horizontal strip of image ads for one home floor, hiding the whole widget when there are
 * no ads. fetchData asks the view model for the ads of the current floor and hands the items to
 * setData, which fills the adapter. The adapter sizes each image, spaces the items and registers
 * each item view with ExposureManager so exposure events are reported. Clicks on an item redirect
 * to the ad's target and record a click event, both tagged with the current tab name.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CustomAdBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.WidgetHomeMajorScrollAdBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import com.alvevex.ytvip.utils.UiScaleUtils

import unnamed.toPx

class WidgetHomeMajorScrollAd @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    AbsHomeMajorFloorWidget<WidgetHomeMajorScrollAdBinding>(context, attrs) {

    /**
     * Binds each ad to one image item; the adapter's data list is what setData replaces.
     */
    private val adapter =
        object : BaseQuickAdapter<CustomAdBean, BaseViewHolder>(R.layout.item_ad_image) {
            override fun convert(helper: BaseViewHolder, item: CustomAdBean) {
                val iv = helper.getView<ShapeableImageView>(R.id.iv_scroll_ad)
                val layoutParams = iv.layoutParams
                // The image width is scaled from a base of 160 by UiScaleUtils against the screen
                // width, so items keep their proportion on different screens.
                layoutParams.width = UiScaleUtils.scaleByWidth(context, 160f)
                iv.layoutParams = layoutParams

                ImageLoaderUtils.displayWithoutPlaceholder(context, iv, item.imageUrl)
                // The absolute position is used both for the spacing decision and as the position
                // reported in exposure events.
                val p = helper.absoluteAdapterPosition
                val parent = iv.parent as? ConstraintLayout
                // 最后一项不留右侧间距
                if (p == data.size - 1) {
                    parent?.setPadding(0, 0, 0, 0)
                } else {
                    parent?.setPadding(0, 0, 12.toPx(), 0)
                }
                // Registered under the ad id as text, and the callback reports a zone exposure for
                // the bean and position it is given.
                ExposureManager.register(
                    helper.itemView, item.id.toString(), item, p, 5L, true
                ) { bean, position ->
                    val redirectArgs = bean.redirectArgs ?: ""
                    SensorsDataUtil.ZoneExposure(
                        "滚动卡片广告",
                        position,
                        redirectArgs,
                        TabManager.currentTabName,
                        bean.title ?: "",
                        bean.redirectTp
                    )
                }
            }
        }

    init {
        // Padding is set in code on the widget itself, 12 on the sides and 10 on top and bottom,
        // converted with toPx.
        setPadding(12.toPx(), 10.toPx(), 12.toPx(), 10.toPx())

        binding.rcvAdList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@WidgetHomeMajorScrollAd.adapter
        }
        // If the item at the clicked position is not a CustomAdBean, the redirect falls back to
        // type 0 with empty arguments and the click is logged with an empty title.
        adapter.setOnItemClickListener { adapter, _, p ->
            val ad = adapter.data[p] as? CustomAdBean
            MyUtils.redirectTo(
                ActivityUtils.getTopActivity(),
                RedirectBean.generate(ad?.redirectTp ?: 0, ad?.redirectArgs ?: ""),
                MyUtils.getSource(TabManager.currentTabName, "滚动卡片广告", p)
            )
            SensorsDataUtil.clickAd(
                ad?.title ?: "",
                "滚动卡片广告",
                TabManager.currentTabName,
                RedirectBean.generate(ad?.redirectTp ?: 0, ad?.redirectArgs ?: ""),
                p
            )
        }
    }

    /**
     * The resume flag is ignored; each call asks again for the ads of the current floor, and a
     * null floor passes a null id.
     */
    override fun fetchData(resume: Boolean) {
        viewModel.getFloorAds(floor?.id) { data ->
            setData(data?.items)
        }
    }

    override fun getLayoutRes() = R.layout.widget_home_major_scroll_ad

    /**
     * A null or empty list hides the widget; otherwise it is shown and the adapter gets a new
     * mutable copy of the items.
     */
    fun setData(items: List<CustomAdBean>?) {
        if (items.isNullOrEmpty()) {
            gone()
        } else {
            visible()
            adapter.setNewInstance(items.toMutableList())
        }
    }

}
