/*
 * Turns a list of question wrappers into a two-level node tree. Each question becomes a level-0
 * node holding its position and the question count, and each of its choices becomes a level-1
 * child holding the choice index, the choice count and its parent node. A null list gives the
 * adapter no data.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.EntryTestPaper

class EntryTestDetailQuestionAdapter(questionList: List<EntryTestPaper.QuestionWrapper>? = null) :
    BaseNodeAdapter(
        questionList?.mapIndexed { index, questionWrapper ->
            EntryTestDetailQuestionNode(
                ITEM_LVL_0,
                index,
                questionList.size,
                questionWrapper,
                childNode = ArrayList()
            ).apply {
                // A question without choices gets an empty child list; one with three choices gets
                // children indexed 0 to 2, each recording a size of 3.
                childNode?.addAll(questionWrapper.question?.choices_set?.mapIndexed { jndex, choicesSet ->
                    EntryTestDetailQuestionNode(
                        ITEM_LVL_1,
                        jndex,
                        questionWrapper.question?.choices_set?.size ?: 0,
                        choicesSet,
                        this
                    )
                }?.toMutableList() ?: mutableListOf())
            }
        }?.toMutableList()
    ) {

    companion object {
        const val ITEM_LVL_0 = 0
        const val ITEM_LVL_1 = 1
    }

    init {
        addNodeProvider(EntryTestDetailQuestionLvl0Provider())
        addNodeProvider(EntryTestDetailQuestionLvl1Provider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // The node's own type picks the provider, so ITEM_LVL_0 nodes go to the provider whose
        // itemViewType is 0.
        return (data[position] as EntryTestDetailQuestionNode<*>).type
    }

}
