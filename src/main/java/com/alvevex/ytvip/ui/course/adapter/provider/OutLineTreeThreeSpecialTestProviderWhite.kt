/*
 * Binds one third-level course outline row for a special test paper in the white theme. convert
 * first lets the base provider bind, then fills the data-bound views from the node's courseSection
 * and paper. The proxy supplies the selected section id for highlighting, plus the subject id and
 * deliver id used when the row's buttons route into focused practice or analysis. Corner rounding
 * and the divider depend on where the node sits in its group.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestKnowledgeQuestionsResponse
import com.alvevex.ytvip.databinding.ItemOutlineThreeSpecialTestWhiteBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.utils.ExamRouters
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx

/**
 * The view type shifts a fixed bit pattern by the WHITE theme's shift, so the value changes with
 * that shift.
 */
class OutLineTreeThreeSpecialTestProviderWhite(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 0b111000011 shl OutLineTreeAdapterKT.Theme.WHITE.shift,
    override val layoutId: Int = R.layout.item_outline_three_special_test_white
) : OutLineTreeBaseThreeProvider(proxy, itemViewType = itemViewType, layoutId = layoutId) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        // Any item that is not an OutLineThreeNode returns here, after the base provider has
        // already bound it.
        val node = item as? OutLineThreeNode ?: return
        // bind can return null, so every later view access goes through a safe call.
        val binding = DataBindingUtil.bind<ItemOutlineThreeSpecialTestWhiteBinding>(helper.itemView)
        binding?.tvName?.run {
            SpanUtils.with(this)
                ?.apply {
                    // The required tag is drawn only when isRequired is exactly true; a null paper
                    // or null flag shows no tag.
                    if (node.courseSection?.paper?.isRequired == true) {
                        val img = ContextCompat.getDrawable(
                            this@OutLineTreeThreeSpecialTestProviderWhite.context,
                            R.mipmap.ic_tag_required
                        )
                        // 设置位图宽高为其固有尺寸
                        img?.setBounds(0, 0, img!!.intrinsicWidth, img!!.intrinsicHeight)
                        // 图片与文字之间留有一定的间距
                        img?.let {
                            appendImage(img)
                            appendSpace(8.toPx())
                        }
                    }
                    // The title uses the theme colour when the proxy's selected section id equals
                    // this section's id, and the title colour otherwise.
                    append(node.courseSection?.name ?: "")
                        ?.setForegroundColor(
                            ContextCompat.getColor(
                                this@OutLineTreeThreeSpecialTestProviderWhite.context,
                                if (proxy.getSelectCourseSectionId(node.courseSection)
                                    ==
                                    node.courseSection?.courseSectionId
                                )
                                    R.color.color_theme
                                else
                                    R.color.color_title
                            )
                        )
                }
                ?.create()
        }
        // A missing answer count is shown as 0, so answerCnt null with questionNum 20 gives "题量
        // 0/20".
        binding?.tvCount?.text = "题量 ${node.courseSection?.paper?.answerCnt ?: 0}/${node.courseSection?.paper?.questionNum}"
        binding?.tvAccuracy?.text = "得分率 ${node.courseSection?.paper?.accuracy}"
        binding?.tvTimes?.text = "已刷 ${node.courseSection?.paper?.practiceCnt}次"
        // A null practice count is treated as 0, so the flag passed is true only when the count is
        // at least 1.
        binding?.tvTimes?.setGone((node.courseSection?.paper?.practiceCnt ?: 0) > 0)
        // Only practiced and practicing get their own labels; any other status, including null,
        // falls back to "去练习".
        binding?.tvAction?.text =
            when (node.courseSection?.paper?.status) {
                SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean.Status.practiced -> "再次练习"
                SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean.Status.practicing -> "继续练习"
                else -> "去练习"
            }
        // Tags the action button with the section name as a view property for analytics.
        SensorsDataUtil.setViewProperties(binding?.tvAction, hashMapOf("position_content" to node.courseSection?.name))
        binding?.tvAction?.setOnClickListener {
            run {
                val node = item as OutLineThreeNode
                node.courseSection?.paper?.run {
                    // Each return@run quietly drops the navigation when examUid, subjectId or
                    // courseSectionId is null. The answerId is passed only while practicing, so an
                    // attempt in progress continues, and every other status starts without one.
                    ExamRouters.ExamFocusedPractice
                        .with(context, examUid ?: return@run)
                        .start(
                            subjectId = proxy.getSubjectId(node.courseSection) ?: return@run,
                            courseSectionId = node.courseSection?.courseSectionId ?: return@run,
                            bsId = proxy.getDeliverId(node.courseSection),
                            submitMode = ExamRouters.ExamFocusedPractice.SubmitMode.practice,
                            answerId = if (node.courseSection?.paper?.status == SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean.Status.practicing) node.courseSection?.paper?.answerId else null
                        )
                        .go()
                }
            }
        }
        // Analysis is offered only for practiced papers. Because rows are recycled, the else
        // branch resets the view's visibility for other statuses.
        if (node.courseSection?.paper?.status == SpecialTestKnowledgeQuestionsResponse.SpecialTestLeafBean.Status.practiced) {
            binding?.tvAnalysis?.setGone(true)
            binding?.tvAnalysis?.setOnClickListener {
                run {
                    val node = item as OutLineThreeNode
                    node.courseSection?.paper?.run {
                        // Analysis additionally needs a non-null answerId; without it the click
                        // does nothing.
                        ExamRouters.ExamFocusedPractice
                            .with(context, examUid ?: return@run)
                            .analysis(
                                subjectId = proxy.getSubjectId(node.courseSection) ?: return@run,
                                courseSectionId = node.courseSection?.courseSectionId ?: return@run,
                                bsId = proxy.getDeliverId(node.courseSection),
                                submitMode = ExamRouters.ExamFocusedPractice.SubmitMode.practice,
                                answerId = node.courseSection?.paper?.answerId ?: return@run
                            )
                            .go()
                    }
                }
            }
        } else {
            binding?.tvAnalysis?.setGone(false)
        }
        (binding?.rlContentWrapper?.delegate)?.run {
            // Only the first node gets a rounded top-left corner and only the last gets a rounded
            // bottom-left one. A single node that is both first and last gets both.
            setCornerRadius_TL(if (node.isFirst) 8.toPx() else 0)
            setCornerRadius_BL(if (node.isLast) 8.toPx() else 0)
        }
        // The divider flag is the inverse of isFirst, so the first row of a group gets a different
        // divider state from the rest.
        binding?.viewLine?.setGone(!node.isFirst)
    }
}
