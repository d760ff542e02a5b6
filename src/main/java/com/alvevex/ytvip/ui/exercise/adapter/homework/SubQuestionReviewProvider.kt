/*
 * Binds one sub-question row in review mode. It uses the same tag, numbering and corner logic as
 * the answering row, but the title adds the total mark, and the row shows score, teacher comment
 * and answer images instead of an answer area. titleJobs again cancels stale title renders per
 * view.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.databinding.ItemQuestionSubReviewBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.RichTextUtils
import java.util.WeakHashMap
import rx.Subscription

class SubQuestionReviewProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_question_sub_review

    private val titleJobs = WeakHashMap<View, Subscription>()

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? QuestionNode ?: return
        val data = node.entity as? QuestionMaterial.MaterialsubjectiveSet ?: return
        val binding = DataBindingUtil.bind<ItemQuestionSubReviewBinding>(helper.itemView) ?: return

        // 仅在第一个子题时显示标记，其他时候隐藏
        if (node.subIndex == 0) {
            binding.tvTitleTag.visible()
        } else {
            binding.tvTitleTag.gone()
        }

        // Cancels a render still pending from this view's previous item before starting one for
        // the current item.
        titleJobs.remove(binding.tvQuestionTitle)?.unsubscribe()
        // The title reads like "2.3", then the title text, then the total-mark suffix. SpanUtils
        // applies size and color to the last appended part, so only the suffix is 12sp and
        // color_text.
        val titleJob = RichTextUtils.showRichHtmlWithImageUrl(listOf(data.title), RichTextUtils.ImageGetter(binding.tvQuestionTitle, true))
            .compose(RxSchedulers.io_main())
            .subscribe { spanned ->
                SpanUtils.with(binding.tvQuestionTitle)
                    .append("${((node.parent as? QuestionNode)?.subIndex ?: 0) + 1}.${node.subIndex + 1}")
                    .append(spanned[0])
                    .append("(总分${data.strMark}分)")
                    .setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                    .create()
            }
        titleJobs[binding.tvQuestionTitle] = titleJob


        binding.tvMark.text = data.score
        RichTextUtils.showRichHtmlWithImageUrl(binding.tvTeacherComment, data.comment)
        // Null images are dropped and a null list becomes an empty one, so renderImageArea always
        // receives a list.
        CommonRender.renderImageArea(binding.rcvAnswerImages, data.userAnswerWithReview?.filterNotNull()?.toMutableList() ?: mutableListOf())

        // 底部圆角逻辑：判断是否是最后一个子项
        val isLastInParent = node.subIndex + 1 == node.subCount
        // No early return comes before this, so the corner and padding are set whenever binding
        // succeeds. Top padding is 26dp unless subCount is 0, and bottom padding is 20dp only on
        // the last sibling.
        CommonRender.renderBottomCorner(binding.rfmWrapper.delegate, isLastInParent)
        binding.rfmWrapper.setPadding(0, SizeUtils.dp2px(if (node.subCount == 0) 20.0f else 26.0f), 0, SizeUtils.dp2px(if(isLastInParent) 20.0f else 0.0f))
    }
}
