/*
 * Binds one sub-question row of the homework tree. It renders a numbered rich-text title off the
 * main thread, shows return details, hands the answer area to CommonRender and sets the bottom
 * edge from the node's place among its siblings. titleJobs is the only state kept between convert
 * calls.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.bean.exercise.homework.Status
import com.alvevex.ytvip.databinding.ItemQuestionSubBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.RichTextUtils
import java.util.WeakHashMap
import rx.Subscription

/**
 * The later answer-area flag is true only while itemViewType is 2, so passing another type here
 * changes that call.
 */
class SubQuestionProvider(override val itemViewType: Int = 2) : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.item_question_sub

    /**
     * Holds at most one pending title render per title view; weak keys let an entry drop once its
     * view is collected.
     */
    private val titleJobs = WeakHashMap<View, Subscription>()

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? QuestionNode ?: return
        val data = node.entity as? QuestionMaterial.MaterialsubjectiveSet ?: return
        val binding = DataBindingUtil.bind<ItemQuestionSubBinding>(helper.itemView) ?: return

        // 仅在第一个子题时显示标记，其他时候隐藏
        if (node.subIndex == 0) {
            binding.tvTitleTag.visible()
        } else {
            binding.tvTitleTag.gone()
        }

        // Cancels the earlier render for a recycled view, so a slower, stale title cannot
        // overwrite this item's title.
        titleJobs.remove(binding.tvQuestionTitle)?.unsubscribe()
        // The prefix is the parent number, a dot, then this node's number, both one-based: parent
        // subIndex 1 and subIndex 2 give "2.3". Without a QuestionNode parent the prefix starts
        // with 1.
        val titleJob = RichTextUtils.showRichHtmlWithImageUrl(listOf(data.title), RichTextUtils.ImageGetter(binding.tvQuestionTitle, true))
            .compose(RxSchedulers.io_main())
            .subscribe { spanned ->
                SpanUtils.with(binding.tvQuestionTitle)
                    .append("${((node.parent as? QuestionNode)?.subIndex ?: 0) + 1}.${node.subIndex + 1}")
                    .append(spanned[0])
                    .create()
            }
        titleJobs[binding.tvQuestionTitle] = titleJob

        if (data.status == Status.returned) {
            binding.ivTagReturn.visible()
        } else {
            binding.ivTagReturn.gone()
        }
        if (data.status == Status.returned) {
            binding.tvReturnReason.visible()
            binding.tvReturnReason.text = "退回原因：${data.returnReason}"
        } else {
            binding.tvReturnReason.gone()
        }

        // itemViewType == 2 时传 true
        CommonRender.renderAnswerArea(binding, node, helper.absoluteAdapterPosition, getAdapter() as? WorkAnswerAdapter ?: return, itemViewType == 2)

        // 底部圆角逻辑
        val isLastInParent = node.subIndex + 1 == node.subCount
        // Reached only when getAdapter() is a WorkAnswerAdapter. Otherwise convert returns inside
        // the previous call, and the corner and padding keep whatever the recycled view had.
        CommonRender.renderBottomCorner(binding.rfmWrapper.delegate, isLastInParent)
        // Top padding is 20dp when subCount is 0, else 26dp. Bottom padding is 20dp only for the
        // last sibling, e.g. subIndex 2 of subCount 3.
        binding.rfmWrapper.setPadding(0, SizeUtils.dp2px(if (node.subCount == 0) 20.0f else 26.0f), 0, SizeUtils.dp2px(if(isLastInParent) 20.0f else 0.0f))
    }
}
