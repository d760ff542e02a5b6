/*
 * Renders an answer row with text, time, an image grid and an optional audio player built from the
 * first voice record. The same top and bottom edge flags as addition rows are derived from the
 * item's neighbours in the adapter data.
 */
package com.alvevex.ytvip.ui.ai.adapter

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.QuestionDetailAnswers
import com.alvevex.ytvip.bean.ai.ConversationExpandPlaceHolder
import com.alvevex.ytvip.databinding.ItemQuestionDetailAnswerBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible

class QuestionAnswerProvider : BaseNodeProvider() {
    override val itemViewType = QuestionDetailAdapter.TYPE_ANSWER

    override val layoutId = R.layout.item_question_detail_answer

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as QuestionDetailAnswers.Answers
        DataBindingUtil.bind<ItemQuestionDetailAnswerBinding>(helper.itemView)?.apply {
            tvQuestionContent.text = data.content
            tvTime.text = data.answer_time_format

            bindImages(rcvQuestionContent, data.images, false)

            // Only the first record is considered, and any further records are ignored.
            val record = data.records?.getOrNull(0)
            // The player is shown only when a record exists and its url is non-null and passes
            // RegexUtils.isURL.
            if (null != record && null != record.url && RegexUtils.isURL(record.url)) {
                audio.visible()
                audio.setUpWidthDuration(record.url, record.duration)
            } else {
                // An explicit hide is needed because rows are recycled and could otherwise keep
                // showing a previous answer's player.
                audio.gone()
            }

            this.isTop = getAdapter()?.data?.getOrNull(helper.absoluteAdapterPosition - 1) is ConversationExpandPlaceHolder
            this.isBottom = getAdapter()?.data?.size == helper.absoluteAdapterPosition + 1
        }
    }
}
