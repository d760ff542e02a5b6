/*
 * Renders the answer area of a subjective question: the title, a return tag and the return reason
 * when the status is returned, then the shared answer area, a rounded bottom and vertical padding.
 * The item type defaults to 4 but can be set through the constructor. renderAnswerArea receives
 * true only when the type is 4, so the same layout can be registered under another type with that
 * flag false.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.QuestionSubjective
import com.alvevex.ytvip.bean.exercise.homework.Status
import com.alvevex.ytvip.databinding.ItemQuestionSingleBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible

/**
 *主观题作答区
 */
class QuestionSingleProvider(override val itemViewType: Int = 4) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_question_single

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items that are not a QuestionNode holding a QuestionSubjective are returned from
        // unbound.
        val node = item as? QuestionNode ?: return
        val data = node.entity as? QuestionSubjective ?: return
        DataBindingUtil.bind<ItemQuestionSingleBinding>(helper.itemView)?.apply {
            CommonRender.renderTitleSubjective(viewQuestionTitle.tvTitle, node, data)
            // Both the outer tag and the reason line key off the same returned status, so they
            // always show or hide together.
            if (data.status == Status.returned) {
                ivTagReturn.visible()
            } else {
                ivTagReturn.gone()
            }
            with(viewSubQuestion.tvReturnReason) {
                if (data.status == Status.returned) {
                    visible()
                    text = "退回原因：" + data.returnReason
                } else {
                    gone()
                }
            }


            // The nested title and return tag are always hidden, because the outer title and
            // ivTagReturn above already cover them.
            viewSubQuestion.tvQuestionTitle.gone()
            viewSubQuestion.ivTagReturn.gone()


            CommonRender.renderAnswerArea(
                viewSubQuestion, node,
                helper.absoluteAdapterPosition,
                getAdapter() as? WorkAnswerAdapter ?: return,
                itemViewType == 4
            )

            viewSubQuestion.rfmWrapper.delegate.run {
                CommonRender.renderBottomCorner(this, true)
            }
            // Adds 20dp at the top and bottom and nothing at the sides.
            viewSubQuestion.rfmWrapper.setPadding(0, SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f))
        }
    }
}
