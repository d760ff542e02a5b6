/*
 * Shows one floor's ads as an auto-rotating banner. fetchData asks the shared viewModel for this
 * floor's ads, and its callback passes the items to setBannerList. setBannerList hides the widget
 * when there are no ads. Otherwise it turns each ad into a BannerBean, rebuilds the banner over
 * that list and starts rotation. A tap records an ad click and then redirects from the top
 * activity; destroy stops the rotation.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.BannerBean
import com.alvevex.ytvip.bean.CustomAdBean
import com.alvevex.ytvip.bean.NavBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.IncludeHomeMajorViewpagerBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.adapter.HomeMajorBannerAdapter
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnBannerListener

import unnamed.toPx

class HomeMajorBannerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbsHomeMajorFloorWidget<IncludeHomeMajorViewpagerBinding>(context, attrs) {

    var adapter: BaseQuickAdapter<NavBean, BaseViewHolder>? = null

    private val bannerList: MutableList<BannerBean> = mutableListOf()

    init {
        // Adds 10 units of vertical padding above and below, converted by toPx.
        setPadding(0, toPx(10), 0, toPx(10))
    }

    /**
     * Both null and empty input hide the widget and leave the current banner untouched.
     */
    private fun setBannerList(been: MutableList<CustomAdBean>?) {
        if (been.isNullOrEmpty()) {
            gone()
            return
        } else {
            visible()
        }
        // bannerList is kept between fetches, so it must be cleared first or a refetch would
        // append duplicate entries.
        bannerList.clear()
        been.forEach {
            bannerList.add(BannerBean().apply {
                uuid = it.id.toString()
                name = it.title
                img = it.imageUrl
                // Each banner's redirect is built from the ad's redirect type and arguments, so
                // the click handler needs no access to the ad.
                redirect = RedirectBean.generate(it.redirectTp, it.redirectArgs)
            })
        }
        // A new adapter is attached on every call. Slides advance every 5000 ms with a centred
        // indicator, and rotation begins only at the final start call.
        binding.banner.setAdapter(HomeMajorBannerAdapter(bannerList))
            .setIndicator(binding.indicator, false).setLoopTime(5000)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setOnBannerListener(object : OnBannerListener<BannerBean> {
                // The same position goes both to click tracking and to the source passed along
                // with the redirect.
                override fun OnBannerClick(bannerBean: BannerBean, position: Int) {
                    SensorsDataUtil.clickAd(
                        bannerBean.name, "中部banner", TabManager.currentTabName, bannerBean.redirect, position
                    )
                    MyUtils.redirectTo(
                        ActivityUtils.getTopActivity(),
                        bannerBean.redirect,
                        MyUtils.getSource(TabManager.currentTabName, "中部banner", position)
                    )
                }
            })
            .start()
    }

    override fun fetchData(resume: Boolean) {
        viewModel.getFloorAds(floor?.id, {
            setBannerList(it?.items)
        })
    }

    override fun getLayoutRes(): Int = R.layout.include_home_major_viewpager

    /**
     * Stops the rotation that setBannerList started.
     */
    fun destroy() {
        binding.banner.stop()
    }

}
