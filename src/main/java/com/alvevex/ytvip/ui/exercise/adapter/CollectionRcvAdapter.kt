/*
 * Turns a LeafBean tree into CollectionNode rows for an expandable list and picks the row provider
 * for each row. newData builds every node collapsed, with levels counted from 1, sibling positions
 * and parent links. expandNodes and expandFirst then set the expansion flags, and expandIds reads
 * back the ids of expanded rows. getItemType shifts each level by the theme's shift, so the same
 * node maps to a plain or a white provider. Tapping a row opens the leaf's link when the user is
 * logged in and starts login otherwise.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.collection.LeafBean
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.course.adapter.provider.ThemeTreeNotCompatibleProvider
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.MyUtils

/**
 * detail is only passed on to the plain providers; theme only affects getItemType.
 */
class CollectionRcvAdapter(
    nodeList: MutableList<BaseNode>? = null,
    val detail: Boolean,
    val theme: Theme = Theme.WHITE
) : BaseNodeAdapter(nodeList) {


    /**
     * shift is a left shift applied to level types: NORMAL keeps 1..4, while WHITE turns them into
     * 16, 32, 48 and 64.
     */
    enum class Theme(val shift: Int) {
        NORMAL(0),
        WHITE(4),
    }

    init {
        // One click handler is shared by all plain providers; a leaf with no fullLink does nothing
        // when the user is logged in. The login branch casts the context to Activity.
        val onClick: (LeafBean<*>?) -> Unit = {
            if (MyUtils.isLogin()) {
                it?.fullLink?.let { link ->
                    WebViewActivity.goWebViewActivity(context, link, "")
                }
            } else {
                OneKeyLoginActivity.startAction(context as Activity, false)
            }
        }
        this.addNodeProvider(CollectionLvl0Provider(ITEM_LVL_0, detail, onClick))
        this.addNodeProvider(CollectionLvl1Provider(ITEM_LVL_1, detail, onClick))
        this.addNodeProvider(CollectionLvl2Provider(ITEM_LVL_2, detail, onClick))
        this.addNodeProvider(CollectionLvl3Provider(ITEM_LVL_3, detail, onClick))

        // White providers are always registered with shift 4, whatever theme the adapter was
        // given, so their types are 16, 32 and 48.
        val theme = Theme.WHITE
        this.addNodeProvider(CollectionLvl0ProviderWhite(ITEM_LVL_0 shl theme.shift))
        this.addNodeProvider(CollectionLvl1ProviderWhite(ITEM_LVL_1 shl theme.shift))
        this.addNodeProvider(CollectionLvl2ProviderWhite(ITEM_LVL_2 shl theme.shift))
        this.addNodeProvider(ThemeTreeNotCompatibleProvider())
    }

    companion object {
        const val ITEM_LVL_0 = 1
        const val ITEM_LVL_1 = 2
        const val ITEM_LVL_2 = 3
        const val ITEM_LVL_3 = 4

        @JvmStatic
        @JvmOverloads
        fun expandFirst(node: BaseNode?, stopBeforeType: Int = -1) {
            (node as? CollectionNode<*>)?.let {
                // With stopBeforeType 3, levels 1 and 2 along the first-child chain expand and the
                // walk stops at level 3; a value of 0 or less means no limit.
                if (stopBeforeType > 0 && it.type >= stopBeforeType) return
                if (node is BaseExpandNode && it.canExpand()) {
                    it.isExpanded = true
                    it.childNode?.getOrNull(0)
                        ?.let { child -> expandFirst(child, stopBeforeType) }
                }
            }
        }

        fun expandNodes(nodes: List<BaseNode>?, expandIds: List<String?>) {
            nodes ?: return
            nodes.filter { node ->
                val id = (node as? CollectionNode<*>)?.entity.let { e ->
                    (e as LeafBean<*>?)?.id
                }
                // A null id matches a null entry in expandIds; a matched node with no children is
                // forced collapsed, and unmatched nodes keep their flag.
                return@filter expandIds.any { it == id }
            }.forEach { node ->
                (node as? CollectionNode<*>)?.let { theNode ->
                    if (theNode.canExpand()) {
                        theNode.isExpanded = true
                        expandNodes(theNode.childNode, expandIds)
                    } else {
                        theNode.isExpanded = false
                    }
                }
            }
        }

        fun newData(
            leaves: List<LeafBean<*>>? = null
        ): MutableList<BaseNode>? = buildTree(leaves, 1)

        private fun buildTree(
            list: List<LeafBean<*>>?, lvl: Int
        ): MutableList<BaseNode>? {
            if (list == null) return null
            val ret: MutableList<CollectionNode<LeafBean<*>>> = list.mapIndexed { i, entity ->
                CollectionNode(
                    lvl, i, list.size, entity, null,
                    (entity.children as? List<LeafBean<*>>)?.takeIf { it.isNotEmpty() }?.let {
                        // Children get the next level, and an empty result becomes null so that
                        // canExpand reports false.
                        val childList = buildTree(it, lvl + 1)
                        if (childList.isNullOrEmpty()) null else childList
                    }
                )
            }.toMutableList()
            // Parents are linked here because each child is created before its parent node exists.
            return ret.map { node ->
                node.isExpanded = false
                node.childNode?.forEach { child ->
                    (child as? CollectionNode<*>)?.parent = node
                }
                node
            }.toMutableList()
        }
    }

    /**
     * Reads only nodes present in the adapter's data, and yields the list form that expandNodes
     * takes.
     */
    val expandIds: List<String?>
        get() = data.filter {
            (it as? CollectionNode<*>)?.isExpanded == true
        }.map {
            ((it as? CollectionNode<*>)?.entity as LeafBean<*>?)?.id
        }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return (data[position] as? CollectionNode<*>).let {
            if (it == null) {
                999
            } else {
                it.type shl theme.shift
            }
        }
    }
}
