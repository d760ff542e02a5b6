/*
 * A home-page card for a course bundle, showing a title, a subtitle and an auto-looping banner of
 * the bundle's products. setBannerData should run before any click, since it stores the bundle
 * that both click paths read. Tapping the card root opens a web page keyed by the bundle uuid.
 * Tapping a banner page opens that product's course detail, with a source tag built from the
 * bundle uuid and the page position. Both paths cast the context to Activity, so the widget must
 * be created with an Activity context.
 */
package com.alvevex.ytvip.ui.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ComboCourseBean
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.databinding.WidgetHomeTogetherBannerBinding
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.main.adapter.HomeBannerAdapter
import com.alvevex.ytvip.utils.MyUtils
import com.youth.banner.util.LogUtils

import kotlin.jvm.JvmOverloads

class HomeTogetherBannerWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated as a property initializer, which runs before the init block below, so the listeners
     * set there can already reach binding.
     */
    private val binding: WidgetHomeTogetherBannerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_home_together_banner, this, true)
    var comboCourseBean: ComboCourseBean? = null

    init {
        binding.clRoot.setOnClickListener {
            val activity = context as Activity
            WebViewActivity.goWebViewActivity(
                activity,
                "https://m.app.example/aggregation-list/" + comboCourseBean?.uuid,
                ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.clBanner.isClickable = true
    }

    private fun openCourseDetail(item: ComboCourseBean, courseBean: CourseBean, position: Int) {
        CourseDetailActivity.startAction(
            context as Activity,
            courseBean.uuid,
            0,
            true,
            MyUtils.getSource(
                "推荐_" + item.uuid,
                "聚合商品",
                position
            )
        )
        LogUtils.d("position：$position")
    }

    fun setBannerData(item: ComboCourseBean) {
        this.comboCourseBean = item
        binding.tvTitle.text = item.name
        binding.tvSubTitle.text = item.sub_title
        binding.indicator.visibility = View.VISIBLE
        // The indicator stays as its own view in the layout rather than being attached to the
        // banner, and pages advance every 5000 ms.
        binding.banner.setAdapter(HomeBannerAdapter(item.products))
            .setIndicator(binding.indicator, false)
            .setLoopTime(5000L)
            .setOnBannerListener { bean: Any?, i: Int ->
                openCourseDetail(item, bean as CourseBean, i)
            }
    }
}
