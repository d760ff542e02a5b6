/*
 * Top-level outline node built from a CourseSectionCombination. Construction wraps each child
 * section in a second-level node, giving it its position and the total child count, and appends
 * these to childNode. The node is selectable when any child is, and equality and hashing rest only
 * on the combination's id.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.CourseSectionCombination
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.utils.download.DownloadContext

/**
 * 一级目录
 */
data class OutLineOneNode(
    val courseSectionCombination: CourseSectionCombination? = null,
    //阶段名称
    var stageNameStr: String? = null,
    //阶段的序号
    var stageIdStr: String? = null,
    override val childNode: MutableList<BaseNode>? = mutableListOf(),
    override var index: Int?,
    override var count: Int?
) : OutLineNode(index, count, childNode) {

    init {
        val children = courseSectionCombination?.children
        // Nothing is added when the combination or its children list is null. A caller-supplied
        // null childNode also skips the append.
        if (children != null && courseSectionCombination != null) {
            val list = mutableListOf<OutLineTwoNode>()
            children.forEachIndexed { index, courseSectionNormal ->
                list.add(
                    OutLineTwoNode(
                        courseSectionNormal = courseSectionNormal,
                        childNode = mutableListOf(),
                        index = index,
                        count = courseSectionCombination.children?.size
                    )
                )
            }
            // The new nodes are appended, so any items already in a passed-in childNode stay in
            // front of them.
            childNode?.addAll(list)
        }
    }

    override fun enableSelect(
        downloadContext: DownloadContext,
        source: SCENE?,
        isExperience: Boolean?
    ): Boolean = childNode?.any {
        // A null childNode yields true, while an empty list yields false because any on an empty
        // list is false.
        when (it) {
            is OutLineTwoNode -> it.enableSelect(downloadContext, source, isExperience)
            is OutLineThreeNode -> it.enableSelect(downloadContext, source, isExperience)
            else -> false
        }
    } ?: true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other == null){
            return false
        }
        if (javaClass != other.javaClass) return false

        other as OutLineOneNode

        // Only the id is compared. Two nodes whose combinations or ids are both null are therefore
        // equal, unlike the all-property comparison a data class would otherwise give.
        return courseSectionCombination?.id == other.courseSectionCombination?.id
    }

    override fun hashCode(): Int {
        // This matches equals by hashing the id alone, with 0 when it is null.
        val result = courseSectionCombination?.id?.hashCode() ?: 0
        return result
    }
}
