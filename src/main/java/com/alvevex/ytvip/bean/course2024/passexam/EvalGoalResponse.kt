/*
 * Gson model for one year and month of evaluation and goals: a report link, an Evaluation holding
 * an overall text plus per-subject study notes, and a list of per-subject Goals. Each Goal turns
 * its preSubject code into a SubjectEnum and maps that to a tab background and a tips icon. All
 * fields are nullable, so absent JSON keys stay null.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SubjectEnum

data class EvalGoalResponse(
    @SerializedName("year")
    val year: Int? = null,

    @SerializedName("month")
    val month: Int? = null,

    @SerializedName("report_link")
    val reportLink: String? = null,

    @SerializedName("evaluation")
    val evaluation: Evaluation? = null,

    @SerializedName("goals")
    val goals: List<Goal>? = null
) {

    data class Evaluation(
        @SerializedName("subject_study")
        val subjectStudy: List<SubjectStudy>? = null,

        @SerializedName("total_evaluation")
        val totalEvaluation: String? = null
    ) {

        data class SubjectStudy(
            @SerializedName("subject_code")
            val subjectCode: String? = null,

            @SerializedName("subject_name")
            val subjectName: String? = null,

            @SerializedName("content")
            val content: List<String>? = null
        )
    }

    data class Goal(
        @SerializedName("subject_id")
        val subjectId: String? = null,

        @SerializedName("subject_name")
        val subjectName: String? = null,

        @SerializedName("content")
        val content: String? = null,

        @SerializedName("pre_subject")
        val preSubject: String? = null,
    ){
        /**
         * Both getters use the same mapping (math to 1, politics to 2, English to 3) and fall back
         * to the 1 resources for any other SubjectEnum value, so a new subject must be added to
         * both.
         */
        fun getBgResId(): Int{
            val se = SubjectEnum.valueOf(preSubject)
            return when (se){
                SubjectEnum.MATH -> R.mipmap.bg_subject_tab_1
                SubjectEnum.POLITIC -> R.mipmap.bg_subject_tab_2
                SubjectEnum.ENGLISH -> R.mipmap.bg_subject_tab_3
                else -> R.mipmap.bg_subject_tab_1
            }
        }

        fun getTipsResId(): Int{
            val se = SubjectEnum.valueOf(preSubject)
            return when (se){
                SubjectEnum.MATH -> R.drawable.ic_study_target_subject_1
                SubjectEnum.POLITIC -> R.drawable.ic_study_target_subject_2
                SubjectEnum.ENGLISH -> R.drawable.ic_study_target_subject_3
                else -> R.drawable.ic_study_target_subject_1
            }
        }
    }

}
