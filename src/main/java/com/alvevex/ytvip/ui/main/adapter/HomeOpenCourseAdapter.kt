/*
 * Binds course cards for the home course list through the deprecated BaseQuickAdapter API. Each
 * card shows an image, title and learner count, plus one line of feature tags sized from
 * setItemWidth. Its price and action area shows or hides views depending on ownership, audition,
 * flash sale, group-buy and display flags. setItemWidth should run before rows bind, since
 * tagsWidth stays 0 until it is called. Clicks on the card and its action views go through the
 * adapter's child click listener.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.SingleLineWidget

/**
 * 首页课程列表
 */
open class HomeOpenCourseAdapter(list: ArrayList<CourseBean>? = ArrayList()) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_home_open_course, list) {

    /**
     * Used only to derive tagsWidth.
     */
    private var itemWidth = 0
    private var tagsWidth = 0
    /**
     * Applied as left and right padding on each tag, despite the name.
     */
    private var marginLeft = DisplayUtil.dip2px(4f)
    private var tagHeight = DisplayUtil.dip2px(15f)

    override fun createBaseViewHolder(view: View?): BaseViewHolder {
        val helper = super.createBaseViewHolder(view)
        // The card root and the four action views are registered as child click targets for every
        // holder.
        helper.addOnClickListener(R.id.cl_parent, R.id.tv_audition,R.id.tv_customize,R.id.tv_free_tag,R.id.tv_go_study)
        return helper
    }

    fun setItemWidth(width: Int) {
        // A non-positive width falls back to screen width minus 48dp; the tag area is 106dp
        // narrower, e.g. a 360px screen at density 1 gives itemWidth 312 and tagsWidth 206.
        this.itemWidth = if (width <= 0) ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(48f)
        else width
        tagsWidth = this@HomeOpenCourseAdapter.itemWidth - DisplayUtil.dip2px(106f)
    }

    override fun convert(helper: BaseViewHolder, item: CourseBean?) {
        val customizeTv = helper.getView<TextView>(R.id.tv_customize)
        val imgIv = helper.getView<ImageView>(R.id.iv_img)
        ImageLoaderUtils.display(mContext, imgIv, item?.activity_image)

        helper.setText(R.id.tv_title, item?.name)
        // Formats the learner count into the label, e.g. count 12 gives "12人正在学".
        val count = String.format("%s人正在学", item?.count.toString())
        helper.setText(R.id.tv_learn_count, count)

        val rvTags = helper.getView<SingleLineWidget>(R.id.rv_tags)
        // Holders are recycled, so the widget is reset and emptied before new tags are added;
        // otherwise the previous course's tags would remain.
        rvTags.setTagsWidth(tagsWidth)
        rvTags.resetStart()
        rvTags.removeAllViews()
        item?.features?.let {
            for (s in it) {
                // Each feature string becomes one centred, single-line, 10sp tag that is 15dp
                // high.
                val textView = TextView(mContext)
                textView.text = s
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                textView.setSingleLine()
                textView.gravity = Gravity.CENTER
                textView.height = tagHeight
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme))
                textView.setBackgroundResource(R.drawable.shape_solid_f0f4ff_r3)
                textView.setPadding(marginLeft, 0, marginLeft, 0)
                rvTags.addTextView(textView)
            }
        }


        var isFlashSale = false
        var isFlashSaleAdvance = false
        // Owned courses show only the go-study action; the audition label and the learner count
        // replace each other depending on isHas_audition.
        if (item?.isIs_owned == true) {
            helper.setGone(R.id.tv_go_study, true)
            helper.setGone(R.id.tv_customize, false)
            helper.setGone(R.id.tv_free_tag, false)

            if (item.isHas_audition) {
                helper.setGone(R.id.tv_audition, true)
                helper.setGone(R.id.tv_learn_count, false)
            } else {
                helper.setGone(R.id.tv_audition, false)
                helper.setGone(R.id.tv_learn_count, true)
            }

        } else {

            // Unowned courses also show either the audition label or the learner count, never
            // both.
            helper.setGone(R.id.tv_learn_count,item?.isHas_audition != true)
            helper.setGone(R.id.tv_audition,item?.isHas_audition == true)

            isFlashSale = item?.has_flash_sale == 1
            isFlashSaleAdvance = item?.has_flash_sale_advance == 1

            // Price precedence is flash sale or advance flash sale first, then the group-buy
            // price, then the regular price.
            if (isFlashSale || isFlashSaleAdvance) {
                customizeTv.text = MyUtils.packagePriceStr("¥ ", item!!.flash_sale.price)
            } else {
                if (item?.has_piece_group == 1 && item.piece_group != null && !item.isIs_owned) {
                    customizeTv.text = MyUtils.packagePriceStr("¥ ", item.piece_group?.price.toString())
                } else {
                    customizeTv.text = MyUtils.packagePriceStr("¥ ", item?.price)
                }
            }

            // When the customize flag is set, customize_course_price_text overwrites the price
            // text set above, and only that view is shown.
            if (item?.isIs_show_customize == true) {
                helper.setGone(R.id.tv_customize, true)
                helper.setGone(R.id.tv_free_tag, false)
                helper.setGone(R.id.tv_go_study, false)
                helper.setText(R.id.tv_customize,item.customize_course_price_text)
            } else {
                if (item?.isIs_show_price == true) {
                    var price = -1
                    var originPrice = -1
                    // If a conversion throws, the value stays -1, so that course is neither free
                    // nor treated as having a higher struck-through price.
                    try {
                        price = item.price.toInt()
                    } catch (e: Exception) {
                    }
                    try {
                        originPrice = item.origin_price.toInt()
                    } catch (e: Exception) {
                    }
                    // Only a price of exactly 0 shows the free tag, and it hides the price view.
                    if (price == 0) {
                        helper.setGone(R.id.tv_customize,false)
                        helper.setGone(R.id.tv_free_tag,true)
                        helper.setGone(R.id.tv_go_study,false)
                    }else if (originPrice > price) {
                        //有划线价
                        helper.setGone(R.id.tv_customize,true)
                        // The struck-price and plain-price cases show the same views, both the
                        // price text alone.
                        helper.setGone(R.id.tv_free_tag,false)
                        helper.setGone(R.id.tv_go_study,false)
                    } else {
                        //不划线且不是免费  先以划线价处理
                        helper.setGone(R.id.tv_customize,true)
                        helper.setGone(R.id.tv_free_tag,false)
                        helper.setGone(R.id.tv_go_study,false)
                    }
                }else {
                    //不显示价格和免费按钮
                    helper.setGone(R.id.tv_customize,false)
                    // With price display off, none of the three action views is visible for an
                    // unowned course.
                    helper.setGone(R.id.tv_free_tag,false)
                    helper.setGone(R.id.tv_go_study,false)
                }
            }
        }
    }
}
