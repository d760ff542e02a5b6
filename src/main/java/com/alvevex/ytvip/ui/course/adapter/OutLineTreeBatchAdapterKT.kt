/*
 * Adds batch selection to the outline tree adapter by rebinding the third-level rows with checkbox
 * layouts. A user tap on a row or its checkbox writes node.select, recomputes the ancestors'
 * select flags, hands the current list of selected CourseSection objects to customListener and
 * redraws the whole list. getSelectCourseSection reads both the visible rows in data and their
 * parents' childNode lists, so it also finds selections inside collapsed branches. selectAll and
 * syncSelect push a single flag down through every descendant.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeChapterTestProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeTaskRecordedClassesProvider
import unnamed.toPx

/**
 * 批量转换授课计划适配器
 */
@SuppressLint("NotifyDataSetChanged")
class OutLineTreeBatchAdapterKT(
    nodeList: MutableList<BaseNode>? = null,
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private val customListener: OutLineTreeAdapterKT.ICustomClickListener? = null
) :
    OutLineTreeAdapterKT(nodeList, proxy, customListener) {
    /**
     * Each override binds the checkbox from node.select and sends row taps to the checkbox. On a
     * user change it sets node.select, calls updateParentSelect, reports getSelectCourseSection
     * and redraws the list.
     */
    init {
        addNodeProvider(object :
            OutLineTreeThreeChapterTestProvider(proxy, 42, R.layout.item_outline_three_chapter_test_batch) {
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                val node = item as? OutLineThreeNode ?: return
                val cbCheck = helper.getView<CheckBox>(R.id.cb_check)
                cbCheck.isEnabled = true
                var mlp: ViewGroup.MarginLayoutParams? = null
                // The card gets a 10-unit left margin (converted by toPx) and no right margin. If
                // the card view is absent, mlp stays null and nothing changes.
                mlp = helper.getViewOrNull<CardView>(R.id.card)?.layoutParams as ViewGroup.MarginLayoutParams?
                mlp?.leftMargin = 10.toPx()
                mlp?.rightMargin = 0.toPx()
                if (cbCheck.isEnabled) {
                    cbCheck.isChecked = node.select
                } else {
                    cbCheck.isChecked = false
                }
                // A tap anywhere on the row content goes to the checkbox. isPressed is forced true
                // around performClick so the change listener's pressed guard accepts the tap, and
                // the earlier pressed state is restored afterwards.
                helper.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                    if (cbCheck.isEnabled) {
                        val isPress = cbCheck.isPressed
                        cbCheck.isPressed = true
                        cbCheck.performClick()
                        cbCheck.isPressed = isPress
                    }
                }
                // The isPressed guard drops programmatic changes, such as the isChecked assignment
                // above while a listener from an earlier bind of this recycled view is still
                // attached. So only user taps change node.select.
                cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!buttonView.isPressed) {
                        return@setOnCheckedChangeListener
                    }
                    node.select = isChecked
                    updateParentSelect(item)
                    customListener?.notifySelect(getSelectCourseSection())
                    // The whole list is redrawn because ancestor rows may have changed their
                    // select flags as well.
                    notifyDataSetChanged()
                }
            }
        })
        addNodeProvider(object :
            OutLineTreeThreeTaskRecordedClassesProvider(proxy, customListener, itemViewId = R.layout.item_outline_three_recored_classes_batch) {
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                super.convert(helper, item)
                var mlp: ViewGroup.MarginLayoutParams? = null
                val node = item as? OutLineThreeNode ?: return
                val cbCheck = helper.getView<CheckBox>(R.id.cb_check)
                cbCheck.isEnabled = true
                mlp = helper.getViewOrNull<CardView>(R.id.card)?.layoutParams as ViewGroup.MarginLayoutParams?
                mlp?.leftMargin = 10.toPx()
                mlp?.rightMargin = 0.toPx()
                if (cbCheck.isEnabled) {
                    cbCheck.isChecked = node.select
                } else {
                    cbCheck.isChecked = false
                }
                helper.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
                    if (cbCheck.isEnabled) {
                        val isPress = cbCheck.isPressed
                        cbCheck.isPressed = true
                        cbCheck.performClick()
                        cbCheck.isPressed = isPress
                    }
                }
                cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!buttonView.isPressed) {
                        return@setOnCheckedChangeListener
                    }
                    node.select = isChecked
                    updateParentSelect(item)
                    customListener?.notifySelect(getSelectCourseSection())
                    notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Types: 1 for first-level and unknown nodes, 3 for a second-level node with no parent in the
     * list, and 2 for a nested one. Third-level nodes get 42 when courseSection.mold is "test" and
     * 41 otherwise, which includes a null courseSection.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        if (data[position] is OutLineOneNode) {
            return 1
        }

        if (data[position] is OutLineTwoNode) {
            val topNodeFlag = findParentNode(data[position]) == -1
            if (topNodeFlag) {
                return 3
            }
            return 2
        }

        if (data[position] is OutLineThreeNode) {
            val node = data[position] as OutLineThreeNode
            if (node.courseSection?.mold == "test") {
                return 42
            }
            return 41
        }
        return 1
    }

    /**
     * 获取选择的课件
     */
    fun getSelectCourseSection(): MutableList<CourseSection> {
        // Keying by CourseSection keeps a section once even when it is reached twice. For example,
        // an expanded chapter with 2 selected lessons adds each lesson as a row in data and again
        // through the chapter's childNode, giving 4 inserts and 2 keys. The returned order follows
        // the HashMap, not the outline.
        val selectCourseSection = HashMap<CourseSection, CourseSection>()
        for (item in data) {
            if (item is OutLineThreeNode && item.select) {
                item.courseSection?.let {
                    selectCourseSection[it] = it
                }
                continue
            }
            if (item is OutLineTwoNode) {
                selectCourseSection.putAll(openLessonClick(item))
                continue
            }
            // Reading a first-level node's children finds selections in collapsed branches that
            // are absent from data. Only direct third-level children and the third-level children
            // of its second-level children are read.
            if (item is OutLineOneNode) {
                val childNodes = item.childNode

                childNodes?.forEach { child ->
                    if (child is OutLineTwoNode) {
                        selectCourseSection.putAll(openLessonClick(child))
                    } else if (child is OutLineThreeNode && child.select) {
                        child.courseSection?.let {
                            selectCourseSection[it] = it
                        }
                    }
                }
                continue
            }
        }
        return selectCourseSection.keys.toMutableList()
    }

    // 获取二级下的3级
    private fun openLessonClick(node: OutLineTwoNode): HashMap<CourseSection, CourseSection> {
        val selectCourseSection = HashMap<CourseSection, CourseSection>()
        val childNodes = node.childNode

        childNodes?.forEach { child ->
            if (child is OutLineThreeNode && child.select) {
                child.courseSection?.let {
                    selectCourseSection[it] = it
                }
            }
        }

        return selectCourseSection
    }


    /**
     * Recomputes select for each ancestor of targetNode; findParentNode returning -1 means no
     * parent in the list. A parent is selected only when every OutLineNode child is selected: 2 of
     * 3 gives false, 3 of 3 gives true. If childNode is null, both counts are null and compare
     * equal, so the result is true.
     */
    private fun updateParentSelect(targetNode: BaseNode) {
        val parentPosition = findParentNode(targetNode)
        if (parentPosition == -1) return

        val parentNode = getItem(parentPosition)
        if (parentNode !is OutLineNode) return

        if (parentNode is OutLineOneNode) {
            val selectedCount = parentNode.childNode?.filterIsInstance<OutLineNode>()?.count { it.select }

            val totalCount = parentNode.childNode?.filterIsInstance<OutLineNode>()?.size
            parentNode.select = selectedCount == totalCount

        } else if (parentNode is OutLineTwoNode) {
            val selectedCount = parentNode.childNode?.filterIsInstance<OutLineNode>()?.count { it.select }
            val totalCount = parentNode.childNode?.filterIsInstance<OutLineNode>()?.size
            parentNode.select = selectedCount == totalCount
            // A second-level parent recurses so a first-level grandparent is updated too. A
            // first-level parent ends the climb.
            updateParentSelect(parentNode)
        }
    }

    /**
     * 全选
     */
    fun selectAll(select: Boolean) {
       // Sets each listed node's flag and pushes it through all descendants, including children of
       // collapsed nodes that are absent from data. The list is redrawn before the new selection
       // is reported.
       data.forEach { node -> 
           if (node is OutLineNode) {
               node.select = select
               syncSelect(node)
           }
       }
        notifyDataSetChanged()
        customListener?.notifySelect(getSelectCourseSection())
    }

    /**
     * Copies node.select depth-first onto each OutLineNode descendant. A child of another type
     * stops the descent along that branch.
     */
    private fun syncSelect(node: OutLineNode) {
        node.childNode?.forEach { n ->
            if (n is OutLineNode) {
                n.select = node.select
                syncSelect(n)
            }
        }
    }
}
