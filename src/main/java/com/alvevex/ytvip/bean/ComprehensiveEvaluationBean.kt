/*
 * Holds one subject's comprehensive evaluation result as parsed from snake_case JSON keys via
 * Gson, with nested classes for the assessment, basic label/value rows, quiz outcome, goal and
 * plan content. Assessment and DimContent add helpers that turn raw floats into display text,
 * drawable ids or styled HTML. The outer bean also answers whether a list of such beans has an
 * entry before or after a given index.
 */
package com.alvevex.ytvip.bean

import android.text.Html
import android.text.Spanned
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SubjectEnum
import java.text.DecimalFormat

data class ComprehensiveEvaluationBean(
    @SerializedName("subject_code")
    val subjectCode: String?,
    val info: Info?,
    @SerializedName("is_set_task")
    val isSetTask: Boolean?,
) {
    class PlanContent(
        @SerializedName("link")
        val link: String?,
        @SerializedName("content")
        val content: String?
    )

    class Info(
        val assessment: Assessment?,
        val basic: List<Basic>?,
        @SerializedName("analysis_content")
        val analysisContent: String?,
        @SerializedName("plan_content")
        val planContent: PlanContent?,
        @SerializedName("quiz_result")
        var quizResult: QuizResult?,
        @SerializedName("goal")
        var goal:Goal?
    ) {

        class Goal(
            @SerializedName("major_code")
            val majorCode:String?,
            @SerializedName("major_name")
            val majorName:String?,
            @SerializedName("school_code")
            val schoolCode:String?,
            @SerializedName("school_name")
            val schoolName:String?,
            @SerializedName("score")
            val score:String?,
        )
        class QuizResult(
            @SerializedName("right_num")
            val rightNum: String?,
            @SerializedName("wrong_num")
            val wrongNum: String?,
            @SerializedName("not_answered_num")
            val notAnsweredNum: String?,
            @SerializedName("answer_rate")
            val answerRate: String?,
            @SerializedName("answer_id")
            val answerId: String?,
            @SerializedName("paper_uuid")
            val paperUUID: String?,
            @SerializedName("subject_id")
            val subjectId: String?,
        )

        class Assessment(
            val level: String?,
            var score: Float?,
            @SerializedName("score_text")
            var scoreText: String?,
            val rank: Int?,
            @SerializedName("dim_content")
            var dimContent: List<DimContent>?,
            val level_title: String?,
            @SerializedName("exceed_prop")
            var exceedProp: Float?,
            @SerializedName("exceed_prop_text")
            var exceedPropText: Float?,
            val desc: List<String>?) {

            class DimContent(
                val label: String?,
                val score: Float?,
            ) {
                /**
                 * Null scores count as 0 and pick the 0–2 icon. Each boundary is inclusive, so 3.0
                 * gives the score_3 icon. Any score above 4 reaches one of the last two branches,
                 * and both return score_5, so 4.5 also shows the score_5 icon.
                 */
                fun getDescStr(): Int {
                    return if (score ?: 0f <= 2) {
                        R.drawable.ic_comprehensive_score_0_2
                    } else if (score ?: 0f <= 3) {
                        R.drawable.ic_comprehensive_score_3
                    } else if (score ?: 0f <= 4) {
                        R.drawable.ic_comprehensive_score_4
                    } else if ((score ?: 0f) >= 5) {
                        R.drawable.ic_comprehensive_score_5
                    } else {
                        R.drawable.ic_comprehensive_score_5
                    }
                }

                /**
                 * Multiplies by 20, so a score of 3.5 becomes 70; null gives 0.
                 */
                fun getScore_2(): Float {
                    return (score ?: 0f) * 20
                }
            }

            // Shows one fraction digit only when the percentage is not a whole number
            fun getExceedPropStr(): String {
                // For example, 0.456 becomes 45.6 and keeps one digit, giving 45.6%, while 0.5
                // becomes 50 and prints as 50%; null prints 0%.
                return "恭喜，你已经超越了${
                    DecimalFormat().apply {
                        this.maximumFractionDigits = if ((exceedProp?.times(100) ?: 0f) % 1 == 0f) 0 else 1
                    }.format(exceedProp?.times(100) ?: 0f)
                }%用户了"
            }

            // Same formatting as getExceedPropStr but reads exceedPropText, so 0.25 prints as 25%.
            fun exceedPropTextStr(): String {
                return "恭喜，你已经超越了${
                    DecimalFormat().apply {
                        this.maximumFractionDigits = if ((exceedPropText?.times(100) ?: 0f) % 1 == 0f) 0 else 1
                    }.format(exceedPropText?.times(100) ?: 0f)
                }%用户了"
            }

            // Only the first desc entry is rendered; an empty list makes first() throw, and the
            // catch then returns an empty Spanned.
            fun getDescHtml(): Spanned {
                return try {
                    Html.fromHtml(desc?.first())
                } catch (e: Exception) {
                    Html.fromHtml("")
                }
            }
            // Returns an empty string when score is null, before any formatting happens.
            fun getScoreStr(): String {
                score?.toString() ?: return ""
                return DecimalFormat().apply {
                    maximumFractionDigits = if ((score ?: 0f) % 1 == 0f) {
                        0
                    } else {
                        // Keeps as many fraction digits as the float's own text form has, so 87.25
                        // prints as 87.25 and 90.0 prints as 90.
                        score.toString().split(".")[1].length
                    }
                }.format(score)
            }
        }

        class Basic(
            val label: String?,
            val value: String?
        )

    }

    /**
     * Falls back to COMMON when the lookup on subjectCode yields null.
     */
    fun getSubjectEnum(): SubjectEnum {
        return SubjectEnum.valueOf(this.subjectCode) ?: SubjectEnum.COMMON
    }

    /**
     * Uses only the arguments, not this instance; a null index counts as 0. With three items,
     * index 1 gives true and index 2 gives false.
     */
    fun hasNext(subjectList: MutableList<ComprehensiveEvaluationBean>?, index: Int?): Boolean {
        return (subjectList?.size ?: 0) > 1 && ((index ?: 0) + 1) < (subjectList?.size ?: 0)
    }

    /**
     * True for any index above 0 when the list has at least two items, so a one-item or null list
     * always gives false.
     */
    fun hasPrevious(subjectList: MutableList<ComprehensiveEvaluationBean>?, index: Int?): Boolean {
        return (subjectList?.size ?: 0) > 1 && (index ?: 0) > 0
    }
}
