/*
 * Binds the view-type-1 title row for a node whose entity is a QuestionMaterial by passing both to
 * CommonRender.renderTitleMaterial.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.databinding.ItemQuestionTitleBinding

class SubQuestionTitleProvider : BaseNodeProvider() {
    override val itemViewType: Int get() = 1
    override val layoutId: Int get() = R.layout.item_question_title

    /**
     * A failed cast or bind returns early, leaving the recycled view showing its previous content.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? QuestionNode ?: return
        val data = node.entity as? QuestionMaterial ?: return
        val binding = DataBindingUtil.bind<ItemQuestionTitleBinding>(helper.itemView) ?: return
        CommonRender.renderTitleMaterial(binding.tvTitle, node, data)
    }
}
