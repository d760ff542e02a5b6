/*
 * Holds the parsed form of a comprehensive result reply, with Gson filling each property from the
 * snake_case key in its SerializedName annotation. The top level carries two optional flags and an
 * info block. The info block groups subject, assessment, quiz result, target schools and study
 * statistics. Every property is nullable and defaults to null, so a missing key leaves null rather
 * than failing. The few helper methods turn raw fields into display text or a category: percentage
 * strings, a subject enum with a fallback, and a great-or-not check on the evaluation code.
 */
package com.alvevex.ytvip.bean.course2024

import com.blankj.utilcode.util.StringUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.ComprehensiveEvaluationBean
import java.util.Locale

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor for this class and each nested data class.
 */
data class ComprehensiveResultResponse(
    @SerializedName("should_class_division")
    val shouldClassDivision: Boolean? = null,
    @SerializedName("is_learning_new")
    val isLearningNew: Boolean? = null,
    @SerializedName("info")
    val info: ComprehensiveResultInfo? = null
) {
    /**
     * The JSON key target_info fills targetSchool, which is a var. It can therefore be replaced
     * after parsing, unlike the other properties here.
     */
    data class ComprehensiveResultInfo(
        @SerializedName("subject_info")
        val subjectInfo: SubjectInfo? = null,
        @SerializedName("assessment")
        val assessment: ComprehensiveEvaluationBean.Info.Assessment? = null,
        @SerializedName("quiz_result")
        val quizResult: QuizResult? = null,
        @SerializedName("target_info")
        var targetSchool: TargetSchool? = null,
        @SerializedName("study_info")
        val studyInfo: StudyInfo? = null,
    ) {
        /**
         * This is computed on every read and is never stored. When the lookup on the subject code
         * yields null, the result falls back to SubjectEnum.COMMON.
         */
        val subjectEnum: SubjectEnum
            get() = SubjectEnum.valueOf(subjectInfo?.subjectCode) ?: SubjectEnum.COMMON

        data class SubjectInfo(
            @SerializedName("subject_name")
            val subjectName: String? = null,
            @SerializedName("subject_name2")
            val subjectName2: String? = null,
            @SerializedName("subject_code")
            val subjectCode: String? = null
        )

        /**
         * Score, counts, duration, full mark and rank arrive as strings and are kept unparsed.
         * Only correctRate is numeric, as a Double.
         */
        data class QuizResult(
            @SerializedName("score")
            val score: String? = null,
            @SerializedName("correct_answerable_question_cnt")
            val correctAnswerableQuestionCnt: String? = null,
            @SerializedName("correct_rate")
            val correctRate: Double? = null,
            @SerializedName("duration")
            val duration: String? = null,
            @SerializedName("full_mark")
            val fullMark: String? = null,
            @SerializedName("rank")
            val rank: String? = null,
            @SerializedName("comment")
            val comment: String? = null,
            @SerializedName("quiz_id")
            val quizId: String? = null,
            @SerializedName("paper_intid")
            val paperIntid: String? = null,
            @SerializedName("report_id")
            val reportId: String? = null,
            @SerializedName("answer_id")
            val answerId: String? = null
        ){
            /**
             * The rate is treated as a fraction and truncated toward zero, not rounded. For
             * example, 0.876 becomes 87.6, then 87, then "87". A null rate gives "0".
             */
            fun correctRateTxt() = ((correctRate ?: 0.0)*100).toInt().toString()
        }

        data class TargetSchool(
            @SerializedName("schools")
            var schools: List<School>? = null
        ) {
            /**
             * Tags may be null or empty. The badge and subject score are kept as plain strings.
             */
            data class School(
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("code")
                val code: String? = null,
                @SerializedName("tags")
                val tags: List<String>? = null,
                @SerializedName("badge")
                val badge: String? = null,
                @SerializedName("subject_score")
                val subjectScore: String? = null
            )
        }

        /**
         * All counters and the video duration display are strings. correctRate is a Double
         * fraction.
         */
        data class StudyInfo(
            @SerializedName("study_days")
            val studyDays: String? = null,
            @SerializedName("video_duration_display")
            val videoDurationDisplay: String? = null,
            @SerializedName("daixue_times")
            val daixueTimes: String? = null,
            @SerializedName("question_cnt")
            val questionCnt: String? = null,
            @SerializedName("correct_rate")
            val correctRate: Double? = null,
            @SerializedName("faq_times")
            val faqTimes: String? = null,
            @SerializedName("evaluation_code")
            val evaluationCode: String? = null,
            @SerializedName("evaluation_text")
            val evaluationText: String? = null
        ){
            /**
             * Uses the same truncating percentage as QuizResult. For example, 0.5 gives "50" and
             * 0.999 gives "99".
             */
            fun correctRateTxt() = ((correctRate ?: 0.0)*100).toInt().toString()

            // Evaluation codes "A" and "B" count as great, case-insensitively
            fun isGreat(): Boolean {
                // The code is uppercased before it is compared, so "b" matches "B". Any other
                // code, such as "C", gives false.
                return StringUtils.equals(evaluationCode?.uppercase(Locale.getDefault()), "A") || StringUtils.equals(evaluationCode?.uppercase(Locale.getDefault()), "B")
            }
        }
    }
}
