/*
 * Binds course items into fixed-size cards and picks the price text and status tags for each card.
 * createBaseViewHolder derives the card width and image height from the screen width and stores
 * them in fields, and convert applies them, so convert depends on a holder having been created
 * first. convert then decides, from ownership, flash-sale, group-buy, customize and show-price
 * flags, which of the go-study, price and free tags are visible.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.TrainingCourseBean
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils

class HomeTrainingCourseAdapter(data: ArrayList<TrainingCourseBean>? = ArrayList())
    : BaseQuickAdapter<TrainingCourseBean, BaseViewHolder>(R.layout.item_home_widget_traning,
    data) {

    private var itemWidth: Int? = null
    private var itemHeight: Int? = null

    override fun createBaseViewHolder(view: View?): BaseViewHolder {
        val width = ScreenUtils.getWidth(mContext)
        val px = DisplayUtil.dip2px(60F)
        // The Int subtraction runs before the Double division. For example, a 1080px screen with
        // 60dp at 180px gives (1080 - 180) / 2.3 ≈ 391.3, which truncates to 391.
        var itemWidth1: Double = (width - px) / 2.3
        itemWidth = itemWidth1.toInt()
        // The image keeps a 138:103 width-to-height ratio using integer math. For example, 391 *
        // 103 / 138 = 291.8, which truncates to 291.
        itemHeight = itemWidth!! * 103 / 138
        val vh = super.createBaseViewHolder(view)
        // These four child ids report their taps through the adapter's child-click listener, which
        // the caller uses to tell them apart.
        vh.addOnClickListener(R.id.cl_parent)
        vh.addOnClickListener(R.id.tv_customize)
        vh.addOnClickListener(R.id.tv_free_tag)
        vh.addOnClickListener(R.id.tv_go_study)
        return vh
    }

    override fun convert(helper: BaseViewHolder, item: TrainingCourseBean?) {
        val layoutParams: ViewGroup.LayoutParams = helper.itemView.layoutParams
        layoutParams.width = itemWidth!!
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        val layoutParams1 = iv_img.layoutParams
        layoutParams1.height = itemHeight!!

        val tvCustomize = helper.getView<TextView>(R.id.tv_customize)
        iv_img.let {
            ImageLoaderUtils.display(mContext, it, item?.app_img)
        }
        helper.setText(R.id.tv_widget_training_title, item?.name)
        val interest_free_tag_content = item?.hb_info?.interest_free_tag_content
        // In this holder, setGone(id, true) shows the view and false sets it to GONE. The
        // instalment tag therefore appears only when its text is non-empty.
        helper.setGone(R.id.tv_fq, !TextUtils.isEmpty(interest_free_tag_content))
        helper.setText(R.id.tv_fq, interest_free_tag_content)
        //已购买
        if (item?.isIs_owned == true) {
            // An owned course shows only the go-study entry and hides both price and free tags.
            helper.setGone(R.id.tv_go_study, true)
            helper.setGone(R.id.tv_customize, false)
            helper.setGone(R.id.tv_free_tag, false)
        } else {//未购买

            //秒杀课程
            //秒杀课程 1.正在秒杀 2.未开始秒杀
            if (item?.has_flash_sale == 1 || item?.has_flash_sale_advance == 1) {
                // Flash-sale pricing wins whether the sale is running or only announced.
                tvCustomize.text = MyUtils.packagePriceStr("¥ ", item.flash_sale!!.price)
            } else {
                if (item?.has_piece_group == 1 && item?.piece_group != null && item?.isIs_owned == false) {
                    //拼团课程
                    tvCustomize.text = MyUtils.packagePriceStr("¥ ", item?.piece_group!!.price.toString())
                } else {
                    // 一般课程
                    tvCustomize.text = MyUtils.packagePriceStr("¥ ", item?.price)
                }
            }

            // Customize text overwrites the price text just set on the same view.
            if (item?.isIs_show_customize == true) {
                helper.setText(R.id.tv_customize, item.customize_course_price_text)
                helper.setGone(R.id.tv_customize, true)
                helper.setGone(R.id.tv_go_study, false)
                helper.setGone(R.id.tv_free_tag, false)
            } else {
                if (item?.isIs_show_price == true) {
                    var firstPrice = -1
                    var secondPrice = -1
                    // When a conversion throws, the value stays -1. A price of 0 is therefore
                    // needed to reach the free branch, and an unparsable price falls to the price
                    // branch.
                    try {
                        //第一个数据
                        firstPrice = item.price.toInt()
                    } catch (e: Exception) {
                    }


                    try {
                        //第二个数据
                        secondPrice = item.origin_price.toInt()
                    } catch (e: Exception) {
                    }

                    // A zero price shows only the free tag.
                    if (firstPrice == 0) {
                        helper.setGone(R.id.tv_customize, false)
                        helper.setGone(R.id.tv_free_tag, true)
                        helper.setGone(R.id.tv_go_study, false)
                    }
                    else {
                        if (secondPrice > firstPrice) {
                            helper.setGone(R.id.tv_customize, true)
                            helper.setGone(R.id.tv_free_tag, false)
                            helper.setGone(R.id.tv_go_study, false)
                        } else {
                            helper.setGone(R.id.tv_customize, true)
                            helper.setGone(R.id.tv_free_tag, false)
                            helper.setGone(R.id.tv_go_study, false)
                        }
                    }
                } else {
                    // When neither customize nor price display is enabled, all three tags are
                    // hidden.
                    helper.setGone(R.id.tv_customize, false)
                    helper.setGone(R.id.tv_free_tag, false)
                    helper.setGone(R.id.tv_go_study, false)
                }
            }
        }

    }

}
