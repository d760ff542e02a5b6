/*
 * Builds a node tree from arbitrary data, using caller-supplied lambdas to get each entity's
 * children and to classify it as a file, an expandable folder or otherwise a plain folder, with
 * its resource bean or folder name. All the work happens during construction: init runs
 * buildChildNodes on the root, whose entity is a fresh RootEntity, so childSelector must accept a
 * RootEntity. Each created node keeps its parent, its index among its siblings and the sibling
 * count.
 */
package com.alvevex.ytvip.widget.files.base

import com.alvevex.ytvip.bean.ResourcesBean

class RootFolder(
    childSelector: (Any) -> List<*>?,
    fileSelector: (Any) -> Boolean,
    folderSelector: (Any) -> Boolean,
    leafSelector: (Any) -> ResourcesBean?,
    folderNameSelector: (Any) -> String?
) : FolderNode<RootEntity> {

    /**
     * The root has no parent and no folder name, and it reports itself as index 0 of a single
     * sibling.
     */
    override val parent: BaseFileNode<*>? = null

    override val folderName: String? = null

    override val subIndex: Int = 0

    override var entity: RootEntity? = RootEntity()

    /**
     * Filled by init; it stays null if childSelector returns null for the root entity.
     */
    override var childNode: MutableList<BaseFileNode<*>>? = null

    override val subCount: Int = 1

    /**
     * init comes after the property initializers, so entity is already set here; if it ran before
     * them, entity would be null and the tree would stay empty.
     */
    init {
        val root = this
        buildChildNodes(
            root,
            childSelector,
            fileSelector,
            folderSelector,
            leafSelector,
            folderNameSelector
        )
    }

    // Recursively wraps each child entity of a folder node into a leaf, expandable folder or plain folder node.
    private fun buildChildNodes(
        node: BaseFileNode<*>,
        childrenProvider: (Any) -> List<*>?,
        isLeafProvider: (Any) -> Boolean,
        isExpandableFolderProvider: (Any) -> Boolean,
        resourcesBeanProvider: (Any) -> ResourcesBean?,
        folderNameProvider: (Any) -> String?
    ) {
        // A node that does not implement FolderNode gets no children.
        if (node is FolderNode<*>) {
            // A null entity or a null child list returns early and leaves childNode null. Null
            // elements are dropped before indexing, so [a, null, b] gives indices 0 and 1 and a
            // sibling count of 2.
            val children = node.entity?.let { childrenProvider.invoke(it) }?.filterNotNull()
                ?: return
            node.childNode = children.mapIndexed { index, any ->
                when {
                    // The order of checks decides ties: an entity that matches both the file and
                    // the expandable predicates becomes a leaf.
                    isLeafProvider(any) -> {
                        RootFolderLeafNode(resourcesBeanProvider, any, index, children, node)
                    }

                    isExpandableFolderProvider(any) -> {
                        RootFolderExpandableNode(
                            folderNameProvider,
                            any,
                            index,
                            children,
                            node
                        ).apply {
                            // Recursion stops only where the children come back null or empty, so
                            // the data must form a finite tree.
                            buildChildNodes(
                                this,
                                childrenProvider,
                                isLeafProvider,
                                isExpandableFolderProvider,
                                resourcesBeanProvider,
                                folderNameProvider
                            )
                        }
                    }

                    else -> {
                        RootFolderFolderNode(
                            folderNameProvider,
                            any,
                            index,
                            children,
                            node
                        ).apply {
                            buildChildNodes(
                                this,
                                childrenProvider,
                                isLeafProvider,
                                isExpandableFolderProvider,
                                resourcesBeanProvider,
                                folderNameProvider
                            )
                        }
                    }
                }
            }.toMutableList()
        }
    }

}
