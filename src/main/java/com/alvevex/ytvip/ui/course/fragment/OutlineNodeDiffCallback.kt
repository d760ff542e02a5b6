/*
 * Decides how DiffUtil matches the three outline node levels when the outline list is replaced.
 * Two nodes match only when they are of the same level and agree on index, count and their section
 * id.
 */
package com.alvevex.ytvip.ui.course.fragment

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode

class OutlineNodeDiffCallback:DiffUtil.ItemCallback<BaseNode>(){
    /**
     * A level-one node and a level-two node never match, even with equal index and count.
     */
    override fun areItemsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
        if (oldItem is OutLineOneNode && newItem is OutLineOneNode) return (oldItem.index == newItem.index) && (oldItem.count == newItem.count) && (oldItem.courseSectionCombination?.id == newItem.courseSectionCombination?.id)
        if (oldItem is OutLineTwoNode && newItem is OutLineTwoNode) return (oldItem.index == newItem.index) && (oldItem.count == newItem.count) && (oldItem.courseSectionNormal?.id == newItem.courseSectionNormal?.id)
        if (oldItem is OutLineThreeNode && newItem is OutLineThreeNode) return (oldItem.index == newItem.index) && (oldItem.count == newItem.count) && (oldItem.courseSection?.courseSectionId == newItem.courseSection?.courseSectionId)
        return false
    }

    override fun areContentsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
        // Always false, so every matched pair is reported as changed and rebound, while unmatched
        // ones are removed and inserted.
        return false
    }

}
