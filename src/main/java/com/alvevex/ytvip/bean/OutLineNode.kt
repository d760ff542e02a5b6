/*
 * Base node for an expandable outline list. Each node carries its position among siblings (index)
 * and the sibling count, which drive the two-digit labels and the first/last checks, plus
 * highlight, click-time and select state. Nodes start collapsed, and subclasses override
 * enableSelect, which is false here.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.utils.download.DownloadContext

/**
 * 章节列表的目录导航
 */
open class OutLineNode(
    open var index: Int? = null,
    open var count: Int? = null,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode() {

    init {
        isExpanded = false
    }

    /**
     * 子列表
     */

    /**
     * 列表从0开始
     */
    fun indexZero(): String {
        // Index 0 gives "01", 8 gives "09" and 9 gives "10". A null index gives an empty string.
        return index?.let {
            if (it < 9) {
                "0${it + 1}"
            } else {
                "${it + 1}"
            }
        } ?: ""
    }

    fun isFirst() = index == 0
    /**
     * A null count makes the target -1, so no non-negative index counts as last.
     */
    fun isLast() = index == (count ?: 0) - 1

    val isFirst: Boolean
        /**
         * The explicit JVM getter names keep these properties from clashing with the
         * isFirst()/isLast() methods on the JVM.
         */
        @JvmName("isFirstNode") get() = isFirst()

    val isLast: Boolean
        @JvmName("isLastNode") get() = isLast()

    /**
     * 高亮显示
     */
    var highlight: Boolean? = false
    open fun enableSelect(
        downloadContext: DownloadContext,
        source: SCENE?,
        isExperience: Boolean? = false
    ): Boolean = false
    //点击Item扩张时间
    var highlightTime: Long? = null
    var select: Boolean = false

}
