/*
 * Wraps one homework entity (a paper, a material question, a material sub-set or a subjective
 * question) as a tree node, together with the learner's draft text or image answers. The init
 * block fills those drafts from the saved answers. Then type is computed once, from the entity and
 * from the paper found by walking up the parent links. answered compares the drafts with the saved
 * answers.
 */
package com.alvevex.ytvip.ui.exercise.adapter.homework

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.bean.exercise.homework.AnswerMethod
import com.alvevex.ytvip.bean.exercise.homework.Paper
import com.alvevex.ytvip.bean.exercise.homework.QuestionBase
import com.alvevex.ytvip.bean.exercise.homework.QuestionMaterial
import com.alvevex.ytvip.bean.exercise.homework.QuestionSubjective
import com.alvevex.ytvip.bean.exercise.homework.Status

data class QuestionNode(
    val subIndex: Int, //题目在大类中索引
    val subCount: Int,
    val entity: Any?,
    var parent: BaseNode? = null,
    var textAnswer: String? = null,
    var imagesAnswer: MutableList<String> = mutableListOf(),
    override val childNode: MutableList<BaseNode>? = null
) :
    BaseNode() {

    /**
     * Runs before type is initialised, because Kotlin runs init blocks and property initialisers
     * in declaration order.
     */
    init {
        if (entity is QuestionBase) {
            when (entity.answerMethod) {
                AnswerMethod.text -> {
                    // Text questions take only the first saved answer, which is null when the list
                    // is empty.
                    textAnswer = entity.userAnswer?.getOrNull(0)
                }
                AnswerMethod.picture -> {
                    // Picture questions take every non-null saved entry.
                    imagesAnswer = entity.userAnswer?.filterNotNull()?.toMutableList() ?: mutableListOf()
                }
                else -> {}
            }
        }
    }

    // 条目类型在构造时确定：试卷过期且未提交/已过期时一律为 6
    val type: Int = run {
        // Evaluated once at construction, so parent must already be passed to the constructor;
        // assigning it later does not recompute type.
        val entity = entity
        val paper = rootPaper()
        when {
            // This check comes before the entity checks, so every node of an overdue paper that is
            // not_submitted or expired gets 6, even checked ones.
            paper?.isOverdue() == true && paper.status in listOf(
                Status.not_submitted,
                Status.expired
            ) -> 6
            entity is QuestionSubjective -> {
                // A subjective question gets 5 when checked, 4 when editable and 8 otherwise. A
                // returned one on an overdue paper whose status is neither not_submitted nor
                // expired still gets 4.
                if (entity.status == Status.checked) 5
                else if (isEditable(
                        paper,
                        entity.status
                    )
                ) 4
                else 8
            }
            entity is QuestionMaterial -> {
                1
            }
            entity is QuestionMaterial.MaterialsubjectiveSet -> {
                // A material sub-set splits the same way: 3 when checked, 2 when editable and 7
                // otherwise.
                if (entity.status == Status.checked) 3
                else if (isEditable(
                        paper,
                        entity.status
                    )
                ) 2
                else 7
            }
            else -> 6
        }
    }

    companion object {
        /**
         * Returned items stay editable past the deadline. Otherwise the paper must not be overdue,
         * where a missing paper counts as not overdue, and the status must be null, not_submitted
         * or unchecked.
         */
        private fun isEditable(paper: Paper?, status: Status?) =
            status == Status.returned || (paper?.isOverdue() != true && status in listOf(
                null,
                Status.not_submitted,
                Status.unchecked
            ))
    }

    /**
     * With ignoreEdit true, any non-blank draft counts. With false, only a draft that differs from
     * the saved answer counts. Pictures are compared as sorted lists, so saved [b, a] against
     * draft [a, b] gives false. A text draft counts only if no saved entry equals it.
     */
    fun answered(ignoreEdit: Boolean): Boolean {
        if (entity is QuestionBase) {
            if (entity.answerMethod == AnswerMethod.picture) {
                if (imagesAnswer.isNotEmpty()) {
                    return if (ignoreEdit) {
                        true
                    } else {
                        imagesAnswer.sorted() != entity.userAnswer?.filterNotNull()?.sorted()
                    }
                }
            } else if (entity.answerMethod == AnswerMethod.text) {
                if (!textAnswer.isNullOrBlank()) {
                    return if (ignoreEdit) {
                        true
                    } else {
                        entity.userAnswer?.contains(textAnswer!!) != true
                    }
                }
            }
        }
        return false
    }

    fun rootPaper(): Paper? {
        if (entity is Paper) return entity
        // A parent that is not a QuestionNode ends the walk with null.
        return (parent as? QuestionNode)?.rootPaper()
    }
}
