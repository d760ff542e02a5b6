/*
 * Binds white-style second-level rows whose entity is a SpecialTestLeafBean and skips every other
 * item. It colours the name by learning state, fills a paper-number list through
 * QuestionSortWithCountAdapter, and shows a practice count and a status badge. Tapping a paper or
 * the badge opens focused practice for the leaf's test, using ids from parentArgs. Corner radii
 * and the divider depend on the row's place among its siblings.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean
import com.alvevex.ytvip.databinding.ItemCollectionLvl2WhiteBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.utils.ExamRouters

import unnamed.toPx

class CollectionLvl2ProviderWhite(
    override val itemViewType: Int
) : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.item_collection_lvl2_white


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? CollectionNode<*> ?: return
        val bean = node.entity as? SpecialTestLeafBean ?: return
        val isFirst = node.subIndex == 0
        val isLast = node.subIndex == node.subCount - 1
        val binding: ItemCollectionLvl2WhiteBinding =
            DataBindingUtil.bind(helper.itemView) ?: return
        // A null name shows as empty text, and the theme colour appears only when isLearning is
        // true, so false and null both get the title colour.
        SpanUtils.with(binding.tvName)?.also { span ->
            span.append(bean.name ?: "")
                ?.setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        if (bean.isLearning == true) {
                            R.color.color_theme
                        } else {
                            R.color.color_title
                        }
                    )
                )
                ?.create()
        }
        // 绑定数据
        QuestionSortWithCountAdapter.bind(
            binding.rcvPaper,
            bean.totalCnt ?: 0,
            bean.hasLearnedPaperNumbers?.toMutableList() ?: mutableListOf(),
            { paper: Int ->
                ExamRouters.ExamFocusedPractice.withTest(context, bean.id ?: return@bind)
                    .start(
                        bean.parentArgs?.subjectId ?: return@bind,
                        bean.parentArgs?.coreCourseId ?: return@bind,
                        bean.parentArgs?.bsId ?: return@bind,
                        paper.toString(),
                        bean.answerId
                    )
                    .go()
            }
        )
        // 根据条件显示或隐藏刷次数文字
        binding.tvTimes.setGone(
            bean.practiceCnt ?: 0 > 0
        )
        // The visibility check above treats a null practiceCnt as 0, because elvis binds tighter
        // than >.
        binding.tvTimes.text = "已刷${bean.practiceCnt}次"

        // 根据条件显示或隐藏状态徽章
        binding.fmBadge.setGone(
            bean.status == SpecialTestLeafBean.Status.practiced
        )
        binding.fmBadge.setOnClickListener {
            // The badge passes paper "0" and no answerId, unlike a paper tap, and a null id again
            // cancels the launch.
            ExamRouters.ExamFocusedPractice.withTest(context, bean.id ?: return@setOnClickListener)
                .start(
                    bean.parentArgs?.subjectId ?: return@setOnClickListener,
                    bean.parentArgs?.coreCourseId ?: return@setOnClickListener,
                    bean.parentArgs?.bsId ?: return@setOnClickListener,
                    "0"
                )
                .go()
        }

        binding.rlContentWrapper.delegate?.apply {
            // A lone row is both first and last, so it gets both left corners rounded, while
            // middle rows stay square.
            cornerRadius_TL = if (isFirst) 8.toPx() else 0
            cornerRadius_BL = if (isLast) 8.toPx() else 0
        }
        binding.viewLine.setGone(!isFirst)
    }
}
