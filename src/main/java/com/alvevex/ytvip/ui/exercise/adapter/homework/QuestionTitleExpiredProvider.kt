/*
 * Renders only the title of an item that can no longer be answered. This is type 6, which
 * QuestionNode assigns to every node of an overdue paper that is not_submitted or expired, and to
 * entities it does not recognise. No answer area is drawn, only the title with a rounded bottom.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.bean.exercise.homework.QuestionSubjective
import com.alvevex.ytvip.databinding.ItemQuestionTitleBinding

/**
 *过期不能作答
 */
class QuestionTitleExpiredProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_question_title


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? QuestionNode ?: return
        DataBindingUtil.bind<ItemQuestionTitleBinding>(helper.itemView)?.apply {
            val entity = node.entity
            // Material entities use the material title renderer and subjective questions use the
            // subjective one; any other entity gets no title text here.
            if (entity is QuestionMaterial) {
                CommonRender.renderTitleMaterial(tvTitle, node, entity)
            } else if (entity is QuestionSubjective) {
                CommonRender.renderTitleSubjective(tvTitle, node, entity)
            }
            // Only bottom padding is added, since nothing follows the title in this item.
            rllWrapper.setPadding(0, 0, 0, SizeUtils.dp2px(20f))

            rllWrapper.delegate.run {
                CommonRender.renderBottomCorner(this, true)
            }
        }
    }

    override val itemViewType: Int
        get() = 6
}
