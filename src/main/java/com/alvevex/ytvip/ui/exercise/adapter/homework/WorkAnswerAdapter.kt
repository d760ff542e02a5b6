/*
 * Shows a homework paper as a tree-shaped RecyclerView list with a fixed header view. newData
 * turns a Paper into a root QuestionNode whose children are its questions and whose grandchildren
 * are the sub-questions of material questions. Each node is then drawn by the provider registered
 * for its type, which getItemType reads from the node. The constructor registers the providers,
 * adds a spacing decoration to the given RecyclerView and inflates the header into it, so the
 * adapter must be built with the RecyclerView it serves.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.homework.Paper
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.bean.exercise.homework.Status
import com.alvevex.ytvip.databinding.ItemWorkHeaderBinding

/**
 * 作业答题列表的适配器，带一个头部视图
 */
class WorkAnswerAdapter(
    recyclerView: RecyclerView,
    var imageLoader: ImageLoader,
    nodeList: MutableList<BaseNode>? = null
) : BaseNodeAdapter(nodeList) {

    companion object {

        const val TYPE_SUB_QUESTION_TITLE = 1
        const val TYPE_SUB_QUESTION = 2
        const val TYPE_SUB_QUESTION_REVIEW = 3
        const val TYPE_QUESTION_SINGLE = 4
        const val TYPE_QUESTION_SINGLE_REVIEW = 5
        const val TYPE_QUESTION_EXPIRED = 6
        const val TYPE_SUB_QUESTION_READ_ONLY = 7
        const val TYPE_QUESTION_SINGLE_READ_ONLY = 8

        /**
         * Returns an empty root when the paper or its question list is null. Each question becomes
         * a child whose entity is its material or subjective form, or null when it is neither.
         * That child is still added, so the child count always equals the question count.
         */
        fun newData(seekQuestions: Paper? = null): QuestionNode {
            val node = QuestionNode(
                subIndex = 0,
                subCount = 1,
                entity = seekQuestions,
                parent = null,
                childNode = mutableListOf()
            )

            node.childNode?.let { list ->
                val questions = seekQuestions?.questions

                val newList = mutableListOf<QuestionNode>()

                if (seekQuestions != null && questions != null) {

                    for ((index, question) in questions.withIndex()) {
                        val item: Any? = when {
                            question?.isMaterial() == true -> question.getQuestionMaterial()
                            question?.isSubjective() == true -> question.getQuestionSubjective()
                            else -> null
                        }

                        val subNode = QuestionNode(
                            subIndex = index,
                            subCount = questions.size,
                            entity = item,
                            parent = node,
                            childNode = mutableListOf()
                        )

                        // 复合题
                        if ((seekQuestions.isOverdue() && listOf(
                                Status.unchecked,
                                Status.checked,
                                Status.returned
                            ).contains(
                                seekQuestions.status
                            )) || !seekQuestions.isOverdue()
                        ) {

                            // Sub-questions are attached only when the paper is not overdue, or is
                            // overdue with status unchecked, checked or returned. In any other
                            // overdue status, material questions stay as childless nodes.
                            if (item is QuestionMaterial) {
                                subNode.childNode?.let { list ->
                                    val materialsubjectiveSet = item.materialsubjectiveSet

                                    val childList = mutableListOf<QuestionNode>()

                                    if (materialsubjectiveSet != null) {
                                        for ((i, any) in materialsubjectiveSet.withIndex()) {
                                            // Leaf nodes get a null child list, while question
                                            // nodes always get an empty mutable one. subIndex and
                                            // subCount count positions within the material's own
                                            // set.
                                            val subQuestionNode = QuestionNode(
                                                subIndex = i,
                                                subCount = materialsubjectiveSet.size,
                                                entity = any,
                                                parent = subNode,
                                                childNode = null
                                            )
                                            childList.add(subQuestionNode)
                                        }
                                    }

                                    list.addAll(childList)
                                }
                            }
                        }
                        newList.add(subNode)
                    }
                }

                list.addAll(newList)
            }
            return node
        }
    }

    val headerBinding: ItemWorkHeaderBinding

    init {
        addNodeProvider(SubQuestionTitleProvider())
        addNodeProvider(SubQuestionReviewProvider())
        addNodeProvider(SubQuestionProvider())
        // Provider classes are registered a second time with a read-only type, so one class
        // handles both the answering view type and the read-only view type.
        addNodeProvider(SubQuestionProvider(TYPE_SUB_QUESTION_READ_ONLY))
        addNodeProvider(QuestionSingleProvider())
        addNodeProvider(QuestionSingleProvider(TYPE_QUESTION_SINGLE_READ_ONLY))
        addNodeProvider(QuestionSingleReviewProvider())
        addNodeProvider(QuestionTitleExpiredProvider())
        // 添加间距样式
        recyclerView.addItemDecoration(createItemDecoration())

        // The header is inflated against the RecyclerView without being attached, so it gets
        // suitable layout params, and is then passed to setHeaderView. It sits at adapter position
        // 0.
        headerBinding =
            DataBindingUtil.inflate<ItemWorkHeaderBinding>(
                LayoutInflater.from(recyclerView.context),
                R.layout.item_work_header,
                recyclerView,
                false
            )

        setHeaderView(headerBinding.root)
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            val size_12 = SizeUtils.dp2px(12f)
            val size_26 = SizeUtils.dp2px(26f)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutPosition = parent.getChildAdapterPosition(view)
                // Position 0 is the header: it gets no offsets, and its clipping is turned off so
                // its content may draw past its bounds. The cast requires the header root to be a
                // ViewGroup.
                if (layoutPosition == 0) {
                    view as ViewGroup
                    view.clipChildren = false
                    view.clipToPadding = false
                    return
                }
                val adapter = parent.adapter as? WorkAnswerAdapter ?: return
                // Rows that are not a QuestionNode get no offsets.
                val node = adapter.getItemOrNullIgnoreHeaderCount(layoutPosition) as? QuestionNode
                if (node != null) {

                    outRect.right = size_12
                    outRect.left = size_12

                    // Turns the adapter position into a 1-based data index. With one header and
                    // five nodes, the last node is at position 5, so 5 - 1 + 1 = 5 equals the data
                    // size and gets the 26dp bottom space.
                    val currentPosition = layoutPosition - adapter.headerLayoutCount + 1

                    val size = adapter.data.size

                    // 最后一个的底部间距
                    outRect.bottom = if (currentPosition == size) {
                        size_26
                    } else {
                        0
                    }
                    // Title-like rows get 12dp above them; plain, review and read-only
                    // sub-question rows get none, so they stay joined to the row above.
                    val listOfTopSize = listOf(
                        TYPE_SUB_QUESTION_TITLE,
                        TYPE_QUESTION_SINGLE,
                        TYPE_QUESTION_SINGLE_REVIEW,
                        TYPE_QUESTION_SINGLE_READ_ONLY,
                        TYPE_QUESTION_EXPIRED
                    )
                    // 子题目、题目的间距
                    outRect.top = if (listOfTopSize.contains(node.type)) {
                        size_12
                    } else {
                        0
                    }
                }
            }
        }
    }

    /**
     * Maps an adapter position to a data index by subtracting the header rows; the decoration uses
     * it because it only knows adapter positions.
     */
    fun getItemOrNullIgnoreHeaderCount(position: Int): BaseNode? {
        return getItemOrNull(position - headerLayoutCount)
    }

    /**
     * Every node in the data must be a QuestionNode, or this cast fails.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return (data[position] as QuestionNode).type
    }

}
