/*
 * Shows a paged strip of home-page banner ads built from advertising lines. The view starts hidden
 * and sizes its banner frame from the screen width. It becomes visible only when setBannerList
 * receives a non-empty list. Each call converts the lines to BannerBean items and passes them to
 * MyUtils.initViewPagerByBannerBean, together with the dots layout and a click callback. The
 * returned AdViewpagerUtil is kept so it can be destroyed when it is replaced, or when the owner
 * calls destroy.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.AdViewpagerUtil
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonwidget.ControlViewPager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.BannerBean
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.bean.NavBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx

class HomeBannerWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var viewPager: ControlViewPager?
    var adapter: BaseQuickAdapter<NavBean, BaseViewHolder>? = null

    private val bannerLayout: ConstraintLayout
    private val dotsLayout: LinearLayout
    private val bannerFrame: FrameLayout

    init {
        gone()
        setPadding(0, toPx(10), 0, toPx(10))
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.include_home_viewpager, this, true)
        viewPager = findViewById(R.id.viewpager)
        bannerLayout = findViewById(R.id.cl_banner)
        dotsLayout = findViewById(R.id.lin_dots)
        bannerFrame = findViewById(R.id.banner)
        // Keeps the banner at an 80:351 height-to-width ratio across the screen width minus 24dp.
        // For example, on a 1080px screen where 24dp is 72px, (1080 - 72) * 80 / 351 = 229.7,
        // which truncates to 229px.
        bannerFrame.layoutParams.height = ((DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(24F)) * 80F / 351F).toInt()
    }

    private var bannerAdHelper: AdViewpagerUtil<BannerBean>? = null

    fun destroy(){
        bannerAdHelper?.destroy()
    }

    fun setBannerList(been: List<GridAdvBean.AdvertisingLinesInfoBean>?) {
        // Null or empty input hides the whole widget instead of showing an empty pager.
        if (been == null || been.isEmpty()) {
            this.gone()
            return
        }
        this.visible()

        // The previous helper is destroyed before a new one replaces it, so repeated calls do not
        // leave an old pager helper running.
        bannerAdHelper?.destroy()

        val list = mutableListOf<BannerBean>()
        for (bean in been) {
            val bean1 = BannerBean()
            bean1.name = bean.advertising_name
            bean1.img = bean.image
            bean1.redirect = RedirectBean.generate(bean.redirect_tp, bean.redirect_args)
            list.add(bean1)
        }

        bannerAdHelper = MyUtils.initViewPagerByBannerBean(context, list, viewPager, dotsLayout, object : ICallBack2<Int, BannerBean> {
            override fun todo(position: Int?, bannerBean: BannerBean?) {
                // A null position is reported as 0, and the redirect is opened from the current
                // top activity with a source label built from the same page and slot names.
                SensorsDataUtil.clickAd(bannerBean?.name, "中部banner", "热门", bannerBean?.redirect, position ?: 0)
                MyUtils.redirectTo(ActivityUtils.getTopActivity(), bannerBean?.redirect, MyUtils.getSource("热门", "中部banner", position))
            }
        })
    }
}
