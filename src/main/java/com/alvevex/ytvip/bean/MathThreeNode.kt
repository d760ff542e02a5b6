/*
 * Third-level outline node holding one subtitle's pages; it starts collapsed and creates no
 * children itself.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class MathThreeNode(
    var pages: List<Page>?,
    override val childNode: MutableList<BaseNode>? = ArrayList()
    , override var index: Int?,
    override var count: Int?
) : OutLineNode(index, count, childNode) {
    init {
        isExpanded = false
    }
}
