/*
 * Binds one FAQ row: question, answer, and a 1-based number. The answer area and arrow follow the
 * item's isExpanded flag, which CourseFaqWidget flips.
 */
package com.alvevex.ytvip.ui.course.widget

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseFaqBean

class CourseFaqAdapter(list: MutableList<CourseFaqBean>)
    : BaseQuickAdapter<CourseFaqBean, BaseViewHolder>(R.layout.item_detail_faq, list) {

    override fun convert(holder: BaseViewHolder, item: CourseFaqBean) {
        holder.setText(R.id.tv_question, item.question?:"")
        holder.setText(R.id.tv_answer, item.answer?:"")
        // Numbering is 1-based, so position 0 shows "1".
        holder.setText(R.id.tv_faq_number, "${holder.absoluteAdapterPosition+1}")

        val clAnswer = holder.getView<View>(R.id.cl_answer)
        val ivUpOrDown = holder.getView<ImageView>(R.id.iv_up_or_down)

        clAnswer.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        // The arrow rotates to 180 when expanded and back to 0 when collapsed. Every bind starts
        // the animation from the view's current rotation.
        ivUpOrDown.animate().rotation(if (item.isExpanded) 180f else 0f).setDuration(200).start()
    }

}
