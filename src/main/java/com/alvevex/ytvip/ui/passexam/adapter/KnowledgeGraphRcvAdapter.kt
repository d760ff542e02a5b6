/*
 * Shows a collapsible knowledge-graph tree. generateNodes turns tree items into nested collapsed
 * nodes, expandFirst or expandNodes then opens branches, and each row's provider is chosen by its
 * node level. viewDetail opens a point's popup and moves the highlight, redrawing only the old and
 * new rows. getExpandIds and expandNodes let a caller keep open branches across a reload.
 */
package com.alvevex.ytvip.ui.passexam.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem
import com.alvevex.ytvip.ui.course.adapter.provider.ThemeTreeNotCompatibleProvider
import com.alvevex.ytvip.ui.passexam.widget.KnowledgePointDetailPopup
import com.alvevex.ytvip.utils.ValidateUtil

class KnowledgeGraphRcvAdapter(nodeList: MutableList<BaseNode>? = null, val subjectId: String? = null) :
    BaseNodeAdapter(nodeList) {
    var onGoingKnowledgeId: String? = ""

    private fun refreshNodeById(id: String?) {
        // Only the first row whose node id matches is redrawn; when no row matches, nothing
        // happens.
        data.indexOfFirst { (it as? KnowledgeGraphNode)?.entity?.id == id }.takeIf { it >= 0 }
            ?.let { index -> notifyItemChanged(index) }
    }

    /**
     * Only rows present in data are read, so an expanded node hidden under a collapsed parent is
     * left out.
     */
    fun getExpandIds(): List<String?> = data.filter { (it as? KnowledgeGraphNode)?.isExpanded == true }.map { (it as? KnowledgeGraphNode)?.entity?.id }

    init {
        addNodeProvider(KnowledgeGraphLvl0Provider())
        addNodeProvider(KnowledgeGraphLvl1Provider())
        addNodeProvider(KnowledgeGraphLvl2Provider())
        addNodeProvider(KnowledgeGraphLvl3Provider())
        addNodeProvider(KnowledgeGraphLvl4Provider())
        addNodeProvider(ThemeTreeNotCompatibleProvider())
    }

    /**
     * The type comes from the node level, so each level value needs its own registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // 999 falls back to the not-compatible provider
        return ((data[position] as? KnowledgeGraphNode)?.type?.value ?: 999)
    }

    fun viewDetail(knowledgeId: String) {
        // The debounce runs before the popup, so a double tap opens only one popup.
        if (ValidateUtil.isFastDoubleClick()) return
        KnowledgePointDetailPopup.show(context, knowledgeId, subjectId)
        // Reopening the same point skips the redraw; otherwise the previous row loses its mark and
        // the new one gains it.
        if (onGoingKnowledgeId != knowledgeId) {
            val lastSelectedId = onGoingKnowledgeId
            onGoingKnowledgeId = knowledgeId

            refreshNodeById(lastSelectedId)
            refreshNodeById(knowledgeId)
        }

    }

    companion object {
        fun generateNodes(treeItems: List<KnowledgeGraphTreeItem>?): List<KnowledgeGraphNode>? {
            if (treeItems == null) return null
            // subIndex and subCount place each node among its siblings; for example, the third of
            // five items gets 2 and 5.
            return treeItems.mapIndexed { index, treeItem ->
                KnowledgeGraphNode(
                    type = treeItem.data.getLvl(),
                    subIndex = index,
                    subCount = treeItems.size,
                    entity = treeItem
                ).apply {
                    isExpanded = false
                    if (treeItem.hasChildren) {
                        generateNodes(treeItem.children)?.forEach { addChild(it) }
                    }
                }
            }.toMutableList()
        }

        /**
         * Follows the chain of first children, stopping at a node that cannot expand or has no
         * children.
         */
        fun expandFirst(node: BaseNode?) {
            if (node is BaseExpandNode) {
                node.isExpanded = true
                node.childNode?.getOrNull(0)?.let { firstChild ->
                    expandFirst(firstChild)
                }
            }
        }

        fun expandNodes(nodes: List<BaseNode>?, expandIds: List<String>) {
            if (nodes == null) return
            // Only the children of a matched node are searched, so a listed id under an unlisted
            // parent stays collapsed.
            nodes.filter { (it as? KnowledgeGraphNode)?.entity?.id in expandIds }.forEach { node ->
                (node as? KnowledgeGraphNode)?.isExpanded = true
                expandNodes(node.childNode, expandIds)
            }
        }
    }

}
