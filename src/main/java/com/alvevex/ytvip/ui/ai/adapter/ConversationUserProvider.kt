/*
 * Binds a user-sent conversation message into the shared addition row layout, filling in time,
 * text and image grid through data binding. It also sets the row's edge flags from its adapter
 * position.
 */
package com.alvevex.ytvip.ui.ai.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.ConversationMessage
import com.alvevex.ytvip.databinding.ItemQuestionDetailAdditionBinding

class ConversationUserProvider : BaseNodeProvider() {
    override val itemViewType: Int = QuestionDetailAdapter.TYPE_CONVERSATION_USER

    override val layoutId: Int = R.layout.item_question_detail_addition

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as ConversationMessage

        DataBindingUtil.bind<ItemQuestionDetailAdditionBinding>(helper.itemView)?.apply {
            tvTime.text = data.addTime

            val content = data.content
            tvQuestionContent.text = content?.text

            bindImages(rcvQuestionContent, content?.images, false)

            // User messages never get the top flag, unlike addition and answer rows, which set it
            // when an expand placeholder sits just above them.
            this.isTop = false
            // True only for the last row: with 5 items, position 4 gives 4 + 1 == 5.
            this.isBottom = getAdapter()?.data?.size == helper.absoluteAdapterPosition + 1
        }
    }

}
