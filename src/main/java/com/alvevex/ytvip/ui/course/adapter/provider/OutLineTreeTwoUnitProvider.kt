/*
 * Binds a second-level outline node into its row: a title built from an optional type icon, the
 * section name and an optional trailing icon, plus a study-history marker, a mode switch, an
 * exercise shortcut label, an arrow and a divider. The base three-level provider binds the row
 * first, and shared course state is read through the package proxy. Flipping the switch toggles
 * the node's practiceMode and rebuilds its children through the adapter. The label opens
 * ExerciseList25Activity with a scene picked from the section's open modes.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSectionMold
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.isVisible
import com.alvevex.ytvip.ui.binding.setCompoundDrawableStart
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.ExerciseList25Activity
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT.ICoursePackageInfoProxy
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT.ICustomClickListener
import com.alvevex.ytvip.widget.SwitchModeButton

import java.util.Objects

import unnamed.toPx

/**
 * View type defaults to 2 and layout to item_outline_tow_unit, and both are passed on to the base
 * provider; the class and courseSectionTag are open, so subclasses can replace them.
 */
open class OutLineTreeTwoUnitProvider(
    private val coursePackageProxy: ICoursePackageInfoProxy,
    customListener:ICustomClickListener? = null,
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_outline_tow_unit)
    : OutLineTreeBaseThreeProvider(coursePackageProxy,customListener,itemViewType, layoutId) {

    /**
     * A null mold, or any mold not listed, gives no drawable, and convert then adds no leading
     * image or space.
     */
    open fun courseSectionTag(mold: CourseSectionMold?): Drawable? =
        when (mold) {
            CourseSectionMold.COURSE_SECTION_MOLD_IMPROVE -> R.mipmap.ic_peiyou
            CourseSectionMold.COURSE_SECTION_MOLD_WEAKNESS -> R.mipmap.ic_buruo
            CourseSectionMold.COURSE_SECTION_MOLD_HEXIN -> R.mipmap.ic_hexin
            CourseSectionMold.COURSE_SECTION_MOLD_SHIZHAN -> R.mipmap.ic_shizhan
            else -> null
        }?.let { ContextCompat.getDrawable(context, it) }

    @SensorsDataInstrumented
    private fun TextView.startExerciseList(item: OutLineTwoNode, view: View) {
        // Word package mode comes first, then long sentences, then articles, as for the label;
        // with none, the long-sentence scene is used.
        val scene = if (item.courseSectionNormal?.isWordPackagesModeOpen == true) SCENE.WORD_PACKAGE
                    else if (item.courseSectionNormal?.isSentenceModeOpen == true) SCENE.WORD_LD
                    else if (item.courseSectionNormal?.articles.isNullOrEmpty().not()) SCENE.ARTICLE_PACKAGE
                    else SCENE.WORD_LD
        // The deliver and outline ids are read from the proxy at click time, not when the row was
        // bound.
        ExerciseList25Activity.start(context, scene, coursePackageProxy.getDeliverId(),
            coursePackageProxy.getOutlineId(), null, item.courseSectionNormal?.id)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        // super.convert runs for every node type; the rest applies only to second-level nodes.
        if (item !is OutLineTwoNode) return

        helper.getViewOrNull<TextView>(R.id.tv_name)?.let {
            val builder = SpanUtils.with(it)
            courseSectionTag(item.courseSectionNormal?.getMoldEnum())?.let { drawable ->
                builder?.appendImage(drawable,SpanUtils.ALIGN_CENTER)?.appendSpace(6.toPx())
            }
            // The name is drawn in color_text when the node has no children (null or empty) and in
            // color_title otherwise.
            item.courseSectionNormal?.let { section->
                section.name?.let { name->
                    builder?.append(name)?.setForegroundColor(
                        ContextCompat.getColor(context, if(item.childNode.isNullOrEmpty()) R.color.color_text else R.color.color_title))
                }
            }
            if (item.courseSectionNormal?.hasZhiZhou == true){
                builder?.appendSpace(4.toPx())?.appendImage(R.mipmap.ic_zhizhou_ai,SpanUtils.ALIGN_CENTER)
            }
            // create() writes the assembled spans into tv_name.
            builder?.create()
        }

        helper.getViewOrNull<ImageView>(R.id.iv_tag_study_history)?.let {
            // The marker shows only when this section contains the section id currently selected
            // in the proxy.
            if(item.courseSectionNormal?.hasCourseSection(coursePackageProxy.getSelectCourseSectionId()) == true)
                it.visible() else it.gone()
        }
        helper.getViewOrNull<SwitchModeButton>(R.id.switch_mode)?.let {
            if (coursePackageProxy.enableProgress() && coursePackageProxy.source() == null
                && item.courseSectionNormal?.isTingShuaModeOpen == true) {
                it.visible()
            } else {
                it.gone()
            }
            // The listener is cleared before select and attached again after it, so select runs
            // with no listener left from a previous bind of this recycled holder.
            it.setOnModeListener(null)
            it.select(if (item.practiceMode == true) "刷题" else "听课")
            // An empty child list hides the switch even if the checks above showed it; a null list
            // leaves it as set.
            if (item.childNode?.isEmpty() == true) it.gone()
            it.setOnModeListener(object : SwitchModeButton.ModeListener {
                override fun onChange(isTingShua: Boolean) {
                    // While tv_disable is visible (set further down for an empty child list), the
                    // change is ignored and practiceMode keeps its value.
                    helper.getViewOrNull<TextView>(R.id.tv_disable)?.let {
                        if (it.isVisible()) return
                    }
                    // Toggles from the stored value, with null counting as false; the isTingShua
                    // argument is not used.
                    item.practiceMode = !(item.practiceMode ?: false)

                    // In practice mode only sections that carry a test are kept
                    val mutableListOf = item.courseSectionNormal?.courseSections?.filter{
                        if (item.practiceMode == true && it.mold != "test")
                            // && binds tighter than ||: a non-test section is kept if classTest is
                            // non-null and non-empty, or if chapterTest or stageTest is non-null.
                            // Example: in practice mode, sections [test, other with only
                            // chapterTest, other with nothing] keep the first two, indexed 0 and 1
                            // with count 2.
                            !Objects.isNull(it.classTest) && !it.classTest.isNullOrEmpty() || !Objects.isNull(it.chapterTest) || !Objects.isNull(it.stageTest)
                        else  true
                    }?.let { sections ->
                        sections.mapIndexed { index, section ->
                            OutLineThreeNode(courseSection = section, index = index, count = sections.size).apply {
                                practiceMode = item.practiceMode }
                        }
                    }
                    // The node's children are replaced with the new rows; null sections give an
                    // empty list.
                    getAdapter()?.nodeReplaceChildData(item, mutableListOf?.toMutableList() ?: arrayListOf())
                }
            })
        }
        helper.getViewOrNull<TextView>(R.id.tv_word_package)?.let {
            if (coursePackageProxy.source() != null){
                it.gone()
            } else {
                val sbModeButton = helper.getViewOrNull<SwitchModeButton>(R.id.switch_mode)

                // Relies on the switch block above having already set switch_mode's visibility for
                // this item, so the label never shows beside a visible switch.
                if (sbModeButton != null && sbModeButton.isVisible()) {
                    it.gone()
                } else {
                    // Word package mode is checked before sentence mode and articles, the same
                    // order as in startExerciseList; each case also needs progress enabled.
                    if (item.courseSectionNormal?.isWordPackagesModeOpen == true && coursePackageProxy.enableProgress()) {
                        it.text = "去背词"
                        it.setCompoundDrawableStart(ContextCompat.getDrawable(it.context,R.mipmap.ic_outline_word_package))
                        it.visible()

                    } else if (item.courseSectionNormal?.isSentenceModeOpen == true && coursePackageProxy.enableProgress()) {
                        it.text = "长难句"
                        it.setCompoundDrawableStart(ContextCompat.getDrawable(it.context,R.mipmap.ic_outline_word_ld))
                        it.visible()
                    } else if (item.courseSectionNormal?.articles.isNullOrEmpty().not() && coursePackageProxy.enableProgress()) {
                        it.text = "阅读"
                        it.setCompoundDrawableStart(ContextCompat.getDrawable(it.context,R.mipmap.ic_outline_word_package))
                        it.visible()
                    } else {
                        it.gone()
                    }
                }
            }
            it.setOnClickListener {view-> it.startExerciseList(item,view) }
        }
        // An empty child list swaps the arrow for tv_disable; a null list counts as non-empty here
        // and shows the arrow.
        if (item.childNode?.isEmpty() == true) {
            helper.getViewOrNull<ImageView>(R.id.iv_arrow)?.gone()
            helper.getViewOrNull<TextView>(R.id.tv_disable)?.visible()
        } else {
            helper.getViewOrNull<ImageView>(R.id.iv_arrow)?.visible()
            helper.getViewOrNull<TextView>(R.id.tv_disable)?.gone()
        }
        if (item.isExpanded) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_up)
            // Expanded: the divider shows only for a childless node that is not last.
            if (item.childNode.isNullOrEmpty() && item.isLast.not())
                helper.getViewOrNull<View>(R.id.line)?.visible()
            else
                helper.getViewOrNull<View>(R.id.line)?.gone()
        } else {
            helper.setImageResource(R.id.iv_arrow, R.drawable.ic_arrow_down)
            // Collapsed: every branch comes down to showing the divider unless the node is last.
            helper.getViewOrNull<View>(R.id.line)?.let {
                if (item.childNode.isNullOrEmpty() && item.isLast.not())
                    it.visible()
                else if (item.isLast)
                    it.gone()
                else
                    it.visible()

            }
        }
    }
}
