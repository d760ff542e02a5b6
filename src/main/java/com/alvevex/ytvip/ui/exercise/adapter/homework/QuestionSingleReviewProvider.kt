/*
 * Renders a checked subjective question, type 5, which matches the checked case in
 * QuestionNode.type. It shows the title, a teacher-comment header with the total mark, the score,
 * the rich-text comment and the reviewed answer images. A rounded bottom with 20dp vertical
 * padding closes the item.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.QuestionSubjective
import com.alvevex.ytvip.databinding.ItemQuestionSingleReviewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.utils.RichTextUtils

/**
 *主观题已批阅
 */
class QuestionSingleReviewProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.item_question_single_review

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? QuestionNode ?: return
        // Items that are not a QuestionNode holding a QuestionSubjective are left unbound.
        val data = node.entity as? QuestionSubjective ?: return
        DataBindingUtil.bind<ItemQuestionSingleReviewBinding>(helper.itemView)?.apply {
            CommonRender.renderTitleSubjective(viewQuestionTitle.tvTitle, node, data)
            // SpanUtils applies the colour and the 12sp size to the segment appended last, so only
            // the total-mark part, such as (总分10分), is styled.
            SpanUtils.with(viewSubQuestionReview.tvTitleTag).append("老师点评")
                .append("(总分" + data.strMark + "分)")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_text)).setFontSize(12, true)
                .create()
            viewSubQuestionReview.tvQuestionTitle.gone()
            // score is shown as it is here, while strMark feeds only the header.
            viewSubQuestionReview.tvMark.text = data.score
            //点评内容
            RichTextUtils.showRichHtmlWithImageUrl(
                viewSubQuestionReview.tvTeacherComment,
                data.comment
            )
            // Null image entries are dropped and a missing list becomes an empty one, so the image
            // area always receives a list.
            CommonRender.renderImageArea(
                viewSubQuestionReview.rcvAnswerImages,
                data.userAnswerWithReview?.filterNotNull()?.toMutableList() ?: mutableListOf()
            )
            viewSubQuestionReview.rfmWrapper.delegate.run {
                CommonRender.renderBottomCorner(this, true)
            }
            viewSubQuestionReview.rfmWrapper.setPadding(0, SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f))
        }
    }

    /**
     * Must equal the number QuestionNode.type returns for checked subjective questions.
     */
    override val itemViewType: Int
        get() = 5
}
