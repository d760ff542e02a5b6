/*
 * Renders a follow-up addition to the original question using the same row layout as user
 * conversation messages. It shows the formatted time, text and images, then derives the top and
 * bottom flags from the neighbouring items in the adapter's data.
 */
package com.alvevex.ytvip.ui.ai.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.QuestionDetailBean
import com.alvevex.ytvip.bean.ai.ConversationExpandPlaceHolder
import com.alvevex.ytvip.databinding.ItemQuestionDetailAdditionBinding

class QuestionAdditionProvider : BaseNodeProvider() {

    override val itemViewType = QuestionDetailAdapter.TYPE_QUESTION_ADDITION

    override val layoutId = R.layout.item_question_detail_addition

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The adapter routes only AdditionsBean nodes to this type, so this cast holds as long as
        // getItemType and itemViewType stay in sync.
        val data = item as QuestionDetailBean.AdditionsBean
        DataBindingUtil.bind<ItemQuestionDetailAdditionBinding>(helper.itemView)?.apply {
            tvTime.text = data.add_time_format
            tvQuestionContent.text = data.content

            bindImages(rcvQuestionContent, data.images, false)

            // At position 0, getOrNull(-1) returns null, so the first row is never marked top.
            this.isTop = getAdapter()?.data?.getOrNull(helper.absoluteAdapterPosition - 1) is ConversationExpandPlaceHolder
            // Marks only the final row in the list, for example position 2 of 3 items.
            this.isBottom = getAdapter()?.data?.size == helper.absoluteAdapterPosition + 1
        }
    }
}
