/*
 * Rebuilds the course detail header strip on each setCourseDetail call. It checks three cases in
 * priority order: has_flash_sale_advance, then has_flash_sale, then isHas_piece_group. Only the
 * first matching case inflates its layout. The two countdown layouts also show data.price with a
 * strikethrough. With no match, or with null data, the header is left empty after the clear.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.databinding.ViewCourseDetailHeaderSnakeGroupCountdownBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailHeaderSnakeSeckillCountdownBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailHeaderSnakeSeckillOrderBinding
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick
import com.alvevex.ytvip.utils.parseCash

class CourseDetailHeaderSnakeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
) : LinearLayout(context, attrs), ICourseDetailChildWidget {

    /**
     * Only the advance layout receives this, and it is read at inflation time, so set it before
     * setCourseDetail.
     */
    var clickEvent: CourseDetailProxyClick? = null

    init {
        orientation = VERTICAL
    }

    override fun setCourseDetail(data: CourseDetailBean?) {
        // Clearing first makes each call replace the previous layout instead of adding to it.
        removeAllViews()
        data ?: return

        val flashSaleInfo = data.flash_sale_info

        if (flashSaleInfo?.has_flash_sale_advance == true){
            DataBindingUtil.inflate<ViewCourseDetailHeaderSnakeSeckillOrderBinding>(
                LayoutInflater.from(context),
                R.layout.view_course_detail_header_snake_seckill_order,
                this,
                true
            )?.apply {
                flashSale = data.flash_sale_info.flash_sale
                click = clickEvent
            }
            return
        }

        if (flashSaleInfo?.has_flash_sale == true){
            DataBindingUtil.inflate<ViewCourseDetailHeaderSnakeSeckillCountdownBinding>(
                LayoutInflater.from(context),
                R.layout.view_course_detail_header_snake_seckill_countdown,
                this,
                true
            )?.apply {
                flashSale = data.flash_sale_info.flash_sale
                SpanUtils.with(tvPriceStrike)
                    .append("\uffe5"+"${data.price}".parseCash())
                    .setStrikethrough()
                    .create()
            }
            // Returning here means group buying info is ignored whenever a flash sale flag is set.
            return
        }

        // This is reached only when neither flash sale flag is true.
        val pieceGroupInfo = data.piece_group_info

        if (pieceGroupInfo?.isHas_piece_group == true){
            DataBindingUtil.inflate<ViewCourseDetailHeaderSnakeGroupCountdownBinding>(
                LayoutInflater.from(context),
                R.layout.view_course_detail_header_snake_group_countdown,
                this,
                true
            )?.apply {
                // The whole piece_group_info object is bound, not just a part of it.
                pieceGroup = data.piece_group_info
                SpanUtils.with(tvPriceStrike)
                    .append("\uffe5"+"${data.price}".parseCash())
                    .setStrikethrough()
                    .create()
            }
            return
        }
    }

}
