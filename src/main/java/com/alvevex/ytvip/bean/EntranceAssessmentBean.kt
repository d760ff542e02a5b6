/*
 * Carries one entrance-assessment question, its header texts and its position among question
 * groups. It turns that position into per-group EntranceAssessmentViewModel.IStepsProgress
 * entries. Any field may be missing.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.exercise.vm.EntranceAssessmentViewModel
import java.io.Serializable

data class EntranceAssessmentBean(
    /** ab组组数量 字段有可能丢失 */
    @SerializedName("group_cnt")
    val groupCnt: Long? = null,

    /** ab组编号*/
    @SerializedName("group_index")
    val groupIndex: Long? = null,

    /** 每组的题目数量 */
    @SerializedName("group_question_cnt")
    val groupQuestionCnt: Long?= null,

    /** 组内问题编号*/
    @SerializedName("group_question_index")
    val groupQuestionIndex: Long?= null,

    @SerializedName("question")
    val question: Question?= null,

    /**
     * 进度副文本
     * */
    @SerializedName("sub_tip")
    val subTip: String? = null,

    /**
     * 进度文本
     * */
    val tip: String? = null,
): Serializable {
    /**
     * 第一组第一题时为true
     * */
    fun enableGuid() = groupIndex == 0L && groupQuestionIndex == 0L

    fun getChatHead() = ChatHead(tip, subTip)

    /**
     * Builds one entry per group, with none when groupCnt is null or zero. Earlier groups give
     * 100/100, later ones 0/100, and the current group gives its question position. For example,
     * groupCnt 3, groupIndex 1, groupQuestionCnt 10 and groupQuestionIndex 4 give 100/100, 5/10
     * and 0/100.
     */
    fun getGroup(): List<EntranceAssessmentViewModel.IStepsProgress> = ArrayList<EntranceAssessmentViewModel.IStepsProgress>().apply {
        for (index in 0L until (groupCnt ?: 0L)) {
            add(object : EntranceAssessmentViewModel.IStepsProgress {
                override fun total(): Long =
                    when {
                        index==groupIndex -> groupQuestionCnt ?: 0L
                        else -> 100L
                    }

                override fun current(): Long =
                    when {
                        // The question index is zero-based, so adding one counts the shown
                        // question. If groupIndex is null, no group matches and every entry reads
                        // 0/100.
                        index==groupIndex -> (groupQuestionIndex ?: 0L)+1L
                        index<(groupIndex?:0L) -> 100L
                        else -> 0L
                    }

            })
        }
    }
}
