/*
 * Renders one home-page floor of image ad cubes, with the arrangement chosen by the floor's style
 * code. fetchData asks the inherited viewModel for the ads of the inherited floor's id and passes
 * the result to setAds. setAds clears the container, hides the widget when there is nothing to
 * show, picks the background and inflates one layout through addAdCubes. Each cube loads its image
 * from its ad bean. On click it redirects and then reports the click, both tagged with the current
 * tab name, the module for the style and the cube's index.
 */
package com.alvevex.ytvip.ui.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CustomAdBean
import com.alvevex.ytvip.bean.HomeFloorAdBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.WidgetHomeMajorMiddleCubesBinding
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import unnamed.toPx

/**
 * 横向排列的类
 */
class MiddleAdHomeMajorWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbsHomeMajorFloorWidget<WidgetHomeMajorMiddleCubesBinding>(context, attrs) {

    init {
        setPadding(12.toPx(), 10.toPx(), 12.toPx(), 10.toPx())
    }

    /**
     * Cube views are looked up by name (ad_image_0, ad_image_1 and so on). A name missing from the
     * layout resolves to id 0, findViewById returns null, and that cube gets no click handler.
     */
    private fun addAdCubes(layoutResId: Int, list: List<CustomAdBean>, bean: HomeFloorAdBean?) {
        val inf = LayoutInflater.from(context)
        val adView = inf.inflate(layoutResId, binding.container, false)
        adView.findViewById<ImageView>(R.id.iv_bg)?.apply {
            // The floor's background image loads only when its URL is non-empty; otherwise the
            // layout's own background stays.
            if (!bean?.backgroundImage.isNullOrEmpty())
                ImageLoaderUtils.display(context, this, bean?.backgroundImage, true)
        }

        // Style 1 fills two cubes and every other style fills three, dropping any extra items; for
        // example, style 4 with five items binds items 0 to 2 only.
        val count = if (bean?.style == 1) 2 else 3
        list.take(count).forEachIndexed { index, adBean ->
            val imageView = adView.findViewById<ImageView>(
                resources.getIdentifier(
                    "ad_image_$index", "id", context.packageName
                )
            )
            ImageLoaderUtils.display(context, imageView, adBean.imageUrl, true)
            imageView?.setOnClickListener {
                //神策
                MyUtils.redirectTo(
                    context as Activity, RedirectBean.generate(
                        adBean.redirectTp, adBean.redirectArgs
                    ), MyUtils.getSource(
                        TabManager.currentTabName, MyUtils.getMiddleModule(bean?.style
                            ?: 0), index
                    )
                )
                SensorsDataUtil.clickAd(
                    adBean.title, MyUtils.getMiddleModule(bean?.style
                        ?: 0), TabManager.currentTabName, RedirectBean.generate(
                        adBean.redirectTp, adBean.redirectArgs
                    ), index
                )
            }
        }
        binding.container.addView(adView)
    }

    override fun fetchData(resume: Boolean) {
        viewModel.getFloorAds(floor?.id) {
            this.setAds(it)
        }
    }

    fun setAds(advBean: HomeFloorAdBean?) {
        // Cleared first, so repeated calls replace the cube layout instead of stacking new ones.
        binding.container.removeAllViews()
        if (advBean == null || advBean.items.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        when (advBean.style) {
            4 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            else -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }
        }
        // A style outside 1 to 5 adds nothing, leaving the widget visible with an empty container.
        when (advBean.style) {
            1 -> addAdCubes(
                R.layout.layout_ad_two, advBean.items, advBean
            )
            2 -> addAdCubes(
                R.layout.layout_ad_right_two, advBean.items, advBean
            )
            3 -> addAdCubes(
                R.layout.layout_ad_left_two, advBean.items, advBean
            )
            4 -> addAdCubes(
                R.layout.layout_ad_right_two_home_major, advBean.items, advBean
            )
            5 -> addAdCubes(
                R.layout.layout_ad_left_two_home_major, advBean.items, advBean
            )
        }
    }

    override fun getLayoutRes() = R.layout.widget_home_major_middle_cubes
}
