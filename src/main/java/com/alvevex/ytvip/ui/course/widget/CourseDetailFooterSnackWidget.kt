/*
 * Rebuilds the course detail footer strip on each setCourseDetail call. It clears its children and
 * then inflates at most one layout, chosen from the flash sale flags. When has_flash_sale_advance
 * is true, that layout wins even if has_flash_sale is also true. With neither flag set, or with
 * null data, the widget stays empty.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterSnakeSeckillCountdownBinding
import com.alvevex.ytvip.databinding.ViewCourseDetailFooterSnakeSeckillOrderBinding
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick

class CourseDetailFooterSnackWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
) : LinearLayout(context, attrs), ICourseDetailChildWidget {

    /**
     * This is read only when the advance layout is inflated. Set it before setCourseDetail,
     * because later changes do not reach a layout that already exists.
     */
    var clickEvent: CourseDetailProxyClick? = null

    init {
        orientation = VERTICAL
    }

    override fun setCourseDetail(data: CourseDetailBean?) {
        // Clearing first keeps repeated calls from stacking layouts.
        removeAllViews()
        data ?: return

        val flashSaleInfo = data.flash_sale_info

        if (flashSaleInfo?.has_flash_sale_advance == true){
            DataBindingUtil.inflate<ViewCourseDetailFooterSnakeSeckillOrderBinding>(
                LayoutInflater.from(context),
                R.layout.view_course_detail_footer_snake_seckill_order,
                this,
                true
            )?.apply {
                flashSale = data.flash_sale_info.flash_sale
                click = clickEvent
            }
            // Returning here guarantees only one layout. For example, with both flags true, only
            // the order layout is shown.
            return
        }

        if (flashSaleInfo?.has_flash_sale == true){
            // The countdown layout gets the flash sale data but no click handler.
            DataBindingUtil.inflate<ViewCourseDetailFooterSnakeSeckillCountdownBinding>(
                LayoutInflater.from(context),
                R.layout.view_course_detail_footer_snake_seckill_countdown,
                this,
                true
            )?.apply {
                flashSale = data.flash_sale_info.flash_sale
            }
            return
        }

    }

}
