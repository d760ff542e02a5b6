/*
 * Binds one recorded-class task row in a course outline tree and handles its taps, on top of the
 * parent recorded-class provider. convert lets the parent bind the row first. For OutLineThreeNode
 * items it then adds a stacked stage label, an action button, a class-test entry, tag and source
 * visibility, and bottom padding, in that order. The action button's text and its click handler
 * follow one priority: practice mode, then word-package mode, then sentence mode. Deliver,
 * outline, stage and subject ids come from the proxy, and startToPlayer opens the course player in
 * landscape.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.view.View
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.pelrinex.foundationsdk.ext.children
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.widget.ExercisePopup
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLResultActivity
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

import unnamed.toPx

/**
 * 录播任务课程
 */
open class OutLineTreeThreeTaskRecordedClassesProvider(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    customListener: OutLineTreeAdapterKT.ICustomClickListener? = null,
    private val id: Int = 41,
    private val itemViewId: Int = R.layout.item_outline_three_task_recorded_classes
) : OutLineTreeThreeRecordedClassesProvider(proxy, customListener, id, itemViewId) {

    /**
     * Returns the constructor id (41 by default) as the view type, so another id and layout can be
     * passed in to reuse this binding.
     */
    override val itemViewType: Int get() = id

    override val layoutId: Int get() = itemViewId

    /**
     * 进入播放器
     */
    override fun startToPlayer(item: OutLineThreeNode) {
        // The player opens without the section list and can only use landscape.
        val config = PlayerConfig()
        config.needSectionList = false;
        config.screenDirection = ScreenDirection.LAND_SCAPE
        config.supportScreenDirections= arrayOf(ScreenDirection.LAND_SCAPE)
        // The stage id comes from the section when it is non-empty; when it is null or empty, the
        // proxy's stage id is used instead.
        CoursePlayerKTActivity.start(context, config, proxy.getDeliverId(item.courseSection), proxy.getOutlineId(item.courseSection), (if (TextUtils.isEmpty(item.courseSection?.stageId)) proxy.getStageId() else item.courseSection?.stageId).toString(), item.courseSection?.courseSectionId)
    }

    /**
     * Nodes that are not OutLineThreeNode get only the parent's binding. For all others, the views
     * below are changed after super.convert has run.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        if (item is OutLineThreeNode) {
            //转场文案
            val rlStageName = helper.getViewOrNull<RelativeLayout>(R.id.rl_stage_name)
            val tvStageName = helper.getViewOrNull<TextView>(R.id.tv_stage_name)
            // TextUtils.isEmpty is true for both null and empty names, so either one hides the
            // whole stage label.
            if (TextUtils.isEmpty(item.courseSection?.stageName)) {
                rlStageName?.gone()
            } else {
                rlStageName?.visible()
                // Only the first four characters are kept, so a six-character name is cut to four.
                val chars = item.courseSection?.stageName?.subSequence(0, minOf(4, item.courseSection?.stageName!!.length)) ?: ""
                val nameWithNewLine = StringBuilder()
                for (i in chars.indices) {
                    val currentChar = chars[i]
                    nameWithNewLine.append(currentChar)
                    // A newline follows every second character, so the name stacks two characters
                    // per line: "ABCD" becomes "AB\nCD\n" and "ABC" becomes "AB\nC".
                    if ((i + 1) % 2 == 0 && i != 0) {
                        nameWithNewLine.append("\n")
                    }
                }
                tvStageName?.text = nameWithNewLine
            }

            helper.getViewOrNull<RoundTextView>(R.id.rtv_action)?.let { rtvAction ->
                var text = ""
                // Branch order sets priority: practice mode wins over word mode, and word mode
                // over sentence mode. The click handler below follows the same priority.
                when {
                    item.practiceMode != null -> {
                        // Practice text: answeredNum equal to questionNum gives "practice again",
                        // which includes both being null. Zero answered gives "start practicing".
                        // Any other count gives "continue".
                        text = if (item.courseSection?.classTestStatus?.answeredNum == item.courseSection?.classTestStatus?.questionNum) {
                            "再次练习"
                        } else {
                            if (item.courseSection?.classTestStatus?.answeredNum == 0) {
                                "去刷题"
                            } else {
                                "继续练习"
                            }
                        }
                    }

                    item.courseSection?.isWordPackagesModeOpen == true -> {
                        // Word package text: all words recited gives "view report", at least one
                        // recited gives "continue reciting", and none gives "start". A null
                        // recited count is treated as 0.
                        text = if (item.courseSection?.wordPackage?.wordCount == item.courseSection?.wordPackage?.recitedWordCount) {
                            "看报告"
                        } else {
                            if ((item.courseSection?.wordPackage?.recitedWordCount ?: 0) > 0) {
                                "继续背"
                            } else {
                                "去背词"
                            }
                        }
                    }

                    item.courseSection?.isSentenceModeOpen == true -> {
                        // Sentence package text: all sentences known gives "view analysis", some
                        // known gives "continue", and none gives "start". A null known count is
                        // treated as 0.
                        text = if (item.courseSection?.sentencePackage?.sentenceCount == item.courseSection?.sentencePackage?.knowSentenceCount) {
                            "看解析"
                        } else {
                            if ((item.courseSection?.sentencePackage?.knowSentenceCount ?: 0) > 0) {
                                "继续练"
                            } else {
                                "去练习"
                            }
                        }
                    }
                }
                // When no mode applies, the button text stays empty.
                rtvAction.text = text

                // Shown only when proxy.source() is null and the adapter's findParentNode returns
                // exactly -1. A null adapter yields null, which is not -1, so the button is
                // hidden. A mode must also apply: practice mode with questionNum above 0, or word
                // mode, or sentence mode. For example, practice mode with 0 questions hides the
                // button.
                if (!(proxy.source() != null || (getAdapter()?.findParentNode(item) != -1)) &&
                    ((item.practiceMode != null && (item.courseSection?.classTestStatus?.questionNum ?: 0) > 0) ||
                            (item.courseSection?.isWordPackagesModeOpen == true) ||
                            (item.courseSection?.isSentenceModeOpen == true))) {
                    rtvAction.visible()
                } else {
                    rtvAction.gone()
                }

                // Checked in the same order as the text. Word and sentence actions run only when
                // practiceMode is null, so a practice node always reaches the else branch.
                rtvAction.setOnClickListener {
                    when {
                        item.practiceMode == null && item.courseSection?.isWordPackagesModeOpen == true -> {
                            val recitePoint = RecitePointBean(
                                1,
                                item.courseSection?.wordPackage?.name,
                                proxy.getDeliverId(item.courseSection),
                                item.courseSection?.unitGroupId,
                                item.courseSection?.unitGroupName,
                                item.courseSection?.unitId,
                                item.courseSection?.unitName,
                                item.courseSection?.courseSectionId,
                                item.courseSection?.courseSectionName
                            )
                            // A fully recited package opens the result screen; otherwise the
                            // recite screen resumes. Both receive the same recitePoint, package id
                            // and section id.
                            if (item.courseSection?.wordPackage?.wordCount == item.courseSection?.wordPackage?.recitedWordCount) {
                                ReciteYCYLResultActivity.startAction(
                                    rtvAction.context,
                                    recitePoint,
                                    item.courseSection?.wordPackage?.wordPackageId,
                                    item.courseSection?.courseSectionId
                                )
                            } else {
                                ReciteYCYLActivity.startAction(
                                    rtvAction.context,
                                    recitePoint,
                                    item.courseSection?.wordPackage?.wordPackageId,
                                    item.courseSection?.courseSectionId
                                )
                            }
                        }

                        item.practiceMode == null && item.courseSection?.isSentenceModeOpen == true -> {
                            // Sentence mode opens a FinClip applet using the app id and path
                            // stored on the sentence package.
                            FinClipInitial.startApplet(
                                rtvAction.context,
                                item.courseSection?.sentencePackage?.finAppId,
                                item.courseSection?.sentencePackage?.finAppPath
                            )
                        }

                        else -> {
                            // The else branch also catches nodes with no mode at all. The popup is
                            // built only when classTest is non-null; otherwise the tap does
                            // nothing.
                            item.courseSection?.apply {
                                classTest?.apply {
                                    ExercisePopup.buildOutlinePop(
                                        rtvAction.context,
                                        proxy.getDeliverId(item.courseSection),
                                        proxy.getOutlineId(item.courseSection),
                                        item.courseSection?.courseSectionId.toString(),
                                        item.courseSection?.name.toString(),
                                        item.courseSection?.stageId.toString(),
                                        item.courseSection?.classTest!!,
                                        proxy.getSubjectId(item.courseSection)
                                    ).showPopupWindow()
                                }
                            }
                        }
                    }
                }
            }
            val tvStlx = helper.getViewOrNull<TextView>(R.id.tv_stlx)
            // This entry appears only when every condition holds: no practice mode, a class-test
            // status exists, the proxy enables progress, the section is "published", and classTest
            // has at least one entry.
            tvStlx?.visibility = if (item.practiceMode == null && item.courseSection?.classTestStatus != null && proxy.enableProgress() && item.courseSection?.publishStatus == "published" && (item.courseSection?.classTest?.size ?: 0) > 0) View.VISIBLE else View.GONE
            tvStlx?.setOnClickListener {
                // The tap is ignored when classTest is null.
                item.courseSection?.classTest?.let { classTest ->
                    ExercisePopup.buildOutlinePop(context, proxy.getDeliverId(item.courseSection), proxy.getOutlineId(item.courseSection), item.courseSection?.courseSectionId.toString(), item.courseSection?.name.toString(), item.courseSection?.stageId.toString(), classTest, proxy.getSubjectId(item.courseSection)).showPopupWindow()
                }
            }

            //标签处理
            // 检查LinearLayout的子元素中是否有可见的
            helper.getViewOrNull<LinearLayout>(R.id.ll_tags)?.let {
                // The tags row is shown only when at least one child is visible, so an empty or
                // all-hidden row takes no space.
                var hasVisibleChild = it.children().any { child -> child.visibility == View.VISIBLE }
                if (hasVisibleChild) it.visible() else it.gone()
            }
            // 处理组合课程的归属名称
            if (proxy.withSource()) {
                // When the proxy asks for sources, the bottom container shows the owning course
                // name. A null courseName is printed as the text "null".
                helper.getViewOrNull<View>(R.id.bottom_info_container)?.visible()
                helper.getViewOrNull<TextView>(R.id.tv_source)?.text = "来源：${item.courseSection?.courseName}"
            } else {
                helper.getViewOrNull<View>(R.id.bottom_info_container)?.gone()
            }
            helper.getViewOrNull<ConstraintLayout>(R.id.cl_task)?.apply {
                // 检查是否有任何子 View 可见
                val llTag = helper.getViewOrNull<LinearLayout>(R.id.ll_tags)
                val llBottom = helper.getViewOrNull<LinearLayout>(R.id.bottom_info_container)
                // This reads the visibility that was just set for the tags row and the source
                // container. The padding step must therefore stay after both of them.
                val hasVisibleChild = listOfNotNull(llTag, llBottom).any { it.isVisible() }
                if (hasVisibleChild) {
                    this.setPadding(0, 0, 0, 0)
                } else {
                    // When neither row is visible, a 12-unit bottom padding (converted with toPx)
                    // spaces the task block. When either row shows, padding is removed.
                    this.setPadding(0, 0, 0, 12.toPx())
                }
            }
        }
    }
}
