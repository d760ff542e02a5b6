/*
 * Models a response whose knowledge_tree holds LeafBean nodes extended with practice status, a
 * learning flag, learned paper numbers and an answer id. After parsing, attachParentArgs hands one
 * ParentArgs to each root node. Each node's parentArgs setter then passes the value down to its
 * children, so the whole tree ends up sharing the same value.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.collection.LeafBean

data class SpecialTestKnowledgeQuestionsResponse(
    @SerializedName("core_course_id")
    val coreCourseId: String? = null,
    @SerializedName("core_course_name")
    val coreCourseName: String? = null,
    @SerializedName("knowledge_tree")
    val knowledgeTree: List<SpecialTestLeafBean>?
) {

    data class ParentArgs(
        val subjectId: String?,
        val bsId: String?,
        val coreCourseId: String?
    )


    fun attachParentArgs(parentArgs: ParentArgs) {
        /**
         * A null knowledgeTree makes this call do nothing.
         */
        knowledgeTree?.forEach { it.parentArgs = parentArgs }
    }

    class SpecialTestLeafBean(
        id: String? = null,
        name: String? = null,
        totalCnt: Int? = null,
        correctCnt: Int? = null,
        finishedCnt: Int? = null,
        url: String? = null,
        children: List<SpecialTestLeafBean>? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("is_learning")
        val isLearning: Boolean? = null,
        /**
         * 已学套卷
         */
        @SerializedName("has_learned_paper_numbers")
        val hasLearnedPaperNumbers: List<Int>? = null,
        @SerializedName("practice_cnt")
        val practiceCnt: Int? = null,
        @SerializedName("answer_id")
        val answerId: String? = null,
    ) : LeafBean<SpecialTestLeafBean>(
        children,
        correctCnt,
        finishedCnt,
        id,
        name,
        totalCnt,
        url
    ) {
        enum class Status {
            practiced,
            not_practic,
            practicing,
        }

        var parentArgs: ParentArgs? = null
            set(value) {
                field = value
                // Each assignment recurses through every descendant, and a node with null children
                // ends the recursion.
                children?.forEach { it.parentArgs = value }
            }

        /**
         * Returns true if this node or any descendant has isLearning set to true, and a null flag
         * counts as false; for example, a root with false whose grandchild has true returns true.
         */
        fun isLearningRecurse(): Boolean {
            if (isLearning == true)return true
            return children?.any { it.isLearningRecurse() }?:false
        }
    }
}
