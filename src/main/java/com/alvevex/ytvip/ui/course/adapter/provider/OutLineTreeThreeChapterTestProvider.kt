/*
 * Renders a stage-test or chapter-test row in the course outline tree and opens the matching exam
 * screen when its action button is tapped. `convert` first lets the base three-level provider bind
 * the row. It then sets the published or unpublished look and picks the test to bind, preferring
 * `stageTest` over `chapterTest`. `bindActionButton` chooses one of four exam flows from the
 * test's answer state. Each `open*` method builds an `ExamRouters.Normal` route from the proxy's
 * deliver, subject and outline ids, adds `autoHistory` and calls `go()`.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.utils.ExamRouters

/**
 * The default view type is 5; subclasses may pass another type to get the stage-name header that
 * `convert` skips for type 5.
 */
open class OutLineTreeThreeChapterTestProvider(
    private val coursePackageProxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 5,
    override val layoutId: Int = R.layout.item_outline_three_chapter_test
) : OutLineTreeBaseThreeProvider(
    coursePackageProxy,
    null,
    itemViewType,
    layoutId
) {

    /**
     * The item is only decorated when it is an `OutLineThreeNode`; any other node gets just the
     * base binding.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        if (item is OutLineThreeNode) {
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val rtvAction = helper.getViewOrNull<RoundTextView>(R.id.rtv_action)
            val tvDesc = helper.getView<TextView>(R.id.tv_tag_desc)
            val tvIcon = helper.getView<TextView>(R.id.tv_icon)
            
            // 阶段标题处理
            if (itemViewType != 5) {
                // Both views are looked up nullably, since a layout may lack the stage header.
                val rlStageName = helper.getViewOrNull<RelativeLayout>(R.id.rl_stage_name)
                val tvStageName = helper.getViewOrNull<TextView>(R.id.tv_stage_name)
                val courseSection = item.courseSection
                // `TextUtils.isEmpty` is true for both a null section or stage name and an empty
                // string, so either case hides the header.
                if (TextUtils.isEmpty(courseSection?.stageName)) {
                    rlStageName?.gone()
                } else {
                    rlStageName?.visible()
                    tvStageName?.text = item.courseSection?.stageName
                }
            }

            // Only the exact status string "published" counts; a null section or any other status
            // takes the disabled branch.
            val isPublished = item.courseSection?.publishStatus == "published"
            if (isPublished) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color_title))
                tvIcon.setBackgroundResource(R.mipmap.ic_chapter_test)
                // Stage test wins over chapter test for the tag label, matching the binding order
                // further down.
                if (item.courseSection?.stageTest != null) {
                    tvDesc.text = "阶段测试"
                } else if (item.courseSection?.chapterTest != null) {
                    tvDesc.text = "章节测试"
                } else {
                    tvDesc.text = ""
                }
                rtvAction?.visible()
            } else {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color_text))
                tvIcon.setBackgroundResource(R.mipmap.ic_chapter_test_disable)
                // Unpublished rows show the publish time in the tag view instead of a test label.
                tvDesc.text = item.courseSection?.getPublishTimeStr()
                rtvAction?.gone()
            }

            // 绑定阶段测试
            val courseSection = item.courseSection
            val stageTest = courseSection?.stageTest
            // The stage test is bound first; the chapter test is only checked when there is no
            // stage test. A missing `paperId` becomes an empty string before routing.
            if (courseSection != null && stageTest != null) {
                tvName.text = courseSection.name
                bindActionButton(
                    actionButton = rtvAction,
                    section = courseSection,
                    paperId = stageTest.paperId.orEmpty(),
                    shouldSelfReview = stageTest.shouldSelfReview,
                    answerId = stageTest.answerId,
                    tempAnswerId = stageTest.tempAnswerId
                )
            } else {
                // 绑定章节测试
                val courseSectionForTest = item.courseSection
                val chapterTest = courseSectionForTest?.chapterTest
                // The same binding as the stage test, but drawn from the chapter test's fields.
                if (courseSectionForTest != null && chapterTest != null) {
                    tvName.text = courseSectionForTest.name
                    bindActionButton(
                        actionButton = rtvAction,
                        section = courseSectionForTest,
                        paperId = chapterTest.paperId.orEmpty(),
                        shouldSelfReview = chapterTest.shouldSelfReview,
                        answerId = chapterTest.answerId,
                        tempAnswerId = chapterTest.tempAnswerId
                    )
                } else {
                    // With neither test present there is nothing to open, so the button is hidden.
                    rtvAction?.gone()
                }
            }
            
            // 处理来源显示
            if (coursePackageProxy.withSource()) {
                // The source footer shows the section's course name; when `courseName` is null,
                // the literal text "null" is interpolated.
                helper.getViewOrNull<View>(R.id.bottom_info_container)?.visible()
                helper.getViewOrNull<TextView>(R.id.tv_source)?.let {
                    it.text = "来源：${item.courseSection?.courseName}"
                }
            } else {
                helper.getViewOrNull<View>(R.id.bottom_info_container)?.gone()
            }
        }
    }

    /**
     * Sets the button label and its click target from the answer state. The button's visibility is
     * left unchanged, so an unpublished row's button stays hidden after this call.
     */
    private fun bindActionButton(
        actionButton: TextView?,
        section: CourseSection,
        paperId: String,
        shouldSelfReview: Boolean,
        answerId: String?,
        tempAnswerId: String?
    ) {
        // Layouts without `rtv_action` skip binding entirely.
        if (actionButton == null) return
        // Branch order matters. Self-review beats a pending temp answer, which beats a missing
        // answer. For example, `shouldSelfReview=false`, `tempAnswerId=""` and `answerId="a1"`
        // falls through to the report branch.
        when {
            shouldSelfReview -> {
                actionButton.text = "去估分"
                actionButton.setOnClickListener {
                    openScoreExam(paperId, section, answerId)
                }
            }
            // A non-empty temp answer means an attempt is in progress, so the exam resumes with
            // both ids.
            !tempAnswerId.isNullOrEmpty() -> {
                actionButton.text = "继续测试"
                actionButton.setOnClickListener {
                    openExamStart(section, paperId, tempAnswerId, answerId)
                }
            }
            // Neither a temp nor a final answer exists, so a fresh attempt starts.
            answerId.isNullOrEmpty() -> {
                actionButton.text = "去测试"
                actionButton.setOnClickListener {
                    openExamDefault(paperId, section)
                }
            }
            else -> {
                actionButton.text = "查看报告"
                actionButton.setOnClickListener {
                    openExamReport(paperId, section, answerId)
                }
            }
        }
    }

    /**
     * Opens the scoring flow for the given answer. A null subject id, section id or answer id is
     * passed as an empty string.
     */
    private fun openScoreExam(paperId: String, courseSection: CourseSection, answerId: String?) {
        ExamRouters.Normal.with(context, paperId)
            .score(
                coursePackageProxy.getDeliverId(courseSection),
                coursePackageProxy.getSubjectId(courseSection) ?: "",
                coursePackageProxy.getOutlineId(courseSection),
                courseSection.courseSectionId ?: "",
                answerId.orEmpty()
            )
            .autoHistory(courseSection.stageId, courseSection.name ?: "")
            .go()
    }

    /**
     * Resumes an in-progress exam. Unlike the other routes, both answer ids are passed as nullable
     * values.
     */
    private fun openExamStart(
        courseSection: CourseSection,
        paperId: String,
        tempAnswerId: String?,
        answerId: String?
    ) {
        ExamRouters.Normal.with(context, paperId)
            .start(
                coursePackageProxy.getDeliverId(courseSection),
                coursePackageProxy.getSubjectId(courseSection) ?: "",
                coursePackageProxy.getOutlineId(courseSection),
                courseSection.courseSectionId ?: "",
                tempAnswerId,
                answerId
            )
            .autoHistory(courseSection.stageId, courseSection.name ?: "")
            .go()
    }

    /**
     * Starts a new attempt using the `start` overload that takes no answer ids.
     */
    private fun openExamDefault(paperId: String, courseSection: CourseSection) {
        ExamRouters.Normal.with(context, paperId)
            .start(
                coursePackageProxy.getDeliverId(courseSection),
                coursePackageProxy.getSubjectId(courseSection) ?: "",
                coursePackageProxy.getOutlineId(courseSection),
                courseSection.courseSectionId ?: ""
            )
            .autoHistory(courseSection.stageId, courseSection.name ?: "")
            .go()
    }

    /**
     * Opens the report for a finished answer, with a null `answerId` sent as an empty string.
     */
    private fun openExamReport(
        paperId: String,
        courseSection: CourseSection,
        answerId: String?
    ) {
        ExamRouters.Normal.with(context, paperId)
            .report(
                coursePackageProxy.getDeliverId(courseSection),
                coursePackageProxy.getSubjectId(courseSection) ?: "",
                coursePackageProxy.getOutlineId(courseSection),
                courseSection.courseSectionId ?: "",
                answerId ?: ""
            )
            .autoHistory(courseSection.stageId, courseSection.name ?: "")
            .go()
    }
}
