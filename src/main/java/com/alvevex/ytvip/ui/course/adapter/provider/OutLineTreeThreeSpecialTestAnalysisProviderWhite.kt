/*
 * Renders a white-themed outline row for a special test section with paper analysis. The row shows
 * an optional required tag, the section name, a strip of question numbers, and rounded corners
 * that depend on the row's place in its group. The parent provider's convert runs first, and then
 * this class binds its own views through data binding. The proxy supplies the selected section,
 * subject and deliver ids. Tapping a question number opens analysis-only focused practice for that
 * exam.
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
import com.alvevex.ytvip.databinding.ItemOutlineThreeSpecialTestAnalysisWhiteBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.exercise.adapter.QuestionSortWithCountAdapter
import com.alvevex.ytvip.utils.ExamRouters
import unnamed.toPx

/**
 * The default view type is a base code shifted left by the WHITE theme's shift.
 */
class OutLineTreeThreeSpecialTestAnalysisProviderWhite(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val viewType: Int = 0x1C4 shl OutLineTreeAdapterKT.Theme.WHITE.shift,
    private val layoutRes: Int = R.layout.item_outline_three_special_test_analysis_white
) :
    OutLineTreeBaseThreeProvider(proxy, null, viewType, layoutRes) {

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = layoutRes

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)

        if(item !is OutLineThreeNode)
            return

        // bind returns null when the item view has no binding, and then the row is left as the
        // parent bound it.
        val binding :ItemOutlineThreeSpecialTestAnalysisWhiteBinding? = DataBindingUtil.bind(helper.itemView)
        if(binding==null)
            return

        SpanUtils.with(binding.tvName)
            ?.apply {
                if(item.courseSection?.paper?.isRequired==true) {
                    // The tag is drawn at its intrinsic size, followed by 8 units converted to
                    // pixels as a gap.
                    ContextCompat.getDrawable(context, R.mipmap.ic_tag_required)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }?.let {
                        appendImage(it)
                        appendSpace(8.toPx())
                    }
                }
                // A null name becomes an empty string, and the name turns theme-colored when the
                // proxy's selected section id matches this section's id.
                append(item.courseSection?.name?:"")
                    ?.setForegroundColor(ContextCompat.getColor(context,
                        if(proxy.getSelectCourseSectionId(item.courseSection)==item.courseSection?.courseSectionId) R.color.color_theme else R.color.color_title
                    ))
                    ?.create()
            }

        val paper = item.courseSection?.paper

        // A missing paper gives 0 questions and an empty learned list; the click lambda's `it` is
        // sent on as a string.
        QuestionSortWithCountAdapter.bind(binding.rcvPaper, paper?.questionNum?:0, paper?.hasLearnedPaperNumbers?.toMutableList()?:ArrayList(), {
            // Navigation is skipped when the exam uid, subject id or section id is null.
            ExamRouters.ExamFocusedPractice
                    .with(context,paper?.examUid?:return@bind)
                    .analysisOnly(
                        proxy.getSubjectId(item.courseSection)?:return@bind,
                        item.courseSection?.courseSectionId?:return@bind,
                        proxy.getDeliverId(item.courseSection),
                        ExamRouters.ExamFocusedPractice.SubmitMode.practice,
                        it.toString()
                    )
                    .go()
        })

        binding.rlContentWrapper.delegate?.apply {
            // Only the first row rounds its top-left corner and only the last rounds its
            // bottom-left, so a lone row rounds both.
            setCornerRadius_TL(if (item.isFirst) 8.toPx() else 0)
            setCornerRadius_BL(if (item.isLast) 8.toPx() else 0)
        }

        // The divider shows only on the group's first row.
        binding.viewLine.setGone(!item.isFirst)
    }
}
