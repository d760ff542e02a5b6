/*
 * Binds each SpecialTestPaper into the item layout through data binding and wires four action
 * buttons, each opening the focused-practice exam screen via ExamRouters in exam submit mode. The
 * adapter-wide subjectId and bsId go into every route, while examUid, courseSectionId, draftId and
 * answerId come from the bound item. Each click handler does nothing if the item has no examUid or
 * courseSectionId, because the elvis return leaves the lambda before go() and before the analytics
 * property is set.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper
import com.alvevex.ytvip.databinding.ItemSpecialTestPaperBinding
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.ExamRouters.ExamFocusedPractice.SubmitMode
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * 试卷列表通用 adapter
 */
class SpecialTestPaperAdapter(
    val subjectId: String,
    val bsId: String
): BaseQuickAdapter<SpecialTestPaper, BaseDataBindingHolder<ItemSpecialTestPaperBinding>>(
    R.layout.item_special_test_paper
) {

    /**
     * Runs on every bind, so a recycled holder's listeners are replaced and always capture the
     * item currently shown.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSpecialTestPaperBinding>, item: SpecialTestPaper) {
        holder.dataBinding?.paper = item
        holder.dataBinding?.tvActionExer?.setOnClickListener {
            // Starting from this button forwards both draftId and answerId, either of which may be
            // null.
            ExamRouters.ExamFocusedPractice.with(context, item.examUid ?: return@setOnClickListener)
                .start(subjectId, item.courseSectionId ?: return@setOnClickListener, bsId, SubmitMode.exam, draftId = item.draftId, answerId = item.answerId)
                .go()
            // Only reached after a successful route, so the item name is recorded as
            // position_content only for clicks that navigated.
            SensorsDataUtil.setViewProperties(holder.dataBinding?.tvActionExer, hashMapOf("position_content" to item.name))
        }

        // 未作答时仅看解析，否则查看报告
        holder.dataBinding?.tvActionAnalysis?.setOnClickListener {
            // A null answerId and an empty one both count as unanswered, which leads to analysis
            // only; any other value opens the report for that answer.
            if (item.answerId.isNullOrEmpty()) {
                ExamRouters.ExamFocusedPractice.with(context, item.examUid ?: return@setOnClickListener)
                    .analysisOnly(subjectId, item.courseSectionId ?: return@setOnClickListener, bsId, SubmitMode.exam, "0")
                    .go()

            } else {
                // Here answerId is known to be non-empty, and it is passed to report together with
                // the item's draftId.
                ExamRouters.ExamFocusedPractice.with(context, item.examUid ?: return@setOnClickListener)
                    .report(subjectId, item.courseSectionId ?: return@setOnClickListener, bsId, SubmitMode.exam, item.answerId, draftId = item.draftId)
                    .go()
            }
            SensorsDataUtil.setViewProperties(holder.dataBinding?.tvActionAnalysis, hashMapOf("position_content" to item.name))
        }

        // 继续作答
        holder.dataBinding?.tvActionExerContinue?.setOnClickListener {
            // Continuing passes only the draftId, positionally, and no answerId.
            ExamRouters.ExamFocusedPractice.with(context, item.examUid ?: return@setOnClickListener)
                .start(subjectId, item.courseSectionId ?: return@setOnClickListener, bsId, SubmitMode.exam, item.draftId)
                .go()
            SensorsDataUtil.setViewProperties(holder.dataBinding?.tvActionExerContinue, hashMapOf("position_content" to item.name))
        }

        // 重新作答
        holder.dataBinding?.tvActionExerRetry?.setOnClickListener {
            // Retrying passes neither draftId nor answerId, so the exam is started without the
            // earlier draft or answer.
            ExamRouters.ExamFocusedPractice.with(context, item.examUid ?: return@setOnClickListener)
                .start(subjectId, item.courseSectionId ?: return@setOnClickListener, bsId, SubmitMode.exam)
                .go()
            SensorsDataUtil.setViewProperties(holder.dataBinding?.tvActionExerRetry, hashMapOf("position_content" to item.name))
        }
    }
}
